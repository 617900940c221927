/*
 * Declares the binding contract for the pcy_activity_sort_folder layout, exposing the single-row
 * and double-row icon views and four bindable values: a click-handler activity, the isChoose and
 * isData flags and a folder-sort view model. Setters are abstract and left to a subclass to decide
 * how each value reaches the views, while getters just return the public fields. The static
 * inflate and bind methods create instances from that layout through ViewDataBinding and
 * DataBindingUtil.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.SImageView;
import com.module.privacy.R;
import com.module.privacy.model.FolderBaseSortViewModel;
import com.module.privacy.view.FolderBaseSortActivity;

public abstract class PcyActivitySortFolderBinding extends ViewDataBinding {
  @NonNull
  public final SImageView ivRowDouble;

  @NonNull
  public final SImageView ivRowSingle;

  /**
   * Public so a subclass can read it while binding; values arrive through the abstract setClick,
   * and getClick returns whatever was last stored, possibly null.
   */
  @Bindable
  public FolderBaseSortActivity mClick;

  @Bindable
  public Boolean mIsChoose;

  @Bindable
  public Boolean mIsData;

  @Bindable
  public FolderBaseSortViewModel mVm;

  /**
   * Stores only the two icon views; the superclass keeps the component, the root and the observed
   * local field count.
   */
  public PcyActivitySortFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SImageView ivRowDouble, SImageView ivRowSingle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRowDouble = ivRowDouble;
    this.ivRowSingle = ivRowSingle;
  }

  public abstract void setClick(@Nullable FolderBaseSortActivity click);

  @Nullable
  public FolderBaseSortActivity getClick() {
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

  public abstract void setVm(@Nullable FolderBaseSortViewModel vm);

  @Nullable
  public FolderBaseSortViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component from DataBindingUtil; passing attachToRoot true adds the new root
   * to root, as LayoutInflater does.
   */
  @NonNull
  public static PcyActivitySortFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcyActivitySortFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcyActivitySortFolderBinding>inflateInternal(inflater, R.layout.pcy_activity_sort_folder, root, attachToRoot, component);
  }

  @NonNull
  public static PcyActivitySortFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcyActivitySortFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view itself.
    return ViewDataBinding.<PcyActivitySortFolderBinding>inflateInternal(inflater, R.layout.pcy_activity_sort_folder, null, false, component);
  }

  /**
   * Wraps a view already inflated from pcy_activity_sort_folder; the cast in the overload assumes
   * the view came from that layout.
   */
  public static PcyActivitySortFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyActivitySortFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcyActivitySortFolderBinding)bind(component, view, R.layout.pcy_activity_sort_folder);
  }
}
