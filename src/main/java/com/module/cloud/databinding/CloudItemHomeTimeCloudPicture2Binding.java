/*
 * Declares the two views and the bindable CloudPictureBean for the
 * cloud_item_home_time_cloud_picture2 layout, with setBean left to a concrete subclass. The static
 * inflate and bind overloads all route through ViewDataBinding with this layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.R;
import com.module.cloud.bean.CloudPictureBean;

public abstract class CloudItemHomeTimeCloudPicture2Binding extends ViewDataBinding {
  @NonNull
  public final CardView layoutImg;

  @NonNull
  public final TextView tvVideoSign;

  /**
   * Holds the last value passed to setBean and is returned unchanged by getBean, including null.
   */
  @Bindable
  public CloudPictureBean mBean;

  /**
   * The views come from the inflated layout and are fixed in final fields for the lifetime of the
   * binding.
   */
  public CloudItemHomeTimeCloudPicture2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView layoutImg, TextView tvVideoSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutImg = layoutImg;
    this.tvVideoSign = tvVideoSign;
  }

  /**
   * A concrete implementation is expected to store the bean and schedule a rebind. Writing mBean
   * directly would leave the views stale.
   */
  public abstract void setBean(@Nullable CloudPictureBean bean);

  @Nullable
  public CloudPictureBean getBean() {
    return mBean;
  }

  @NonNull
  public static CloudItemHomeTimeCloudPicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudItemHomeTimeCloudPicture2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudItemHomeTimeCloudPicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudItemHomeTimeCloudPicture2Binding>inflateInternal(inflater, R.layout.cloud_item_home_time_cloud_picture2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudItemHomeTimeCloudPicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root therefore has no layout
    // parameters from a parent.
    return ViewDataBinding.<CloudItemHomeTimeCloudPicture2Binding>inflateInternal(inflater, R.layout.cloud_item_home_time_cloud_picture2, null, false, component);
  }

  public static CloudItemHomeTimeCloudPicture2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudItemHomeTimeCloudPicture2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from cloud_item_home_time_cloud_picture2, because
    // the layout id selects which binding class is created.
    return (CloudItemHomeTimeCloudPicture2Binding)bind(component, view, R.layout.cloud_item_home_time_cloud_picture2);
  }
}
