/*
 * Fills the cell_selection_item holder with concrete views and runs the ViewDataBinding dirty-flag
 * cycle. setData and setVariable store the SelectionData item. executeBindings writes no views and
 * only takes and clears the pending flags. invalidateAll sets bit 0x2 and schedules that pass, and
 * the constructor calls it once after casting the mapped slots into the fields.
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
import com.elnomex.help.common.dialog.selection.SelectionData;

public class CellSelectionItemBindingImpl extends CellSelectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views are found by id: the container goes to slot 1 and the title to slot 2, with
        // the root in slot 0, which matches the array size of 3 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_selection, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starting with every bit set keeps the binding pending until invalidateAll replaces the flags
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CellSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on the root container once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is routed to setData; other ids return false, so the caller can tell
        // they were not taken.
        if (1 == variableId) {
            setData((SelectionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SelectionData Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock makes hasPendingBindings report false once
        // this pass has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
