/*
 * Declares the three nested bindings of the country fragment layout and the static entry points
 * that create them. The constructor stores each nested binding and registers it as contained, so
 * its rebind requests go through this binding. Each inflate overload resolves
 * R.layout.fragment_country through ViewDataBinding.inflateInternal, and each bind overload wraps
 * a view of that layout. The shorter overloads forward with DataBindingUtil's default component.
 */
package com.elnomex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;

/**
 * Binding for R.layout.fragment_country: the title bar and two view_country_btn_off buttons.
 */
public abstract class FragmentCountryBinding extends ViewDataBinding {
  @NonNull
  public final ViewCountryBtnOffBinding btnCanada;

  @NonNull
  public final ViewCountryBtnOffBinding btnUsa;

  @NonNull
  public final LayoutTitlebarBinding titleBar;

  protected FragmentCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCountryBtnOffBinding btnCanada, ViewCountryBtnOffBinding btnUsa,
      LayoutTitlebarBinding titleBar) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 3, one for each
    // nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCanada = btnCanada;
    // After this, a rebind request from btnCanada is forwarded to this binding instead of
    // scheduling a pass of its own; the same holds for the two calls below.
    setContainedBinding(this.btnCanada);
    this.btnUsa = btnUsa;
    setContainedBinding(this.btnUsa);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass; the root view is added to root only when attachToRoot is true
    // and root is not null.
    return ViewDataBinding.<FragmentCountryBinding>inflateInternal(inflater, R.layout.fragment_country, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<FragmentCountryBinding>inflateInternal(inflater, R.layout.fragment_country, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_country with the default component.
   */
  public static FragmentCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCountryBinding)bind(component, view, R.layout.fragment_country);
  }
}
