/*
 * Concrete binding for the header menu: one walk over the inflated tree fills seven slots, the
 * root LinearLayout plus six id views, and the constructor passes six of them to the parent in its
 * parameter order. The dirty-flag word is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings, each under the object's lock. No view property is written, so after
 * construction the binding only offers the looked-up views.
 */
package com.elnomex.help.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;

public class LayoutHeaderMenuBindingImpl extends LayoutHeaderMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0 and the id views take slots 1-6.
        sViewsWithIds.put(R.id.btn_list, 1);
        sViewsWithIds.put(R.id.img_menu_list, 2);
        sViewsWithIds.put(R.id.txt_menu_list, 3);
        sViewsWithIds.put(R.id.btn_map, 4);
        sViewsWithIds.put(R.id.img_menu_map, 5);
        sViewsWithIds.put(R.id.txt_menu_map, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutHeaderMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must stay one above the highest slot in sViewsWithIds, or mapBindings has no
        // place for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameters: 1 and 4 are the tab buttons, 2 and 5 the
        // icons, 3 and 6 the labels; btnMap gets slot 4 because R.id.btn_map was put with 4.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, since the rebind it requests reads this object.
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
