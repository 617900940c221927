/*
 * Declares the data-binding contract for the gesture guide pop-up: four view fields plus one
 * bindable variable, mClick, holding the GestureGuidePopup that handles taps. The subclass
 * supplies setClick and the binding logic; the static inflate and bind methods here pass the
 * app_popup_gesture_guide layout ID to ViewDataBinding, with the shorter overloads filling in
 * DataBindingUtil's default component.
 */
package com.module.app.databinding;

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

import com.module.app.R;
import com.module.app.pop.GestureGuidePopup;

public abstract class AppPopupGestureGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvOrientation;

  /**
   * Read by the implementing subclass when the content layout is tapped; while it is null the tap
   * dismisses nothing.
   */
  @Bindable
  public GestureGuidePopup mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  public AppPopupGestureGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageView ivBg, ConstraintLayout layoutContent,
      TextView tvOrientation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivBg = ivBg;
    this.layoutContent = layoutContent;
    this.tvOrientation = tvOrientation;
  }

  public abstract void setClick(@Nullable GestureGuidePopup click);

  @Nullable
  public GestureGuidePopup getClick() {
    return mClick;
  }

  @NonNull
  public static AppPopupGestureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppPopupGestureGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppPopupGestureGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppPopupGestureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so attaching is left to inflateInternal
    // instead of an explicit addView as in the view-binding classes.
    return ViewDataBinding.<AppPopupGestureGuideBinding>inflateInternal(inflater, R.layout.app_popup_gesture_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppPopupGestureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppPopupGestureGuideBinding>inflateInternal(inflater, R.layout.app_popup_gesture_guide, null, false, component);
  }

  @Deprecated
  public static AppPopupGestureGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppPopupGestureGuideBinding)bind(component, view, R.layout.app_popup_gesture_guide);
  }
}
