/*
 * Declares the holder for the cloud_item_home_book row. The row wraps one included cloud_item_book
 * binding and has two bindable inputs, a BookBean and a default Drawable. The setters are abstract
 * and the concrete subclass implements them by forwarding into the included binding. The inflate
 * overloads all reach inflateInternal with R.layout.cloud_item_home_book, and bind wraps an
 * already inflated view.
 */
package com.module.cloud.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.R;
import com.module.cloud.bean.BookBean;

public abstract class CloudItemHomeBookBinding extends ViewDataBinding {

  /**
   * The included cloud_item_book binding; the concrete class pushes bean and defaultIcon into it
   * instead of binding views of its own.
   */
  @NonNull
  public final CloudItemBookBinding layout_10;

  /**
   * Passed unchanged to the included binding's setDefaultIcon.
   */
  @Bindable
  public Drawable mDefaultIcon;

  @Bindable
  public BookBean mBean;

  /**
   * The concrete class passes two as _localFieldCount: one slot for the included binding and one
   * for the bean.
   */
  public CloudItemHomeBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CloudItemBookBinding layout_10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_10 = layout_10;
  }

  public abstract void setDefaultIcon(@Nullable Drawable defaultIcon);

  @Nullable
  public Drawable getDefaultIcon() {
    return mDefaultIcon;
  }

  public abstract void setBean(@Nullable BookBean bean);

  @Nullable
  public BookBean getBean() {
    return mBean;
  }

  @NonNull
  public static CloudItemHomeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudItemHomeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudItemHomeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudItemHomeBookBinding>inflateInternal(inflater, R.layout.cloud_item_home_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CloudItemHomeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudItemHomeBookBinding>inflateInternal(inflater, R.layout.cloud_item_home_book, null, false, component);
  }

  public static CloudItemHomeBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudItemHomeBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (CloudItemHomeBookBinding)bind(component, view, R.layout.cloud_item_home_book);
  }
}
