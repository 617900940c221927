/*
 * Abstract binding for the VIP plan layout, holding the selection image and five text views as
 * final fields for callers to fill directly. Every static factory ends in this layout's id. The
 * default-component inflate and bind overloads forward DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or bind, and the library
 * supplies the concrete subclass.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.my.R;

/**
 * Binding for my_item_vip_price: one VIP plan (title, prices, countdown, selection mark); no variables.
 */
public abstract class MyItemVipPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Arguments arrive in alphabetical field order and already cast; the subclass's super call has
   * to keep that order.
   */
  public MyItemVipPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, TextView tvCountdown, TextView tvPrice, TextView tvTitle, TextView tvTitle2, TextView tvVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvCountdown = tvCountdown;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvVipPrice = tvVipPrice;
  }

  @NonNull
  public static MyItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only a view inflated from my_item_vip_price passes the cast in the two-argument bind.
   */
  public static MyItemVipPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyItemVipPriceBinding>inflateInternal(inflater, R.layout.my_item_vip_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for the parent leaves the root's layout_ attributes unresolved.
    return ViewDataBinding.<MyItemVipPriceBinding>inflateInternal(inflater, R.layout.my_item_vip_price, null, false, component);
  }

  @Deprecated
  public static MyItemVipPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyItemVipPriceBinding)bind(component, view, R.layout.my_item_vip_price);
  }
}
