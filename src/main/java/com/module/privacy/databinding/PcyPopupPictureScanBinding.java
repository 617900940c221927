/*
 * Declares the image view and the progress variable that the implementation class fills in, plus
 * static helpers that inflate or bind the pcy_popup_picture_scan layout. Each inflate and bind
 * overload without a component passes DataBindingUtil's default component to a deprecated
 * overload. That overload does the work through ViewDataBinding.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.R;

/**
 * Binding for the scan progress popup: the blurred background image and the progress text.
 */
public abstract class PcyPopupPictureScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  /**
   * Percent as text, e.g. "35"; null shows an empty label.
   */
  @Bindable
  public String mProgress;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The implementation passes 0 because it
   * binds no observable fields.
   */
  public PcyPopupPictureScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
  }

  /**
   * This is abstract because the implementation must also mark progress dirty and request a
   * rebind, while getProgress only reads the field.
   */
  public abstract void setProgress(@Nullable String progress);

  @Nullable
  public String getProgress() {
    return mProgress;
  }

  @NonNull
  public static PcyPopupPictureScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcyPopupPictureScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcyPopupPictureScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated detached, with attachToRoot false.
    return ViewDataBinding.<PcyPopupPictureScanBinding>inflateInternal(inflater, R.layout.pcy_popup_picture_scan, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PcyPopupPictureScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcyPopupPictureScanBinding>inflateInternal(inflater, R.layout.pcy_popup_picture_scan, root, attachToRoot, component);
  }

  public static PcyPopupPictureScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyPopupPictureScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcyPopupPictureScanBinding)bind(component, view, R.layout.pcy_popup_picture_scan);
  }
}
