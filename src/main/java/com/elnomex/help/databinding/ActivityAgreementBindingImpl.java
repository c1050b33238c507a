/*
 * Implements the agreement screen binding. The static tables describe where each view sits,
 * mapBindings walks the inflated tree once to fill an eleven-slot array, and the private
 * constructor hands those slots to the base class in its parameter order. The screen has no data
 * variables, so the dirty flags track only the included title bar and a full refresh.
 * invalidateAll marks that refresh and requestRebind schedules executeBindings, which clears the
 * flags under the lock and lets the title bar rebind itself; the title bar reports its changes
 * through onFieldChange as local field 0.
 */
package com.elnomex.help.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.BR;

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the top area, hosts the layout_titlebar include whose binding lands in slot 2;
        // slot 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_titlebar"},
            new int[] {2},
            new int[] {com.elnomex.help.R.layout.layout_titlebar});
        // Views found by id fill slots 3 to 10; for example R.id.btnSave fills slot 10, which the
        // constructor passes as btnSave.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elnomex.help.R.id.scrollView, 3);
        sViewsWithIds.put(com.elnomex.help.R.id.txt_title, 4);
        sViewsWithIds.put(com.elnomex.help.R.id.txt_terms, 5);
        sViewsWithIds.put(com.elnomex.help.R.id.ll_chk_area, 6);
        sViewsWithIds.put(com.elnomex.help.R.id.ll_btn_chk, 7);
        sViewsWithIds.put(com.elnomex.help.R.id.chk_agreement, 8);
        sViewsWithIds.put(com.elnomex.help.R.id.ll_tbn_agree, 9);
        sViewsWithIds.put(com.elnomex.help.R.id.btnSave, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[3]
            , (com.elnomex.help.databinding.LayoutTitlebarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root LinearLayout. Clearing its tag and the top area's tag removes the
        // markers used to find those views during mapping, and setRootTag lets this binding be
        // looked up from the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topArea.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; this call narrows it to
        // 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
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
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.elnomex.help.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.elnomex.help.databinding.LayoutTitlebarBinding TitleBar, int fieldId) {
        // Only a whole-binding change of the title bar (BR._all) sets bit 0x1 and returns true to
        // request a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
