/*
 * Exposes the header menu as final fields: for each of the list and map tabs, a LinearLayout
 * button, an ImageView icon and a TextView label. Static factories inflate
 * R.layout.layout_header_menu or bind an existing view; the overloads without a component forward
 * to their twins with DataBindingUtil.getDefaultComponent(). LayoutHeaderMenuBindingImpl looks the
 * six views up and passes them to the protected constructor.
 */
package com.elnomex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;

/**
 * Binding for R.layout.layout_header_menu: the list and map tabs, each an icon and a label.
 */
public abstract class LayoutHeaderMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnList;

  @NonNull
  public final LinearLayout btnMap;

  @NonNull
  public final ImageView imgMenuList;

  @NonNull
  public final ImageView imgMenuMap;

  @NonNull
  public final TextView txtMenuList;

  @NonNull
  public final TextView txtMenuMap;

  /**
   * Parameters run in field-name order (buttons, then icons, then labels), while the Impl's slots
   * interleave them; for example, btnMap gets slot 4 and imgMenuList slot 2. A mismatch would
   * place the wrong view in a field of the same type.
   */
  protected LayoutHeaderMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnList, LinearLayout btnMap, ImageView imgMenuList, ImageView imgMenuMap,
      TextView txtMenuList, TextView txtMenuMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnList = btnList;
    this.btnMap = btnMap;
    this.imgMenuList = imgMenuList;
    this.imgMenuMap = imgMenuMap;
    this.txtMenuList = txtMenuList;
    this.txtMenuMap = txtMenuMap;
  }

  @NonNull
  public static LayoutHeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the returned view.
    return ViewDataBinding.<LayoutHeaderMenuBinding>inflateInternal(inflater, R.layout.layout_header_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderMenuBinding>inflateInternal(inflater, R.layout.layout_header_menu, null, false, component);
  }

  public static LayoutHeaderMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view; the cast expects it to be this type.
    return (LayoutHeaderMenuBinding)bind(component, view, R.layout.layout_header_menu);
  }
}
