/*
 * Holds the title bar's three TextViews as final fields, set once by the protected constructor.
 * Static factories inflate R.layout.layout_titlebar or bind an existing view; each overload
 * without a component forwards to its twin with DataBindingUtil.getDefaultComponent(), so every
 * path reaches ViewDataBinding.inflateInternal or bind. LayoutTitlebarBindingImpl looks the views
 * up and passes them in.
 */
package com.elnomex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;

/**
 * Binding for R.layout.layout_titlebar: the title bar: a back button, the header title and a
 * settings button.
 */
public abstract class LayoutTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final TextView txtHeaderTitle;

  /**
   * All three parameters are TextViews, so an order mistake compiles; the Impl passes slot 1 as
   * btnBack, slot 3 as btnSetting and slot 2 as txtHeaderTitle.
   */
  protected LayoutTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView btnSetting, TextView txtHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSetting = btnSetting;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the caller adds the view.
    return ViewDataBinding.<LayoutTitlebarBinding>inflateInternal(inflater, R.layout.layout_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitlebarBinding>inflateInternal(inflater, R.layout.layout_titlebar, null, false, component);
  }

  public static LayoutTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding built for R.layout.layout_titlebar to be this type.
    return (LayoutTitlebarBinding)bind(component, view, R.layout.layout_titlebar);
  }
}
