/*
 * Declares the typed binding for the disk_activity_folder layout. It exposes final references to
 * the views it holds, including a nested title binding, and three bindable variables whose setters
 * a concrete subclass implements. Callers get an instance from the static inflate or bind
 * factories, which all reach ViewDataBinding.inflateInternal or bind with the same layout id. They
 * then assign the variables so the subclass can refresh the views.
 */
package com.module.disk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.databinding.AppCommonTitle2Binding;
import com.module.base.widget.skin.s.SImageView;
import com.module.disk.R;
import com.module.disk.model.DiskFolderViewModel;
import com.module.disk.view.DiskFolderActivity;

public abstract class DiskActivityFolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonTitle2Binding includeTitle;

  @NonNull
  public final SImageView ivMore;

  @NonNull
  public final SImageView ivRowDouble;

  @NonNull
  public final SImageView ivRowSingle;

  @NonNull
  public final ConstraintLayout layout_10;

  @NonNull
  public final ConstraintLayout llTitle;

  /**
   * Backing field for the isData variable. Only the subclass setter writes it and the getter
   * returns it unchanged, so it is null until a value is set.
   */
  @Bindable
  public Boolean mIsData;

  @Bindable
  public DiskFolderViewModel mVm;

  @Bindable
  public DiskFolderActivity mClick;

  /**
   * Receives views the subclass has already found in the inflated hierarchy and stores them.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  public DiskActivityFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonTitle2Binding includeTitle, SImageView ivMore, SImageView ivRowDouble,
      SImageView ivRowSingle, ConstraintLayout layout_10, ConstraintLayout llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivMore = ivMore;
    this.ivRowDouble = ivRowDouble;
    this.ivRowSingle = ivRowSingle;
    this.layout_10 = layout_10;
    this.llTitle = llTitle;
  }

  public abstract void setIsData(@Nullable Boolean isData);

  @Nullable
  public Boolean getIsData() {
    return mIsData;
  }

  public abstract void setVm(@Nullable DiskFolderViewModel vm);

  @Nullable
  public DiskFolderViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DiskFolderActivity click);

  @Nullable
  public DiskFolderActivity getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the new hierarchy is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DiskActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiskActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from disk_activity_folder instead of inflating a new
   * one.
   */
  @NonNull
  public static DiskActivityFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiskActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiskActivityFolderBinding>inflateInternal(inflater, R.layout.disk_activity_folder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiskActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiskActivityFolderBinding>inflateInternal(inflater, R.layout.disk_activity_folder, null, false, component);
  }

  @Deprecated
  public static DiskActivityFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiskActivityFolderBinding)bind(component, view, R.layout.disk_activity_folder);
  }
}
