/*
 * Gives typed access to the row and label of the view_setting_btn_on layout, plus the ways to get
 * a binding: inflate creates the views, and bind wraps a tree already inflated. The overloads
 * without a component use DataBindingUtil's default one and forward to the deprecated form. That
 * form passes R.layout.view_setting_btn_on to ViewDataBinding.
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
 * Binding for R.layout.view_setting_btn_on: a choice button in its on look: a LinearLayout holding
 * its label.
 */
public abstract class ViewSettingBtnOnBinding extends ViewDataBinding {
  /**
   * Row with id ll_btn_mile; assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout llBtnMile;

  @NonNull
  public final TextView txtMile;

  /**
   * Receives the views the concrete binding found; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ViewSettingBtnOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtnMile, TextView txtMile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtnMile = llBtnMile;
    this.txtMile = txtMile;
  }

  /**
   * If attachToRoot is false, root contributes only layout parameters, and the caller attaches the
   * returned view.
   */
  @NonNull
  public static ViewSettingBtnOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSettingBtnOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingBtnOnBinding>inflateInternal(inflater, R.layout.view_setting_btn_on, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the root's XML layout parameters are not applied.
   */
  @NonNull
  public static ViewSettingBtnOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSettingBtnOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSettingBtnOnBinding>inflateInternal(inflater, R.layout.view_setting_btn_on, null, false, component);
  }

  /**
   * Expects a tree inflated from view_setting_btn_on; that layout id picks this binding type.
   */
  public static ViewSettingBtnOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingBtnOnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSettingBtnOnBinding)bind(component, view, R.layout.view_setting_btn_on);
  }
}
