/*
 * Abstract data-binding base for the app_item_pop_video_speed layout, holding a LinearLayout
 * content container and an STextView name. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind for R.layout.app_item_pop_video_speed. Overloads that
 * omit the component fill it in with DataBindingUtil.getDefaultComponent(), and the library
 * creates the concrete subclass.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.R;
import com.module.base.widget.skin.s.STextView;

public abstract class AppItemPopVideoSpeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final STextView tvName;

  /**
   * The concrete subclass passes 0 for _localFieldCount because it observes no fields.
   */
  public AppItemPopVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, STextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.tvName = tvName;
  }

  @NonNull
  public static AppItemPopVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a call to inflateInternal with parent null and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemPopVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds only the default component and moves on to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemPopVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates the layout and returns the binding that matches its id.
    return ViewDataBinding.<AppItemPopVideoSpeedBinding>inflateInternal(inflater, R.layout.app_item_pop_video_speed, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AppItemPopVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params of the XML root are not resolved against any container.
    return ViewDataBinding.<AppItemPopVideoSpeedBinding>inflateInternal(inflater, R.layout.app_item_pop_video_speed, null, false, component);
  }

  public static AppItemPopVideoSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemPopVideoSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type.
    return (AppItemPopVideoSpeedBinding)bind(component, view, R.layout.app_item_pop_video_speed);
  }
}
