/*
 * Builds the dealer list binding: one tree walk fills a slot array with the root FrameLayout and
 * the three id views, which the constructor hands to the parent. A dirty-flag word drives the
 * rebind cycle: invalidateAll sets bit 0 and asks the library for a rebind, and executeBindings
 * takes and clears the word under the object's lock. executeBindings sets no view property and
 * setVariable stores nothing, so the views are only located, never written.
 */
package com.elnomex.help.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.help.R;

public class FragmentDealerListBindingImpl extends FragmentDealerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0 and the id views take slots 1-3.
        sViewsWithIds.put(R.id.near_list, 1);
        sViewsWithIds.put(R.id.ll_no_result_data, 2);
        sViewsWithIds.put(R.id.txt_no_result, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings is true from construction until executeBindings
     * first clears the word.
     */
    private long mDirtyFlags = -1L;

    public FragmentDealerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must exceed the highest slot in sViewsWithIds, or mapBindings has nowhere to
        // put that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDealerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, since the rebind it requests reads this object.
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
