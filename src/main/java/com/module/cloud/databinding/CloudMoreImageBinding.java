/*
 * Declares the typed binding for the cloud_more_image layout, exposing its single SImageView as
 * ivAdd and no bound variables. Each static inflate and bind overload ends in inflateInternal or
 * the base bind with R.layout.cloud_more_image. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.SImageView;
import com.module.cloud.R;

public abstract class CloudMoreImageBinding extends ViewDataBinding {
  @NonNull
  public final SImageView ivAdd;

  public CloudMoreImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
  }

  @NonNull
  public static CloudMoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudMoreImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudMoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<CloudMoreImageBinding>inflateInternal(inflater, R.layout.cloud_more_image, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CloudMoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CloudMoreImageBinding>inflateInternal(inflater, R.layout.cloud_more_image, root, attachToRoot, bindingComponent);
  }

  public static CloudMoreImageBinding bind(@NonNull View view) {
    // Uses the default component, as the other overloads without a component argument do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudMoreImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CloudMoreImageBinding)bind(bindingComponent, view, R.layout.cloud_more_image);
  }
}
