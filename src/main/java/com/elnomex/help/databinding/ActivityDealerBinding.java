/*
 * Declares the typed handles for the activity_dealer layout: a header hosting the included title
 * bar, a frame layout, a contents container and a DealerViewPager. The static inflate and bind
 * methods obtain an instance through ViewDataBinding from R.layout.activity_dealer. The
 * constructor stores each handle and registers the title bar binding as a contained child.
 */
package com.elnomex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.R;
import com.elnomex.help.dealer.DealerViewPager;

public abstract class ActivityDealerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final DealerViewPager pager;

  @NonNull
  public final LayoutTitlebarBinding titleBar;

  protected ActivityDealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contents, FrameLayout frameLayout, LinearLayout header, DealerViewPager pager,
      LayoutTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
    this.frameLayout = frameLayout;
    this.header = header;
    this.pager = pager;
    this.titleBar = titleBar;
    // The title bar is an included layout with its own binding, so it is registered as a child to
    // receive rebinds and lifecycle updates; this call must follow the assignment above.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDealerBinding>inflateInternal(inflater, R.layout.activity_dealer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component overloads are the ones that inflate; this one uses a null parent and
    // attachToRoot false, so the caller must attach the root.
    return ViewDataBinding.<ActivityDealerBinding>inflateInternal(inflater, R.layout.activity_dealer, null, false, component);
  }

  public static ActivityDealerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDealerBinding)bind(component, view, R.layout.activity_dealer);
  }
}
