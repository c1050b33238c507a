/*
 * Fills the cell_lang_item holder with concrete views and runs the ViewDataBinding dirty-flag
 * cycle. This binding has no variables or observed fields, so a rebind only takes and clears the
 * flag. The public constructor maps the view tree into an array, and the private one casts its
 * slots into the base fields before marking everything dirty.
 */
package com.elnomex.help.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;

public class CellLangItemBindingImpl extends CellLangItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id, so tv_name lands in slot 1, while
        // slot 0 holds the root; that is why the array size below is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows the
     * flags to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public CellLangItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellLangItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tag the layout used to mark the root for binding, once the root has been
        // mapped into its slot.
        this.layoutListitem.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, so hasPendingBindings is true right
        // after construction.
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
