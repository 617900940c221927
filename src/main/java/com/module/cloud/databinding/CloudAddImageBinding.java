/*
 * Abstract data binding for the cloud_add_image layout, exposing its single add-image view and no
 * bindable variables. The static inflate and bind factories route through ViewDataBinding and
 * supply the default binding component when none is given. The concrete subclass is produced by
 * the data-binding mapper when the layout is inflated or bound.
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

public abstract class CloudAddImageBinding extends ViewDataBinding {
  @NonNull
  public final SImageView ivAdd;

  /**
   * ivAdd is passed in by the implementation after it maps the inflated views.
   */
  public CloudAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
  }

  /**
   * Overloads without a component use the default one; the deprecated forms accept an explicit
   * component.
   */
  @NonNull
  public static CloudAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudAddImageBinding>inflateInternal(inflater, R.layout.cloud_add_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudAddImageBinding>inflateInternal(inflater, R.layout.cloud_add_image, null, false, component);
  }

  /**
   * The cast expects the view to hold cloud_add_image bindings.
   */
  public static CloudAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CloudAddImageBinding)bind(component, view, R.layout.cloud_add_image);
  }
}
