/*
 * Declares the view holder for the cell_near_item layout, which shows one dealer entry. It exposes
 * guidelines, row containers and text views as final fields, plus a bindable dealer record that
 * the concrete subclass turns into text, backgrounds and visibility. Callers inflate the layout or
 * bind an existing view through the static factories, then pass a record to setData; getData
 * returns whatever was last stored. The overloads without a component use DataBindingUtil's
 * default component, and all of them end in inflateInternal or bind with the same layout id.
 */
package com.elnomex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;
import com.elnomex.help.net.model.res.DealerListOutputData;

public abstract class CellNearItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llCallAvailityPhone;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llMailes;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAfterTel;

  @NonNull
  public final TextView txtMiles;

  @NonNull
  public final TextView txtTel;

  /**
   * Holds the record that the next rebind reads. It may be null, and it is marked bindable so that
   * a change to it can be announced by property id.
   */
  @Bindable
  protected DealerListOutputData.DealerList mData;

  /**
   * The views arrive in the order the subclass pulls them from its mapped array, so the argument
   * order must match the field assignments below.
   */
  protected CellNearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideBottom, Guideline guideLeft, Guideline guideRight, LinearLayout llBar,
      LinearLayout llCallAvailityPhone, LinearLayout llCallPhone, LinearLayout llMailes,
      TextView tvAddress, TextView tvSubject, TextView tvTitle, TextView txtAfterTel,
      TextView txtMiles, TextView txtTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBottom = guideBottom;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.llBar = llBar;
    this.llCallAvailityPhone = llCallAvailityPhone;
    this.llCallPhone = llCallPhone;
    this.llMailes = llMailes;
    this.tvAddress = tvAddress;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
    this.txtAfterTel = txtAfterTel;
    this.txtMiles = txtMiles;
    this.txtTel = txtTel;
  }

  /**
   * Implementations store the record and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable DealerListOutputData.DealerList data);

  @Nullable
  public DealerListOutputData.DealerList getData() {
    return mData;
  }

  @NonNull
  public static CellNearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<CellNearItemBinding>inflateInternal(inflater, R.layout.cell_near_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellNearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellNearItemBinding>inflateInternal(inflater, R.layout.cell_near_item, null, false, component);
  }

  public static CellNearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNearItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cell_near_item, because bind maps it against that layout id.
    return (CellNearItemBinding)bind(component, view, R.layout.cell_near_item);
  }
}
