/*
 * Holds the views of the state-selection dialog layout, meaning the title, the list and the
 * LinearLayout around the list, and the static factories that create them. The constructor only
 * stores the three views. Each inflate overload resolves R.layout.dialog_selection_state through
 * ViewDataBinding.inflateInternal, and each bind overload wraps a view already inflated from that
 * layout. The shorter overloads forward with DataBindingUtil's default component.
 */
package com.elnomex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;

/**
 * Binding for R.layout.dialog_selection_state: a title above a list of choices held in a
 * LinearLayout whose height the caller may set.
 */
public abstract class DialogSelectionStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final ListView selectList;

  @NonNull
  public final TextView txtSelectionTitle;

  protected DialogSelectionStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llList, ListView selectList, TextView txtSelectionTitle) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llList = llList;
    this.selectList = selectList;
    this.txtSelectionTitle = txtSelectionTitle;
  }

  @NonNull
  public static DialogSelectionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass; the root view is added to root only when attachToRoot is true
    // and root is not null.
    return ViewDataBinding.<DialogSelectionStateBinding>inflateInternal(inflater, R.layout.dialog_selection_state, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<DialogSelectionStateBinding>inflateInternal(inflater, R.layout.dialog_selection_state, null, false, component);
  }

  /**
   * Binds to an existing view from dialog_selection_state with the default component.
   */
  public static DialogSelectionStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectionStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectionStateBinding)bind(component, view, R.layout.dialog_selection_state);
  }
}
