package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.cloud.R;
import com.module.privacy.bean.FolderBaseBean;

/**
 * Home folder card: the folder name, a "view all" link and a horizontal strip of its pictures.
 * Both the local and the cloud folder rows bind into it, so the bean is the shared base type.
 */
public abstract class CloudItemHomeFolderBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public FolderBaseBean mBean;

  public CloudItemHomeFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, TextView tvAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable FolderBaseBean bean);

  @Nullable
  public FolderBaseBean getBean() {
    return mBean;
  }

  /**
   * When attachToRoot is false, the caller must add the returned root view itself.
   */
  @NonNull
  public static CloudItemHomeFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudItemHomeFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudItemHomeFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudItemHomeFolderBinding>inflateInternal(inflater, R.layout.cloud_item_home_folder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CloudItemHomeFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudItemHomeFolderBinding>inflateInternal(inflater, R.layout.cloud_item_home_folder, null, false, component);
  }

  /**
   * The view must be the root of a cloud_item_home_folder layout.
   */
  public static CloudItemHomeFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudItemHomeFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CloudItemHomeFolderBinding)bind(component, view, R.layout.cloud_item_home_folder);
  }
}
