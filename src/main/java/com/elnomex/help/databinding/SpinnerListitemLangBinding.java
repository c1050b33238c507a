/*
 * Holds the single Spinner of R.layout.spinner_listitem_lang as a final field, set once by the
 * protected constructor. Static factories inflate the layout or bind a view already inflated from
 * it; each overload without a component forwards to its twin with
 * DataBindingUtil.getDefaultComponent(), so every path reaches ViewDataBinding.inflateInternal or
 * bind.
 */
package com.elnomex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;

public abstract class SpinnerListitemLangBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinner;

  /**
   * SpinnerListitemLangBindingImpl supplies the spinner from slot 1 and passes 0 as the local
   * field count.
   */
  protected SpinnerListitemLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
  }

  @NonNull
  public static SpinnerListitemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerListitemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the caller adds the view.
    return ViewDataBinding.<SpinnerListitemLangBinding>inflateInternal(inflater, R.layout.spinner_listitem_lang, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerListitemLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerListitemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpinnerListitemLangBinding>inflateInternal(inflater, R.layout.spinner_listitem_lang, null, false, component);
  }

  public static SpinnerListitemLangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerListitemLangBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding built for R.layout.spinner_listitem_lang to be this type.
    return (SpinnerListitemLangBinding)bind(component, view, R.layout.spinner_listitem_lang);
  }
}
