/*
 * Holds eleven views of the search header as final fields, set once by the protected constructor
 * and never reassigned. Static factories either inflate R.layout.layout_header_menu_find_location
 * or bind a view already inflated from it. Each overload without a component forwards to its twin
 * with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or bind. LayoutHeaderMenuFindLocationBindingImpl finds the views
 * and passes them in.
 */
package com.elnomex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;

/**
 * Binding for R.layout.layout_header_menu_find_location: the list and map tabs plus the search row
 * (category, word, clear and search buttons).
 */
public abstract class LayoutHeaderMenuFindLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnList;

  @NonNull
  public final LinearLayout btnMap;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgMenuList;

  @NonNull
  public final ImageView imgMenuMap;

  @NonNull
  public final LinearLayout llBtnCate;

  @NonNull
  public final LinearLayout llBtnClear;

  @NonNull
  public final LinearLayout llBtnSearch;

  @NonNull
  public final TextView txtCate;

  @NonNull
  public final TextView txtMenuList;

  @NonNull
  public final TextView txtMenuMap;

  /**
   * Parameters run in field-name order, which differs from slot order: editSearch is the third
   * argument but slot 9, and llBtnCate, llBtnClear and llBtnSearch take slots 7, 10 and 11. Three
   * search-row LinearLayouts and two tab buttons share a type, so a swap would compile and bind
   * the wrong view.
   */
  protected LayoutHeaderMenuFindLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnList, LinearLayout btnMap, EditText editSearch,
      ImageView imgMenuList, ImageView imgMenuMap, LinearLayout llBtnCate, LinearLayout llBtnClear,
      LinearLayout llBtnSearch, TextView txtCate, TextView txtMenuList, TextView txtMenuMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnList = btnList;
    this.btnMap = btnMap;
    this.editSearch = editSearch;
    this.imgMenuList = imgMenuList;
    this.imgMenuMap = imgMenuMap;
    this.llBtnCate = llBtnCate;
    this.llBtnClear = llBtnClear;
    this.llBtnSearch = llBtnSearch;
    this.txtCate = txtCate;
    this.txtMenuList = txtMenuList;
    this.txtMenuMap = txtMenuMap;
  }

  @NonNull
  public static LayoutHeaderMenuFindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderMenuFindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the caller adds the returned root
    // view.
    return ViewDataBinding.<LayoutHeaderMenuFindLocationBinding>inflateInternal(inflater, R.layout.layout_header_menu_find_location, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderMenuFindLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderMenuFindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view carries no layout params from a container.
    return ViewDataBinding.<LayoutHeaderMenuFindLocationBinding>inflateInternal(inflater, R.layout.layout_header_menu_find_location, null, false, component);
  }

  public static LayoutHeaderMenuFindLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderMenuFindLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for view; the cast expects it to be this type.
    return (LayoutHeaderMenuFindLocationBinding)bind(component, view, R.layout.layout_header_menu_find_location);
  }
}
