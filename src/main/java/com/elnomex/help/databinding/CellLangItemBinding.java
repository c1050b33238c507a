/*
 * Declares the view holder for the cell_lang_item layout: a root frame and one text view, exposed
 * as final fields, plus static factories that either inflate that layout or attach to a view that
 * is already inflated. The factories without a component argument pass DataBindingUtil's default
 * component to the matching overload. Every path ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id, and the concrete subclass supplies the fields.
 */
package com.elnomex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;

public abstract class CellLangItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutListitem;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views the subclass has already looked up; the local field count is passed to
   * ViewDataBinding unchanged.
   */
  protected CellLangItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutListitem, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutListitem = layoutListitem;
    this.tvName = tvName;
  }

  @NonNull
  public static CellLangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellLangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // frame is also added to it.
    return ViewDataBinding.<CellLangItemBinding>inflateInternal(inflater, R.layout.cell_lang_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellLangItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellLangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellLangItemBinding>inflateInternal(inflater, R.layout.cell_lang_item, null, false, component);
  }

  public static CellLangItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellLangItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_lang_item, since bind maps it against that
    // layout id.
    return (CellLangItemBinding)bind(component, view, R.layout.cell_lang_item);
  }
}
