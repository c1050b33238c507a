/*
 * Turns one dealer record into the cell_near_item views. Each rebind copies the record's fields
 * into the title, distance, unit and address texts, sets the tel and availability icon
 * backgrounds, and decides whether the phone row and the availability row are shown. setData
 * stores the record, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then writes the views only if either
 * bit was set. The address text and the availability decision come from static helpers on
 * ListAdapter.
 */
package com.elnomex.help.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elnomex.help.R;
import com.elnomex.help.dealer.list.ListAdapter;
import com.elnomex.help.net.model.res.DealerListOutputData;

public class CellNearItemBindingImpl extends CellNearItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id and placed in slots 9 to 16. Slots 1
        // to 8 come from the views the layout tags for binding, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_left, 9);
        sViewsWithIds.put(R.id.guide_right, 10);
        sViewsWithIds.put(R.id.guide_bottom, 11);
        sViewsWithIds.put(R.id.ll_call_phone, 12);
        sViewsWithIds.put(R.id.txt_tel, 13);
        sViewsWithIds.put(R.id.txt_after_tel, 14);
        sViewsWithIds.put(R.id.ll_bar, 15);
        sViewsWithIds.put(R.id.ll_mailes, 16);
    }
    /**
     * These views are written only here and are not exposed by the base class: the root (slot 0),
     * the phone row (slot 3) and the two icons (slots 4 and 6).
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView6;

    /**
     * Bit 0x1 means the record changed and bit 0x2 means a full refresh; starting at all ones
     * keeps hasPendingBindings true until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CellNearItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 through 16, all of which are used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CellNearItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[11]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            );
        // Clears the binding tag on each view that the rebind writes to, after those views have
        // been mapped.
        this.llCallAvailityPhone.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAddress.setTag(null);
        this.tvSubject.setTag(null);
        this.tvTitle.setTag(null);
        this.txtMiles.setTag(null);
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
        // Id 1 is the same id that setData announces, so only that id is accepted; any other id
        // returns false.
        if (1 == variableId) {
            setData((DealerListOutputData.DealerList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DealerListOutputData.DealerList Data) {
        // The field is written before the flag, so a rebind that sees bit 0x1 reads the new
        // record.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 that the record changed, then schedules executeBindings
        // rather than running it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setData during the rebind sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DealerListOutputData.DealerList data = mData;
        String dataMainTel = null;
        Drawable dataImgAvailability = null;
        String dataAddress = null;
        String dataNearYouMile = null;
        String dataDistanceUnitName = null;
        String dataLocationName = null;
        Drawable dataImgTel = null;
        int mainTelVisibility = 0;
        int availabilityVisibility = 0;

        // Mask 0x3 matches either a new record or a full refresh; for example, after setData alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so every view below is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            dataAddress = ListAdapter.setAddress(data);
            String dataAfterHourTel = null;
            String dataAvailability = null;
            // With a null record every local stays null, so the texts and backgrounds get null,
            // and the phone row stays visible because a null number is not treated as empty.
            if (data != null) {
                dataMainTel = data.main_tel;
                dataNearYouMile = data.near_you_mile;
                dataDistanceUnitName = data.distance_unit_name;
                dataAfterHourTel = data.after_hour_tel;
                dataLocationName = data.location_name;
                dataAvailability = data.availability;
                dataImgTel = data.img_tel;
                dataImgAvailability = data.img_availability;
            }
            boolean mainTelEmpty;
            if (dataMainTel != null) {
                mainTelEmpty = dataMainTel.equals("");
            }
            else {
                mainTelEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= mainTelEmpty ? 0x20L : 0x10L;
            }
            // Whether the availability row is shown depends on both the after-hours number and the
            // availability text, as judged by the ListAdapter helper.
            boolean showAvailability = ListAdapter.isShowAvailability(dataAfterHourTel, dataAvailability);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showAvailability ? 0x8L : 0x4L;
            }
            // the phone row is hidden only when the main number is an empty string
            mainTelVisibility = mainTelEmpty ? View.INVISIBLE : View.VISIBLE;
            // INVISIBLE rather than GONE keeps a hidden row's space, so the other views in the
            // cell do not shift between records.
            availabilityVisibility = showAvailability ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.llCallAvailityPhone.setVisibility(availabilityVisibility);
            this.mboundView3.setVisibility(mainTelVisibility);
            ViewBindingAdapter.setBackground(this.mboundView4, dataImgTel);
            ViewBindingAdapter.setBackground(this.mboundView6, dataImgAvailability);
            TextViewBindingAdapter.setText(this.tvAddress, dataAddress);
            TextViewBindingAdapter.setText(this.tvSubject, dataNearYouMile);
            TextViewBindingAdapter.setText(this.tvTitle, dataLocationName);
            TextViewBindingAdapter.setText(this.txtMiles, dataDistanceUnitName);
        }
    }
}
