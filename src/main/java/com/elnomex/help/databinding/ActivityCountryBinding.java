/*
 * Declares the typed handles for the activity_country layout: a title bar and two
 * ViewSettingBtnOffBinding instances, each an included layout with its own binding, plus the plain
 * containers around them. The static inflate and bind methods obtain an instance through
 * ViewDataBinding from R.layout.activity_country. The constructor stores every handle it is given
 * and registers each included binding as a child right after its field is set.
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

public abstract class ActivityCountryBinding extends ViewDataBinding {
  @NonNull
  public final ViewSettingBtnOffBinding btnCanada;

  @NonNull
  public final ViewSettingBtnOffBinding btnUsa;

  @NonNull
  public final LinearLayout llBaseCenter;

  @NonNull
  public final LinearLayout llBaseLeft;

  @NonNull
  public final LinearLayout llBaseRight;

  @NonNull
  public final LinearLayout llBtnCanada;

  @NonNull
  public final LinearLayout llBtnUsa;

  @NonNull
  public final LayoutTitlebarBinding titleBar;

  @NonNull
  public final LinearLayout topArea;

  @NonNull
  public final TextView txtSubtitle;

  protected ActivityCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSettingBtnOffBinding btnCanada, ViewSettingBtnOffBinding btnUsa,
      LinearLayout llBaseCenter, LinearLayout llBaseLeft, LinearLayout llBaseRight,
      LinearLayout llBtnCanada, LinearLayout llBtnUsa, LayoutTitlebarBinding titleBar,
      LinearLayout topArea, TextView txtSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCanada = btnCanada;
    // Registering btnCanada and btnUsa as children lets rebinds and lifecycle updates of this
    // binding reach both included bindings; each call reads the field just assigned, so the
    // assignment must come first.
    setContainedBinding(this.btnCanada);
    this.btnUsa = btnUsa;
    setContainedBinding(this.btnUsa);
    this.llBaseCenter = llBaseCenter;
    this.llBaseLeft = llBaseLeft;
    this.llBaseRight = llBaseRight;
    this.llBtnCanada = llBtnCanada;
    this.llBtnUsa = llBtnUsa;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.topArea = topArea;
    this.txtSubtitle = txtSubtitle;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryBinding>inflateInternal(inflater, R.layout.activity_country, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which passes no parent and attachToRoot false, so
    // the inflated root is left unattached for the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryBinding>inflateInternal(inflater, R.layout.activity_country, null, false, component);
  }

  public static ActivityCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_country layout; the binding returned by
    // ViewDataBinding.bind is cast to this type.
    return (ActivityCountryBinding)bind(component, view, R.layout.activity_country);
  }
}
