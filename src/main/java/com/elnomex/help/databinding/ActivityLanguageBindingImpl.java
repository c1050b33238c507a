/*
 * Wires the language screen's root LinearLayout, subtitle and three included layouts, the title
 * bar and the two setting buttons, into ActivityLanguageBinding. Views are located once by
 * mapBindings through the static include and id tables. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass straight through to the
 * three included bindings, since the screen itself binds no expressions. mDirtyFlags is read and
 * written only inside synchronized(this).
 */
package com.elnomex.help.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elnomex.help.BR;
import com.elnomex.help.R;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 to 3 are the includes and 4 is the subtitle.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // All three includes sit directly under the root view (slot 0); the two buttons share one
        // layout but get separate slots 2 and 3, which the constructor casts to btnEn and btnFr.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar", "view_setting_btn_off", "view_setting_btn_off"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_titlebar, R.layout.view_setting_btn_off, R.layout.view_setting_btn_off});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_subtitle, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding, matching the localFieldId
        // cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ViewSettingBtnOffBinding) bindings[2]
            , (ViewSettingBtnOffBinding) bindings[3]
            , (LayoutTitlebarBinding) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout's binding tag from the root view, then setRootTag marks the root as
        // owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full rebind; the included bindings are invalidated as well
                // so they are redrawn too.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        btnEn.invalidateAll();
        btnFr.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (btnEn.hasPendingBindings()) {
            return true;
        }
        if (btnFr.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        btnEn.setLifecycleOwner(lifecycleOwner);
        btnFr.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in an included binding to the dirty bit for that include; a field id
        // other than BR._all is ignored and reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnEn((ViewSettingBtnOffBinding) object, fieldId);
            case 1 :
                return onChangeBtnFr((ViewSettingBtnOffBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnEn(ViewSettingBtnOffBinding BtnEn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnFr(ViewSettingBtnOffBinding BtnFr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(LayoutTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass marks the next pass; the copy is not read further because only the included
            // bindings need work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(btnEn);
        executeBindingsOn(btnFr);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnEn
        flag 1 (0x2L): btnFr
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
