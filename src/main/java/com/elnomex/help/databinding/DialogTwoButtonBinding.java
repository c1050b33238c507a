/*
 * Holds the views of the two-button dialog layout and the static factories that create them. The
 * constructor stores the message text and both button pairs without registering any nested
 * binding. Every inflate overload resolves R.layout.dialog_two_button through
 * ViewDataBinding.inflateInternal, and every bind overload wraps a view of that layout. The
 * overloads without a component argument forward with DataBindingUtil's default component.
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

import com.elnomex.help.R;

/**
 * Binding for R.layout.dialog_two_button: a message and a left and a right button, each a
 * LinearLayout wrapping its label.
 */
public abstract class DialogTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLeftButton;

  @NonNull
  public final LinearLayout llRightButton;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvTwoButtonDialogContents;

  protected DialogTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLeftButton, LinearLayout llRightButton, TextView tvLeftButton,
      TextView tvRightButton, TextView tvTwoButtonDialogContents) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLeftButton = llLeftButton;
    this.llRightButton = llRightButton;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.tvTwoButtonDialogContents = tvTwoButtonDialogContents;
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass; the root view is added to root only when attachToRoot is true
    // and root is not null.
    return ViewDataBinding.<DialogTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_two_button, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view, for
    // example as dialog content.
    return ViewDataBinding.<DialogTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_two_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_two_button with the default component.
   */
  public static DialogTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTwoButtonBinding)bind(component, view, R.layout.dialog_two_button);
  }
}
