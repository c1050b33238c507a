/*
 * Fills the dialog_confirm holder with concrete views and runs the ViewDataBinding dirty-flag
 * cycle. The layout has no variables, so executeBindings only takes and clears the flags. The
 * public constructor maps the view tree into a six-slot array, and the private one casts the slots
 * into the base fields before marking everything dirty.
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

import com.elnomex.help.R;

public class DialogConfirmBindingImpl extends DialogConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All five named views are found by id and placed in slots 1 to 5; slot 0 is the root
        // linear layout, so the array size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.txtBtnCancel, 3);
        sViewsWithIds.put(R.id.btnOk, 4);
        sViewsWithIds.put(R.id.txtBtnOk, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reads as pending until invalidateAll leaves only
     * bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on the root once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is stored, and every id is reported as accepted.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
