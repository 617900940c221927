/*
 * Declares the binding type for the bottom delete bar of the trash-user screen, with the same
 * shape as the trash-all bar but typed to TrashUserActivity and TrashUserViewModel. It exposes the
 * bar and its delete label and two bindable variables with getters and abstract setters. Its
 * inflate and bind overloads all resolve against the cloud_include_picture_bottom_trash_user
 * layout.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.R;
import com.module.cloud.model.TrashUserViewModel;
import com.module.cloud.view.TrashUserActivity;

public abstract class CloudIncludePictureBottomTrashUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final TextView tvDel;

  /**
   * This field and mVm each hold the value last handed to the matching setter and are null until
   * then; the getters return them unchanged.
   */
  @Bindable
  public TrashUserActivity mClick;

  @Bindable
  public TrashUserViewModel mVm;

  public CloudIncludePictureBottomTrashUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llBottom, TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.tvDel = tvDel;
  }

  public abstract void setClick(@Nullable TrashUserActivity click);

  @Nullable
  public TrashUserActivity getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable TrashUserViewModel vm);

  @Nullable
  public TrashUserViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CloudIncludePictureBottomTrashUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default data binding component and no parent, so the inflated bar is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudIncludePictureBottomTrashUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudIncludePictureBottomTrashUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the inflater, so true adds the bar to root, and the component
    // argument replaces the default binding component.
    return ViewDataBinding.<CloudIncludePictureBottomTrashUserBinding>inflateInternal(inflater, R.layout.cloud_include_picture_bottom_trash_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudIncludePictureBottomTrashUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudIncludePictureBottomTrashUserBinding>inflateInternal(inflater, R.layout.cloud_include_picture_bottom_trash_user, null, false, component);
  }

  public static CloudIncludePictureBottomTrashUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudIncludePictureBottomTrashUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view rather than inflating a new one; the cast assumes the view
    // belongs to this layout.
    return (CloudIncludePictureBottomTrashUserBinding)bind(component, view, R.layout.cloud_include_picture_bottom_trash_user);
  }
}
