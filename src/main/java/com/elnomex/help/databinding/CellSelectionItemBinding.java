/*
 * Declares the view holder for the cell_selection_item layout: a selection row container and its
 * title text as final fields, plus a bindable SelectionData item for the concrete subclass.
 * Callers inflate the layout or attach to an existing view through the static factories, whose
 * overloads without a component pass DataBindingUtil's default component. They then hand an item
 * to setData, and getData returns the last item stored.
 */
package com.elnomex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;
import com.elnomex.help.common.dialog.selection.SelectionData;

public abstract class CellSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelection;

  @NonNull
  public final TextView txtTitle;

  /**
   * May be null; holds the item last passed to setData.
   */
  @Bindable
  protected SelectionData mData;

  /**
   * The argument order must match the slots the subclass casts: container first, then title.
   */
  protected CellSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSelection, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelection = llSelection;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable SelectionData data);

  @Nullable
  public SelectionData getData() {
    return mData;
  }

  @NonNull
  public static CellSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<CellSelectionItemBinding>inflateInternal(inflater, R.layout.cell_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSelectionItemBinding>inflateInternal(inflater, R.layout.cell_selection_item, null, false, component);
  }

  public static CellSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_selection_item.
    return (CellSelectionItemBinding)bind(component, view, R.layout.cell_selection_item);
  }
}
