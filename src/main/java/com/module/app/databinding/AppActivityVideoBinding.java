/*
 * Data binding base type for the app_activity_video layout, holding the included fast-forward
 * layout binding and the video player view. The short inflate and bind methods fill in the default
 * binding component and forward to the deprecated overloads. Those overloads call the
 * ViewDataBinding inflate or bind helpers with this layout's resource id, and the concrete
 * subclass does the view lookup.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.R;
import com.module.app.video.MyStandardGSYVideoPlayer;

public abstract class AppActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppLayoutFastForwardBinding includeFast;

  @NonNull
  public final MyStandardGSYVideoPlayer videoplayer;

  /**
   * Called by the concrete subclass with views it has already found; the local field count goes
   * straight to ViewDataBinding.
   */
  public AppActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppLayoutFastForwardBinding includeFast, MyStandardGSYVideoPlayer videoplayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFast = includeFast;
    this.videoplayer = videoplayer;
  }

  @NonNull
  public static AppActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from app_activity_video, because the component overload casts
   * whatever bind returns to this type.
   */
  public static AppActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityVideoBinding>inflateInternal(inflater, R.layout.app_activity_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no layout params are taken from a
    // parent.
    return ViewDataBinding.<AppActivityVideoBinding>inflateInternal(inflater, R.layout.app_activity_video, null, false, component);
  }

  @Deprecated
  public static AppActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppActivityVideoBinding)bind(component, view, R.layout.app_activity_video);
  }
}
