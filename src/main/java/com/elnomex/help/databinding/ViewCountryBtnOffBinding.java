/*
 * Gives typed access to the two views with ids in the view_country_btn_off layout, and the ways to
 * get a binding for it: inflate builds the views from the layout, and bind wraps views that were
 * already inflated. Each overload without a component argument passes DataBindingUtil's default
 * component to the deprecated overload that takes one. Each overload then reaches ViewDataBinding
 * with R.layout.view_country_btn_off.
 */
package com.elnomex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;

/**
 * Binding for R.layout.view_country_btn_off: a country button: a LinearLayout holding its label.
 */
public abstract class ViewCountryBtnOffBinding extends ViewDataBinding {
  /**
   * Outer row with id ll_btn_mile; the constructor sets it once and it is never reassigned.
   */
  @NonNull
  public final LinearLayout llBtnMile;

  @NonNull
  public final TextView txtMile;

  /**
   * Called by the concrete binding with the views it found; _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected ViewCountryBtnOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtnMile, TextView txtMile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtnMile = llBtnMile;
    this.txtMile = txtMile;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view.
   */
  @NonNull
  public static ViewCountryBtnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCountryBtnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCountryBtnOffBinding>inflateInternal(inflater, R.layout.view_country_btn_off, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied.
   */
  @NonNull
  public static ViewCountryBtnOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCountryBtnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCountryBtnOffBinding>inflateInternal(inflater, R.layout.view_country_btn_off, null, false, component);
  }

  /**
   * Meant for a view tree inflated from view_country_btn_off.
   */
  public static ViewCountryBtnOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCountryBtnOffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCountryBtnOffBinding)bind(component, view, R.layout.view_country_btn_off);
  }
}
