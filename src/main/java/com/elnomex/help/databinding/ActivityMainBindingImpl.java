/*
 * Maps the main menu's ten id-tagged views into ActivityMainBinding with one mapBindings pass and
 * tracks a single invalidation bit. There are no variables, observed fields or includes, so
 * executeBindings only resets the dirty flags and never touches a view.
 */
package com.elnomex.help.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 hold the ids below; slot 0 is the root, which gives the 11 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_dealer_location, 1);
        sViewsWithIds.put(R.id.txt_dealer_near_me, 2);
        sViewsWithIds.put(R.id.rl_favorite_dealer, 3);
        sViewsWithIds.put(R.id.txt_favorite, 4);
        sViewsWithIds.put(R.id.rl_find_by_location, 5);
        sViewsWithIds.put(R.id.txt_find_by_locaton, 6);
        sViewsWithIds.put(R.id.rl_call_ers_support, 7);
        sViewsWithIds.put(R.id.txt_call_help_support, 8);
        sViewsWithIds.put(R.id.ll_btn_setting, 9);
        sViewsWithIds.put(R.id.txt_btn_setting, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The constructor's invalidateAll overwrites this with 0x1; either value keeps
     * hasPendingBindings true until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count matches onFieldChange, which handles no field; each cast follows
        // the id table, for example ll_btn_setting is slot 9 and becomes llBtnSetting.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock is what makes hasPendingBindings return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
