/*
 * Gives the gallery fragment's layout a typed holder that exposes its image view and its loading
 * ProgressBar as final fields. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with app_fragment_gallery, and the shorter forms supply DataBindingUtil's default component. A
 * null root with attachToRoot false returns a detached view. bind wraps an existing view instead,
 * and AppFragmentGalleryBindingImpl supplies the views that the constructor stores.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.R;

public abstract class AppFragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar loading;

  /**
   * Parameter order here is ivImage and then loading, which is not the order of their id slots in
   * the subclass.
   */
  public AppFragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.loading = loading;
  }

  @NonNull
  public static AppFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFragmentGalleryBinding>inflateInternal(inflater, R.layout.app_fragment_gallery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFragmentGalleryBinding>inflateInternal(inflater, R.layout.app_fragment_gallery, null, false, component);
  }

  /**
   * Expects the root of app_fragment_gallery, since the result of ViewDataBinding.bind for that
   * layout is cast to this type.
   */
  public static AppFragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppFragmentGalleryBinding)bind(component, view, R.layout.app_fragment_gallery);
  }
}
