/*
 * Declares the typed binding for the cloud_popup_all_app layout, with no view fields and no
 * variables. Each static inflate and bind overload ends in inflateInternal or the base bind with
 * R.layout.cloud_popup_all_app. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers get only the binding and its root.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.R;

public abstract class CloudPopupAllAppBinding extends ViewDataBinding {
  /**
   * Passes the component, root and registration count straight to the base class, since there are
   * no fields to set.
   */
  public CloudPopupAllAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CloudPopupAllAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudPopupAllAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudPopupAllAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and does not attach, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<CloudPopupAllAppBinding>inflateInternal(inflater, R.layout.cloud_popup_all_app, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CloudPopupAllAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CloudPopupAllAppBinding>inflateInternal(inflater, R.layout.cloud_popup_all_app, root, attachToRoot, bindingComponent);
  }

  public static CloudPopupAllAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudPopupAllAppBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to an already inflated view without inflating again, and casts the base result to this
    // type.
    return (CloudPopupAllAppBinding)bind(bindingComponent, view, R.layout.cloud_popup_all_app);
  }
}
