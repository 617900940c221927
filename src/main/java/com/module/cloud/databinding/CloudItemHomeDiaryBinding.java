/*
 * Abstract data-binding class for the cloud_item_home_diary layout. It holds the included row's
 * binding as layout_10 and a DiaryBean variable. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, using the default
 * DataBindingComponent unless one is passed. setBean is abstract: CloudItemHomeDiaryBindingImpl
 * implements it and pushes the bean into the included row on the next executeBindings.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.R;
import com.module.cloud.bean.DiaryBean;

/**
 * Wraps an included cloud_item_diary layout. The bean set here is passed on to it during binding.
 */
public abstract class CloudItemHomeDiaryBinding extends ViewDataBinding {

  /**
   * Taken from slot 1 of the mapped views and registered as a contained binding, so its rebinds
   * run through this binding.
   */
  @NonNull
  public final CloudItemDiaryBinding layout_10;

  /**
   * setBean stores the bean here and also marks it dirty and schedules a rebind. Writing the field
   * directly does neither.
   */
  @Bindable
  public DiaryBean mBean;

  public CloudItemHomeDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CloudItemDiaryBinding layout_10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_10 = layout_10;
  }

  /**
   * Implementations observe the new bean, set its dirty bit and request a rebind.
   */
  public abstract void setBean(@Nullable DiaryBean bean);

  @Nullable
  public DiaryBean getBean() {
    return mBean;
  }

  /**
   * When attachToRoot is false, the caller must add the returned root view itself.
   */
  @NonNull
  public static CloudItemHomeDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudItemHomeDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached to any parent; the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudItemHomeDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class the library maps to this layout id.
    return ViewDataBinding.<CloudItemHomeDiaryBinding>inflateInternal(inflater, R.layout.cloud_item_home_diary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CloudItemHomeDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudItemHomeDiaryBinding>inflateInternal(inflater, R.layout.cloud_item_home_diary, null, false, component);
  }

  /**
   * The view must be the root of a cloud_item_home_diary layout.
   */
  public static CloudItemHomeDiaryBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudItemHomeDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (CloudItemHomeDiaryBinding)bind(component, view, R.layout.cloud_item_home_diary);
  }
}
