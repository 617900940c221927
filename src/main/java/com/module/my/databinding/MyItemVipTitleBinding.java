/*
 * Abstract binding for the section-title layout of the VIP table, exposing its single text view.
 * The two default-component factories pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads. Those take the component as Object and hand the id of my_item_vip_title to
 * ViewDataBinding.inflateInternal or bind.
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
 * Binding for my_item_vip_title: a section title of the VIP comparison table; no variables.
 */
public abstract class MyItemVipTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * tvName arrives already cast from the subclass's mapping array.
   */
  public MyItemVipTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static MyItemVipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root becomes the new view's parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyItemVipTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyItemVipTitleBinding bind(@NonNull View view) {
    // The view must be the root of an inflated my_item_vip_title for the cast in the overload it
    // calls to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyItemVipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyItemVipTitleBinding>inflateInternal(inflater, R.layout.my_item_vip_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyItemVipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes from the XML are not applied against a
    // container.
    return ViewDataBinding.<MyItemVipTitleBinding>inflateInternal(inflater, R.layout.my_item_vip_title, null, false, component);
  }

  @Deprecated
  public static MyItemVipTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyItemVipTitleBinding)bind(component, view, R.layout.my_item_vip_title);
  }
}
