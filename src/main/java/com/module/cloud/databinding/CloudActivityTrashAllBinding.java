/*
 * Declares the data-binding contract for the trash-all screen layout. It exposes two view
 * references, four bindable variables with getters, and abstract setters that the concrete binding
 * implements. Callers get an instance from the static inflate or bind factories. All of them route
 * into ViewDataBinding with the cloud_activity_trash_all layout, using the default binding
 * component unless one is passed. Use the setters rather than writing the public m-fields, because
 * only the implementing setters record dirty state and schedule a rebind.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.SImageView;
import com.module.cloud.R;
import com.module.cloud.model.TrashAllViewModel;
import com.module.cloud.view.TrashAllActivity;

public abstract class CloudActivityTrashAllBinding extends ViewDataBinding {
  @NonNull
  public final CloudIncludePictureBottomTrashAllBinding includeBottom;

  @NonNull
  public final SImageView ivAll;

  @Bindable
  public TrashAllActivity mClick;

  @Bindable
  public Boolean mIsChoose;

  @Bindable
  public Boolean mIsData;

  @Bindable
  public TrashAllViewModel mVm;

  /**
   * Receives views the implementation has already located by mapping the inflated tree;
   * includeBottom is the nested binding of the included bottom layout, not a plain view.
   */
  public CloudActivityTrashAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CloudIncludePictureBottomTrashAllBinding includeBottom, SImageView ivAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBottom = includeBottom;
    this.ivAll = ivAll;
  }

  /**
   * Implemented by the generated subclass; each getter below only returns the field its setter
   * last wrote.
   */
  public abstract void setClick(@Nullable TrashAllActivity click);

  @Nullable
  public TrashAllActivity getClick() {
    return mClick;
  }

  public abstract void setIsChoose(@Nullable Boolean isChoose);

  @Nullable
  public Boolean getIsChoose() {
    return mIsChoose;
  }

  public abstract void setIsData(@Nullable Boolean isData);

  @Nullable
  public Boolean getIsData() {
    return mIsData;
  }

  public abstract void setVm(@Nullable TrashAllViewModel vm);

  @Nullable
  public TrashAllViewModel getVm() {
    return mVm;
  }

  /**
   * Non-deprecated overloads supply the default component and delegate to the deprecated forms, so
   * both give the same result for that component.
   */
  @NonNull
  public static CloudActivityTrashAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudActivityTrashAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityTrashAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudActivityTrashAllBinding>inflateInternal(inflater, R.layout.cloud_activity_trash_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudActivityTrashAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudActivityTrashAllBinding>inflateInternal(inflater, R.layout.cloud_activity_trash_all, null, false, component);
  }

  /**
   * The cast expects the view to carry bindings for cloud_activity_trash_all.
   */
  public static CloudActivityTrashAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityTrashAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (CloudActivityTrashAllBinding)bind(component, view, R.layout.cloud_activity_trash_all);
  }
}
