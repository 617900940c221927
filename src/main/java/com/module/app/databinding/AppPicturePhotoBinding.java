/*
 * Declares the data-binding contract for the picture photo layout: final references to its image,
 * long-image, photo and progress views, plus the bindable variable mClick holding a
 * PicturePhotoFragment. The public inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which ask ViewDataBinding to inflate or bind
 * R.layout.app_picture_photo. The data binding library then supplies a concrete subclass that
 * implements setClick, for example AppPicturePhotoBindingImpl.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.R;
import com.module.app.preview.fragment.PicturePhotoFragment;
import com.module.app.widget.dialog.CircleProgressView;
import com.module.app.widget.photoview.MyPhotoView;
import com.module.app.widget.photoview.MySubsamplingScaleImageView;

public abstract class AppPicturePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImgPlaceholder;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final MySubsamplingScaleImageView longPlaceholder;

  @NonNull
  public final MySubsamplingScaleImageView longView;

  @NonNull
  public final MyPhotoView photoView;

  @NonNull
  public final CircleProgressView progress;

  /**
   * Set only through setClick in a subclass; getClick reads it directly and returns null until a
   * fragment is assigned.
   */
  @Bindable
  public PicturePhotoFragment mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  public AppPicturePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImgPlaceholder, RelativeLayout layoutContent,
      MySubsamplingScaleImageView longPlaceholder, MySubsamplingScaleImageView longView,
      MyPhotoView photoView, CircleProgressView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImgPlaceholder = ivImgPlaceholder;
    this.layoutContent = layoutContent;
    this.longPlaceholder = longPlaceholder;
    this.longView = longView;
    this.photoView = photoView;
    this.progress = progress;
  }

  public abstract void setClick(@Nullable PicturePhotoFragment click);

  @Nullable
  public PicturePhotoFragment getClick() {
    return mClick;
  }

  @NonNull
  public static AppPicturePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppPicturePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppPicturePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppPicturePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to this layout
    // ID, cast to this type.
    return ViewDataBinding.<AppPicturePhotoBinding>inflateInternal(inflater, R.layout.app_picture_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppPicturePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppPicturePhotoBinding>inflateInternal(inflater, R.layout.app_picture_photo, null, false, component);
  }

  @Deprecated
  public static AppPicturePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout ID selects which implementation is created.
    return (AppPicturePhotoBinding)bind(component, view, R.layout.app_picture_photo);
  }
}
