/*
 * Abstract binding for the VIP comparison row layout, holding its three text views as final
 * fields. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those give this layout's id
 * to ViewDataBinding.inflateInternal or bind, and the data-binding library then builds the
 * concrete subclass.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.my.R;

/**
 * Binding for my_item_vip_content: one row of the VIP comparison table (name, normal, VIP); no variables.
 */
public abstract class MyItemVipContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvVip;

  /**
   * Receives each view already cast from its mapping slot, so the argument order has to match the
   * subclass's super call.
   */
  public MyItemVipContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvNormal, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNormal = tvNormal;
    this.tvVip = tvVip;
  }

  @NonNull
  public static MyItemVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyItemVipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the two-argument bind holds only for a view inflated from my_item_vip_content.
   */
  public static MyItemVipContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyItemVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyItemVipContentBinding>inflateInternal(inflater, R.layout.my_item_vip_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyItemVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the XML root's layout_ attributes have no container to be resolved
    // against.
    return ViewDataBinding.<MyItemVipContentBinding>inflateInternal(inflater, R.layout.my_item_vip_content, null, false, component);
  }

  @Deprecated
  public static MyItemVipContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyItemVipContentBinding)bind(component, view, R.layout.my_item_vip_content);
  }
}
