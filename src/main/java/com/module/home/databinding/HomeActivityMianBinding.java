/*
 * Declares the typed binding for the home_activity_mian layout. The layout has no bound variables
 * and no named child views, so the class only offers ways to create an instance. Each inflate and
 * bind overload ends in a ViewDataBinding entry point with that layout id. The shorter overloads
 * fill in DataBindingUtil's default component and pass it on to the component-taking forms.
 */
package com.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.home.R;

public abstract class HomeActivityMianBinding extends ViewDataBinding {
  public HomeActivityMianBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeActivityMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot only matters when a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityMianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityMianBinding>inflateInternal(inflater, R.layout.home_activity_mian, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeActivityMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view tree is returned unattached.
    return ViewDataBinding.<HomeActivityMianBinding>inflateInternal(inflater, R.layout.home_activity_mian, null, false, component);
  }

  public static HomeActivityMianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityMianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated home_activity_mian layout.
    return (HomeActivityMianBinding)bind(component, view, R.layout.home_activity_mian);
  }
}
