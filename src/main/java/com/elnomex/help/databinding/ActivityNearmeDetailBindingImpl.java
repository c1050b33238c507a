/*
 * Binds one DetailData to the dealer detail screen. setData records the object and schedules a
 * rebind, and executeBindings later copies location_name, dealer_full_address, main_tel and
 * after_hour_tel into four TextViews. The included title bar is observed as local field 0,
 * invalidated along with this binding and executed after the texts. mDirtyFlags is shared between
 * callers and the rebind pass, so every access holds the lock on this.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnomex.help.BR;
import com.elnomex.help.R;
import com.elnomex.help.dealer.detail.DetailData;

/**
 * Fills the dealer's name, address and phone numbers from mData and keeps the included title bar
 * bound. Bit 0x1 is the title bar, 0x2 means data changed and 0x4 means full invalidation.
 */
public class ActivityNearmeDetailBindingImpl extends ActivityNearmeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bound views use slots 1-4 and the title bar slot 5. The id-only views below take
        // slots 6-14, so mapBindings allocates 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include is a direct child of the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {5},
            new int[] {R.layout.layout_titlebar});
        // Id-only views get slots 6 to 14, which the constructor casts to the public fields; for
        // example, slot 8 becomes btnDirection.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_favorite, 6);
        sViewsWithIds.put(R.id.ll_location, 7);
        sViewsWithIds.put(R.id.btn_direction, 8);
        sViewsWithIds.put(R.id.ll_btn_call, 9);
        sViewsWithIds.put(R.id.txt_main_phone_info, 10);
        sViewsWithIds.put(R.id.ll_btn_main_tel, 11);
        sViewsWithIds.put(R.id.ll_availablity, 12);
        sViewsWithIds.put(R.id.txt_after_hour_info, 13);
        sViewsWithIds.put(R.id.ll_btn_avail_tel, 14);
    }
    /**
     * Slots 1 and 3 receive location_name and main_tel; they have no entry in the id table, so
     * they are held privately here.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityNearmeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNearmeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (LayoutTitlebarBinding) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Removes the tags that marked the bound views for mapBindings.
        this.txtAddress.setTag(null);
        this.txtBtnAvailTel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also passes the 0x6 mask in executeBindings, so a full invalidation rewrites
                // all four texts.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false, so the caller knows it was not
        // set.
        if (BR.data == variableId) {
            setData((DetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DetailData Data) {
        // The field is written before the bit is set, so the rebind pass, which reads mData after
        // taking the flags, sees the new object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that data changed, then schedules executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
                return onChangeTitleBar((LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(LayoutTitlebarBinding TitleBar, int fieldId) {
        // A title bar change sets 0x1, which no mask in executeBindings tests, so the texts are
        // left alone; field ids other than BR._all are ignored.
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
        DetailData data = mData;
        String dataLocationName = null;
        String dataDealerFullAddress = null;
        String dataMainTel = null;
        String dataAfterHourTel = null;

        // 0x6 covers data or full invalidation; after setData alone the flags are 0x2, and 0x2 &
        // 0x6 = 0x2, so the texts are refreshed, while after a title bar change alone 0x1 & 0x6 =
        // 0 and they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With null data the four strings stay null and the views are set from null, which
            // empties them.
            if (data != null) {
                dataLocationName = data.location_name;
                dataDealerFullAddress = data.dealer_full_address;
                dataMainTel = data.main_tel;
                dataAfterHourTel = data.after_hour_tel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataLocationName);
            TextViewBindingAdapter.setText(this.mboundView3, dataMainTel);
            TextViewBindingAdapter.setText(this.txtAddress, dataDealerFullAddress);
            TextViewBindingAdapter.setText(this.txtBtnAvailTel, dataAfterHourTel);
        }
        // Runs on every pass whatever the flags, so pending title bar changes are applied together
        // with this binding.
        executeBindingsOn(titleBar);
    }
}
