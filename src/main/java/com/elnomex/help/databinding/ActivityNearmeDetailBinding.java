/*
 * Declares the dealer detail screen's views and included title bar as public final fields, holds
 * the DetailData variable, and offers static inflate and bind entry points for
 * R.layout.activity_nearme_detail. The subclass's setData stores the value and schedules a rebind,
 * and getData reads the field back.
 */
package com.elnomex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;
import com.elnomex.help.dealer.detail.DetailData;

/**
 * Binding for R.layout.activity_nearme_detail, one dealer's detail. The name, address and phone
 * numbers come from the DetailData passed to setData.
 */
public abstract class ActivityNearmeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDirection;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final LinearLayout llAvailablity;

  @NonNull
  public final LinearLayout llBtnAvailTel;

  @NonNull
  public final LinearLayout llBtnCall;

  @NonNull
  public final LinearLayout llBtnMainTel;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LayoutTitlebarBinding titleBar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAfterHourInfo;

  @NonNull
  public final TextView txtBtnAvailTel;

  @NonNull
  public final TextView txtMainPhoneInfo;

  @Bindable
  protected DetailData mData;

  protected ActivityNearmeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDirection, ImageView imgFavorite, LinearLayout llAvailablity,
      LinearLayout llBtnAvailTel, LinearLayout llBtnCall, LinearLayout llBtnMainTel,
      LinearLayout llLocation, LayoutTitlebarBinding titleBar, TextView txtAddress,
      TextView txtAfterHourInfo, TextView txtBtnAvailTel, TextView txtMainPhoneInfo) {
    // The title bar is the only view here kept as a contained binding; the other fields are plain
    // views from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDirection = btnDirection;
    this.imgFavorite = imgFavorite;
    this.llAvailablity = llAvailablity;
    this.llBtnAvailTel = llBtnAvailTel;
    this.llBtnCall = llBtnCall;
    this.llBtnMainTel = llBtnMainTel;
    this.llLocation = llLocation;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.txtAddress = txtAddress;
    this.txtAfterHourInfo = txtAfterHourInfo;
    this.txtBtnAvailTel = txtBtnAvailTel;
    this.txtMainPhoneInfo = txtMainPhoneInfo;
  }

  /**
   * Implemented in the subclass, where a call also sets the data dirty bit and requests a rebind,
   * so the texts change in a later binding pass rather than within this call.
   */
  public abstract void setData(@Nullable DetailData data);

  @Nullable
  public DetailData getData() {
    // Returns whatever setData stored last, or null before the first call.
    return mData;
  }

  @NonNull
  public static ActivityNearmeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearmeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNearmeDetailBinding>inflateInternal(inflater, R.layout.activity_nearme_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearmeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearmeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must put the root view on screen.
    return ViewDataBinding.<ActivityNearmeDetailBinding>inflateInternal(inflater, R.layout.activity_nearme_detail, null, false, component);
  }

  public static ActivityNearmeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearmeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_nearme_detail.
    return (ActivityNearmeDetailBinding)bind(component, view, R.layout.activity_nearme_detail);
  }
}
