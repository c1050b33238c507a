/*
 * Exposes the views of R.layout.activity_main, four RelativeLayouts, a LinearLayout and five
 * TextViews, as public final fields, and offers static inflate and bind entry points for that
 * layout. The layout has no includes and no variables, so the constructor only stores the views
 * and the subclass has nothing to observe.
 */
package com.elnomex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtnSetting;

  @NonNull
  public final RelativeLayout rlCallErsSupport;

  @NonNull
  public final RelativeLayout rlDealerLocation;

  @NonNull
  public final RelativeLayout rlFavoriteDealer;

  @NonNull
  public final RelativeLayout rlFindByLocation;

  @NonNull
  public final TextView txtBtnSetting;

  @NonNull
  public final TextView txtCallHelpSupport;

  @NonNull
  public final TextView txtDealerNearMe;

  @NonNull
  public final TextView txtFavorite;

  @NonNull
  public final TextView txtFindByLocaton;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtnSetting, RelativeLayout rlCallErsSupport, RelativeLayout rlDealerLocation,
      RelativeLayout rlFavoriteDealer, RelativeLayout rlFindByLocation, TextView txtBtnSetting,
      TextView txtCallHelpSupport, TextView txtDealerNearMe, TextView txtFavorite,
      TextView txtFindByLocaton) {
    // The field count passed up is the number of observable fields the subclass tracks; for this
    // layout the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtnSetting = llBtnSetting;
    this.rlCallErsSupport = rlCallErsSupport;
    this.rlDealerLocation = rlDealerLocation;
    this.rlFavoriteDealer = rlFavoriteDealer;
    this.rlFindByLocation = rlFindByLocation;
    this.txtBtnSetting = txtBtnSetting;
    this.txtCallHelpSupport = txtCallHelpSupport;
    this.txtDealerNearMe = txtDealerNearMe;
    this.txtFavorite = txtFavorite;
    this.txtFindByLocaton = txtFindByLocaton;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns its binding; when attachToRoot
    // is true the new views are added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the root view detached for the caller
    // to place.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from R.layout.activity_main yields an ActivityMainBinding, so the cast
    // relies on the caller passing such a view.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
