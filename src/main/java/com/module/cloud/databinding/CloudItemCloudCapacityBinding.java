/*
 * Holds typed references to the views of the cloud_item_cloud_capacity layout, together with the
 * CloudCapacityBean shown in it. Static factories either inflate that layout or attach to a view
 * that is already inflated. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * the same layout id, and uses the default binding component unless one is passed. Subclasses
 * supply setBean, which stores the bean and schedules the views to be refreshed.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.R;
import com.module.cloud.bean.CloudCapacityBean;

public abstract class CloudItemCloudCapacityBinding extends ViewDataBinding {
  /**
   * Current item data, returned by getBean. Only setBean schedules a refresh, so writing this
   * field directly leaves the views unchanged.
   */
  @Bindable
  public CloudCapacityBean mBean;

  @NonNull
  public final ImageView ivExpirationSign;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layout_10;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vMask;

  /**
   * Receives the views the subclass has already located. _localFieldCount is the number of
   * observable slots the base class reserves for field-change listeners.
   */
  public CloudItemCloudCapacityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpirationSign, ImageView ivIcon, ConstraintLayout layout_10, TextView tvCapacity,
      TextView tvDuration, TextView tvExpirationTime, TextView tvName, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpirationSign = ivExpirationSign;
    this.ivIcon = ivIcon;
    this.layout_10 = layout_10;
    this.tvCapacity = tvCapacity;
    this.tvDuration = tvDuration;
    this.tvExpirationTime = tvExpirationTime;
    this.tvName = tvName;
    this.vMask = vMask;
  }

  public abstract void setBean(@Nullable CloudCapacityBean bean);

  @Nullable
  public CloudCapacityBean getBean() {
    return mBean;
  }

  @NonNull
  public static CloudItemCloudCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudItemCloudCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the caller adds
    // the root view itself.
    return ViewDataBinding.<CloudItemCloudCapacityBinding>inflateInternal(inflater, R.layout.cloud_item_cloud_capacity, root, attachToRoot, component);
  }

  @NonNull
  public static CloudItemCloudCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudItemCloudCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudItemCloudCapacityBinding>inflateInternal(inflater, R.layout.cloud_item_cloud_capacity, null, false, component);
  }

  public static CloudItemCloudCapacityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudItemCloudCapacityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout, then casts it to this
    // type.
    return (CloudItemCloudCapacityBinding)bind(component, view, R.layout.cloud_item_cloud_capacity);
  }
}
