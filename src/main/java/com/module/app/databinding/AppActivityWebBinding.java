/*
 * Data binding base type for the app_activity_web layout, exposing its WebView. The short inflate
 * and bind methods add the default binding component and forward to the deprecated overloads.
 * Those overloads pass this layout's resource id to the ViewDataBinding helpers, and a generated
 * subclass performs the view lookup.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.R;

public abstract class AppActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * The WebView is supplied by the subclass after it has mapped the view tree.
   */
  public AppActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static AppActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, and root may be null.
    return ViewDataBinding.<AppActivityWebBinding>inflateInternal(inflater, R.layout.app_activity_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppActivityWebBinding>inflateInternal(inflater, R.layout.app_activity_web, null, false, component);
  }

  @Deprecated
  public static AppActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from app_activity_web.
    return (AppActivityWebBinding)bind(component, view, R.layout.app_activity_web);
  }
}
