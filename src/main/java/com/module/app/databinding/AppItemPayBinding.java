/*
 * Abstract data-binding base for the app_item_pay layout, exposing an icon, a LinearLayout kept as
 * layout_10, and a name text view. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, which build the concrete binding for R.layout.app_item_pay. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.module.app.databinding;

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

import com.module.app.R;

public abstract class AppItemPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layout_10;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  public AppItemPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout layout10, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layout_10 = layout10;
    this.tvName = tvName;
  }

  @NonNull
  public static AppItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Chain: inflate(inflater) calls inflate(inflater, component), which inflates with parent null
    // and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and moves on to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument fixes the return type; the library picks the concrete binding from the
    // layout id.
    return ViewDataBinding.<AppItemPayBinding>inflateInternal(inflater, R.layout.app_item_pay, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AppItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppItemPayBinding>inflateInternal(inflater, R.layout.app_item_pay, null, false, component);
  }

  public static AppItemPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, so the result is cast to this type.
    return (AppItemPayBinding)bind(component, view, R.layout.app_item_pay);
  }
}
