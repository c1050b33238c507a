/*
 * Binds the two-button dialog layout, which has no includes and no expressions. mapBindings puts
 * the root in slot 0 and finds the five id views in slots 1 to 5. The constructor passes them to
 * the superclass and sets the single dirty bit. The resulting pass only clears that bit.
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

public class DialogTwoButtonBindingImpl extends DialogTwoButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot order follows the ids: message 1, left row 2, left label 3, right row 4, right
        // label 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_two_button_dialog_contents, 1);
        sViewsWithIds.put(R.id.ll_left_button, 2);
        sViewsWithIds.put(R.id.tv_left_button, 3);
        sViewsWithIds.put(R.id.ll_right_button, 4);
        sViewsWithIds.put(R.id.tv_right_button, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set until invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogTwoButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTwoButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read as slots 2, 4, 3, 5, 1 to match the superclass parameter order (both rows, both
        // labels, then the message). The 0 means no fields are observed, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings, since nothing else sets a
        // bit.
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
        // Reading and resetting the flag under the lock is the whole pass; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
