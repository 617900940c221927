/*
 * Holds the typed views of R.layout.app_picture_video as final fields, plus a bindable
 * PictureVideoFragment that receives the layout's clicks. Callers get an instance from the static
 * inflate or bind methods, which go through ViewDataBinding with the default DataBindingUtil
 * component. A subclass passes the views to the constructor and implements setClick. The view
 * fields stay fixed for the life of the binding, while mClick can be replaced through setClick at
 * any time.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.R;
import com.module.app.preview.fragment.PictureVideoFragment;
import com.module.app.video.PictureGSYVideoPlayer;
import com.module.app.widget.TouchPadView;
import com.module.app.widget.liveAnim.view.LineScaleView;

public abstract class AppPictureVideoBinding extends ViewDataBinding {
  /**
   * Holds the binding object of an included layout rather than a raw view, so the inner views of
   * the fast-forward layout are reached through this field.
   */
  @NonNull
  public final AppLayoutFastForwardBinding includeFast;

  /**
   * Binding of the included seekbar time layout; its inner views are reached through it, as with
   * includeFast.
   */
  @NonNull
  public final AppLayoutSeekbarTimeViewBinding includeSbTime;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final FrameLayout layoutLineScale;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final TouchPadView touchPadView;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final LineScaleView vLineScale;

  @NonNull
  public final PictureGSYVideoPlayer video;

  @NonNull
  public final SeekBar videoSeekbar;

  @NonNull
  public final View view;

  /**
   * Handler for the layout's click expressions. The subclass reads it when a click arrives, so a
   * new value applies from the next click on. Change it through setClick rather than directly, so
   * that the dirty flag and the property change notification fire.
   */
  @Bindable
  public PictureVideoFragment mClick;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. Each view argument is stored as
   * passed.
   */
  public AppPictureVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppLayoutFastForwardBinding includeFast, AppLayoutSeekbarTimeViewBinding includeSbTime,
      ImageView ivPause, ImageView ivSpeed, ImageView ivVolume, FrameLayout layoutLineScale,
      ConstraintLayout llBottom, TouchPadView touchPadView, TextView tvSpeed,
      LineScaleView vLineScale, PictureGSYVideoPlayer video, SeekBar videoSeekbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFast = includeFast;
    this.includeSbTime = includeSbTime;
    this.ivPause = ivPause;
    this.ivSpeed = ivSpeed;
    this.ivVolume = ivVolume;
    this.layoutLineScale = layoutLineScale;
    this.llBottom = llBottom;
    this.touchPadView = touchPadView;
    this.tvSpeed = tvSpeed;
    this.vLineScale = vLineScale;
    this.video = video;
    this.videoSeekbar = videoSeekbar;
    this.view = view;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind.
   */
  public abstract void setClick(@Nullable PictureVideoFragment click);

  @Nullable
  public PictureVideoFragment getClick() {
    return mClick;
  }

  /**
   * Inflates into root and attaches to it when attachToRoot is true, using the default binding
   * component through the four-argument overload.
   */
  @NonNull
  public static AppPictureVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout params apply and the root is not attached
   * anywhere.
   */
  @NonNull
  public static AppPictureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view hierarchy of this layout that is already inflated instead of creating a new one.
   */
  @NonNull
  public static AppPictureVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppPictureVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppPictureVideoBinding>inflateInternal(inflater, R.layout.app_picture_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppPictureVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<AppPictureVideoBinding>inflateInternal(inflater, R.layout.app_picture_video, null, false, component);
  }

  @Deprecated
  public static AppPictureVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from app_picture_video, because the binding type
    // is chosen by that layout id.
    return (AppPictureVideoBinding)bind(component, view, R.layout.app_picture_video);
  }
}
