/*
 * Declares the view handles of the settings activity layout and the static entry points that
 * create them. The four LinearLayouts are plain views, while the three spinner rows and the title
 * bar are nested bindings. The constructor registers each nested binding as contained, so their
 * rebind requests go through this binding. Each inflate and bind overload ends in a
 * ViewDataBinding helper given R.layout.activity_setting, which returns the concrete subclass.
 */
package com.elnomex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupLang;

  @NonNull
  public final LinearLayout llBtnAgree;

  @NonNull
  public final LinearLayout llBtnApply;

  @NonNull
  public final LinearLayout llBtnLicence;

  @NonNull
  public final SpinnerListitemLangBinding spDist;

  @NonNull
  public final SpinnerListitemLangBinding spKm;

  @NonNull
  public final SpinnerListitemLangBinding spLang;

  @NonNull
  public final LayoutTitlebarBinding titleBar;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupLang, LinearLayout llBtnAgree, LinearLayout llBtnApply,
      LinearLayout llBtnLicence, SpinnerListitemLangBinding spDist, SpinnerListitemLangBinding spKm,
      SpinnerListitemLangBinding spLang, LayoutTitlebarBinding titleBar) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 4, one for each
    // nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLang = groupLang;
    this.llBtnAgree = llBtnAgree;
    this.llBtnApply = llBtnApply;
    this.llBtnLicence = llBtnLicence;
    this.spDist = spDist;
    // Once contained, a rebind request from spDist travels up to this binding instead of
    // scheduling a pass of its own; the same holds for the three calls below.
    setContainedBinding(this.spDist);
    this.spKm = spKm;
    setContainedBinding(this.spKm);
    this.spLang = spLang;
    setContainedBinding(this.spLang);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorter form that fills in the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_setting instead of inflating a new one.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
