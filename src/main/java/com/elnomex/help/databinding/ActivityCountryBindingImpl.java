/*
 * Implements the country screen binding: mapBindings fills an eleven-slot array from the include
 * table and the id table, and the private constructor passes those slots to the base class. The
 * three included bindings, titleBar, btnUsa and btnCanada, are handled alike, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings forward to all three in that order.
 * Changes from these children reach onFieldChange as local field ids 0 to 2 and each sets one
 * dirty bit, while bit 3 marks a full refresh. There are no data variables to bind.
 */
package com.elnomex.help.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.BR;

public class ActivityCountryBindingImpl extends ActivityCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three container slots each host one include: slot 1 holds the title bar binding in slot
        // 4, slot 2 the btnUsa binding in slot 5, and slot 3 the btnCanada binding in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_titlebar"},
            new int[] {4},
            new int[] {com.elnomex.help.R.layout.layout_titlebar});
        sIncludes.setIncludes(2, 
            new String[] {"view_setting_btn_off"},
            new int[] {5},
            new int[] {com.elnomex.help.R.layout.view_setting_btn_off});
        sIncludes.setIncludes(3, 
            new String[] {"view_setting_btn_off"},
            new int[] {6},
            new int[] {com.elnomex.help.R.layout.view_setting_btn_off});
        // Plain views found by id take slots 7 to 10; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elnomex.help.R.id.ll_base_left, 7);
        sViewsWithIds.put(com.elnomex.help.R.id.ll_base_center, 8);
        sViewsWithIds.put(com.elnomex.help.R.id.ll_base_right, 9);
        sViewsWithIds.put(com.elnomex.help.R.id.txt_subtitle, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, one for each included binding. The arguments follow
        // the base constructor's order, so slot 6 goes to btnCanada and slot 5 to btnUsa, even
        // though the include table lists slot 5 first.
        super(bindingComponent, root, 3
            , (com.elnomex.help.databinding.ViewSettingBtnOffBinding) bindings[6]
            , (com.elnomex.help.databinding.ViewSettingBtnOffBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.elnomex.help.databinding.LayoutTitlebarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // The two button containers and the top area carried tags used during mapping, and these
        // are cleared here. The root ConstraintLayout in slot 0 is cleared too before setRootTag
        // links the root view to this binding.
        this.llBtnCanada.setTag(null);
        this.llBtnUsa.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 3 (0x8) alone marks a full refresh; the three child bindings are
                // invalidated separately because each keeps its state in its own flags.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        btnUsa.invalidateAll();
        btnCanada.invalidateAll();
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
        if (btnUsa.hasPendingBindings()) {
            return true;
        }
        if (btnCanada.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        btnUsa.setLifecycleOwner(lifecycleOwner);
        btnCanada.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is btnCanada, 1 is btnUsa and 2 is titleBar; any other id returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnCanada((com.elnomex.help.databinding.ViewSettingBtnOffBinding) object, fieldId);
            case 1 :
                return onChangeBtnUsa((com.elnomex.help.databinding.ViewSettingBtnOffBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.elnomex.help.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnCanada(com.elnomex.help.databinding.ViewSettingBtnOffBinding BtnCanada, int fieldId) {
        // A whole-binding change (BR._all) of btnCanada sets bit 0x1. For example, starting from
        // zero, a change on btnUsa followed by one on btnCanada leaves mDirtyFlags at 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnUsa(com.elnomex.help.databinding.ViewSettingBtnOffBinding BtnUsa, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.elnomex.help.databinding.LayoutTitlebarBinding TitleBar, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(btnUsa);
        executeBindingsOn(btnCanada);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnCanada
        flag 1 (0x2L): btnUsa
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
