/*
 * Holds the license screen's views, with the title bar as an included binding, and offers static
 * inflate and bind entry points that all end in ViewDataBinding with
 * R.layout.activity_open_license; the concrete subclass supplies the view instances and the
 * rebinding.
 */
package com.elnomex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;

/**
 * Binding for R.layout.activity_open_license: the agreement and open-source notices: the title
 * bar, a logo, a title and the text.
 */
public abstract class ActivityOpenLicenseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLelpLogo;

  @NonNull
  public final LayoutTitlebarBinding titleBar;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtTitle;

  protected ActivityOpenLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLelpLogo, LayoutTitlebarBinding titleBar, TextView txtTerms, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLelpLogo = imgLelpLogo;
    this.titleBar = titleBar;
    // Marks the title bar binding as contained in this one, so its rebinds are driven through the
    // parent; the image and texts are plain views.
    setContainedBinding(this.titleBar);
    this.txtTerms = txtTerms;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityOpenLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; attachToRoot true adds the inflated views to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ActivityOpenLicenseBinding>inflateInternal(inflater, R.layout.activity_open_license, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller places the returned root view.
    return ViewDataBinding.<ActivityOpenLicenseBinding>inflateInternal(inflater, R.layout.activity_open_license, null, false, component);
  }

  public static ActivityOpenLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from R.layout.activity_open_license.
    return (ActivityOpenLicenseBinding)bind(component, view, R.layout.activity_open_license);
  }
}
