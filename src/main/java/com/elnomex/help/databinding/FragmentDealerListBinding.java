/*
 * Exposes the dealer list layout's three id views, the RecyclerView, the no-result LinearLayout
 * and its TextView, as final fields, and offers static factories that inflate or bind that layout.
 * Each overload without a component forwards to its twin with
 * DataBindingUtil.getDefaultComponent(), so each form has one path into
 * ViewDataBinding.inflateInternal or bind. FragmentDealerListBindingImpl looks the views up and
 * passes them through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.help.R;

/**
 * Binding for R.layout.fragment_dealer_list: the dealer list and the no-result message.
 */
public abstract class FragmentDealerListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoResultData;

  @NonNull
  public final RecyclerView nearList;

  @NonNull
  public final TextView txtNoResult;

  /**
   * The view parameters come in field-name order, not layout order, so a subclass must match them
   * by name; the Impl passes slots 2, 1 and 3.
   */
  protected FragmentDealerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoResultData, RecyclerView nearList, TextView txtNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoResultData = llNoResultData;
    this.nearList = nearList;
    this.txtNoResult = txtNoResult;
  }

  @NonNull
  public static FragmentDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself, as LayoutInflater does.
    return ViewDataBinding.<FragmentDealerListBinding>inflateInternal(inflater, R.layout.fragment_dealer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDealerListBinding>inflateInternal(inflater, R.layout.fragment_dealer_list, null, false, component);
  }

  public static FragmentDealerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDealerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view, and the cast expects it to be this type.
    return (FragmentDealerListBinding)bind(component, view, R.layout.fragment_dealer_list);
  }
}
