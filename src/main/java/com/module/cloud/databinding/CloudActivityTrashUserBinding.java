/*
 * Declares the data-binding contract for the trash-user screen layout: four bindable variables
 * with getters and abstract setters, and no view references exposed to callers. Instances come
 * from the static inflate or bind factories. All of them route through ViewDataBinding with the
 * cloud_activity_trash_user layout, using the default binding component when none is given.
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

import com.module.cloud.R;
import com.module.cloud.model.TrashUserViewModel;
import com.module.cloud.view.TrashUserActivity;

public abstract class CloudActivityTrashUserBinding extends ViewDataBinding {
  @Bindable
  public TrashUserActivity mClick;

  @Bindable
  public Boolean mIsChoose;

  @Bindable
  public Boolean mIsData;

  @Bindable
  public TrashUserViewModel mVm;

  /**
   * Takes no view arguments; the implementation keeps its mapped views private.
   */
  public CloudActivityTrashUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding implements this; the getter only returns whatever the setter last stored.
   */
  public abstract void setClick(@Nullable TrashUserActivity click);

  @Nullable
  public TrashUserActivity getClick() {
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

  public abstract void setVm(@Nullable TrashUserViewModel vm);

  @Nullable
  public TrashUserViewModel getVm() {
    return mVm;
  }

  /**
   * Non-deprecated overloads supply the default component and delegate to the deprecated forms.
   */
  @NonNull
  public static CloudActivityTrashUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudActivityTrashUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityTrashUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudActivityTrashUserBinding>inflateInternal(inflater, R.layout.cloud_activity_trash_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudActivityTrashUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudActivityTrashUserBinding>inflateInternal(inflater, R.layout.cloud_activity_trash_user, null, false, component);
  }

  /**
   * The cast expects a view whose bindings belong to cloud_activity_trash_user.
   */
  public static CloudActivityTrashUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityTrashUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (CloudActivityTrashUserBinding)bind(component, view, R.layout.cloud_activity_trash_user);
  }
}
