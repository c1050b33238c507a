/*
 * Exposes the title and list of the selection dialog layout and the static ways to obtain them.
 * Every inflate and bind overload ends in a ViewDataBinding helper given
 * R.layout.dialog_selection. The overloads without a component argument first fill in
 * DataBindingUtil's default component. The constructor only stores the two views, since there are
 * no nested bindings to register.
 */
package com.elnomex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;

/**
 * Binding for R.layout.dialog_selection: a title above a list of choices.
 */
public abstract class DialogSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ListView selectList;

  @NonNull
  public final TextView txtSelectionTitle;

  protected DialogSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView selectList, TextView txtSelectionTitle) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectList = selectList;
    this.txtSelectionTitle = txtSelectionTitle;
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass for dialog_selection; the root view is added to root only when
    // attachToRoot is true and root is not null.
    return ViewDataBinding.<DialogSelectionBinding>inflateInternal(inflater, R.layout.dialog_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere and the caller
    // places it, for example as dialog content.
    return ViewDataBinding.<DialogSelectionBinding>inflateInternal(inflater, R.layout.dialog_selection, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_selection instead of inflating a new one.
   */
  public static DialogSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectionBinding)bind(component, view, R.layout.dialog_selection);
  }
}
