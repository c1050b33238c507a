/*
 * Builds the country fragment binding from an inflated tree: a root LinearLayout holding three
 * includes, a title bar and two country buttons. mapBindings fills a four-slot array, and the
 * constructor hands the nested bindings to the superclass, then sets the whole-layout dirty bit.
 * Each nested binding owns one local field id and one bit in mDirtyFlags, with ids 0 to 2 mapped
 * onto bits 0x1 to 0x4. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all walk the same three nested bindings.
 */
package com.elnomex.help.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elnomex.help.BR;
import com.elnomex.help.R;

public class FragmentCountryBindingImpl extends FragmentCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; its includes fill slots 1 to 3 in layout order, with the title bar
        // first and the two button layouts after it.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar", "view_country_btn_off", "view_country_btn_off"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_titlebar, R.layout.view_country_btn_off, R.layout.view_country_btn_off});
        // Every view of interest is the root or an include, so no view is looked up by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnCanada comes from slot 3 and btnUsa from slot 2, matching the superclass parameter
        // order rather than the include order. The 3 is the number of observed local fields.
        super(bindingComponent, root, 3
            , (ViewCountryBtnOffBinding) bindings[3]
            , (ViewCountryBtnOffBinding) bindings[2]
            , (LayoutTitlebarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the mapping marker on the root once it has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the whole-layout bit; the three nested bindings are invalidated
                // directly below instead of through their own bits.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        btnUsa.invalidateAll();
        btnCanada.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the three nested ones still has work, checking
        // the local flags first under the lock.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every nested binding gets the same owner as this one, so LiveData they observe follows
        // that owner's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        btnUsa.setLifecycleOwner(lifecycleOwner);
        btnCanada.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a BR._all change from btnUsa arrives as id 1, sets bit 0x2 and returns true,
        // which makes the base class request a rebind; any other id, or any field id other than
        // BR._all, returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnCanada((ViewCountryBtnOffBinding) object, fieldId);
            case 1 :
                return onChangeBtnUsa((ViewCountryBtnOffBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnCanada(ViewCountryBtnOffBinding BtnCanada, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnUsa(ViewCountryBtnOffBinding BtnUsa, int fieldId) {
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
        // The flags are copied and reset inside the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each nested binding runs its own pending bindings here, in the same order invalidateAll
        // uses.
        executeBindingsOn(titleBar);
        executeBindingsOn(btnUsa);
        executeBindingsOn(btnCanada);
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
