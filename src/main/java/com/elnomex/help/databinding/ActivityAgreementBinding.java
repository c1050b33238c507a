/*
 * Declares the typed view handles for the activity_agreement layout and the static entry points
 * that inflate that layout or attach to it. Callers use inflate to create the views from
 * R.layout.activity_agreement, or bind to wrap a view already inflated from it. Both paths go
 * through ViewDataBinding, which returns an instance of this type whose constructor stores each
 * view it is given. The included title bar is held as its own binding rather than a plain view, so
 * it is registered as a contained child.
 */
package com.elnomex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView chkAgreement;

  @NonNull
  public final LinearLayout llBtnChk;

  @NonNull
  public final LinearLayout llChkArea;

  @NonNull
  public final LinearLayout llTbnAgree;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LayoutTitlebarBinding titleBar;

  @NonNull
  public final LinearLayout topArea;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtTitle;

  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, ImageView chkAgreement, LinearLayout llBtnChk, LinearLayout llChkArea,
      LinearLayout llTbnAgree, ScrollView scrollView, LayoutTitlebarBinding titleBar,
      LinearLayout topArea, TextView txtTerms, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.chkAgreement = chkAgreement;
    this.llBtnChk = llBtnChk;
    this.llChkArea = llChkArea;
    this.llTbnAgree = llTbnAgree;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    // Registers the title bar binding as a child of this one so that rebinds and lifecycle updates
    // of this binding can reach it; it reads this.titleBar, so it must come after the assignment
    // above.
    setContainedBinding(this.titleBar);
    this.topArea = topArea;
    this.txtTerms = txtTerms;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with a null parent and
    // attachToRoot false, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_agreement layout; the binding returned by
    // ViewDataBinding.bind is cast to this type.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
