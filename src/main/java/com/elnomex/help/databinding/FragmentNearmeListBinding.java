/*
 * Binding type for the near-me list layout, which exposes no id views, so it adds no fields to the
 * ViewDataBinding base. Its inflate and bind factories each reach ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_nearme_list, the overloads without a component filling in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_nearme_list, a layout with only its root view.
 */
public abstract class FragmentNearmeListBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to the base; FragmentNearmeListBindingImpl passes 0, so no
   * observable field is tracked.
   */
  protected FragmentNearmeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNearmeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNearmeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearmeListBinding>inflateInternal(inflater, R.layout.fragment_nearme_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearmeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNearmeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentNearmeListBinding>inflateInternal(inflater, R.layout.fragment_nearme_list, null, false, component);
  }

  public static FragmentNearmeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearmeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding the library builds for R.layout.fragment_nearme_list to be this
    // type.
    return (FragmentNearmeListBinding)bind(component, view, R.layout.fragment_nearme_list);
  }
}
