/*
 * Declares the views of the language screen as public final fields and offers static inflate and
 * bind entry points that all go through ViewDataBinding with R.layout.activity_language; the
 * concrete subclass supplies the view instances and the rebinding logic.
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
 * Binding for R.layout.activity_language: the language choice: the title bar, a subtitle and two
 * view_setting_btn_off buttons.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ViewSettingBtnOffBinding btnEn;

  @NonNull
  public final ViewSettingBtnOffBinding btnFr;

  @NonNull
  public final LayoutTitlebarBinding titleBar;

  @NonNull
  public final TextView txtSubtitle;

  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSettingBtnOffBinding btnEn, ViewSettingBtnOffBinding btnFr, LayoutTitlebarBinding titleBar,
      TextView txtSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEn = btnEn;
    // Registering each included binding as contained lets its rebinds be driven through this
    // parent binding; the plain TextView needs no registration.
    setContainedBinding(this.btnEn);
    this.btnFr = btnFr;
    setContainedBinding(this.btnFr);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.txtSubtitle = txtSubtitle;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with a parent and attachToRoot false, the
    // parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when the view came from
    // R.layout.activity_language.
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
