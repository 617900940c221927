/*
 * Abstract binding for the cloud_item_home_diary_title layout. It holds the two TextViews, tvAll
 * and tvTitle, and provides the static inflate and bind entry points. Each entry point ends in
 * ViewDataBinding.inflateInternal or bind with the cloud_item_home_diary_title layout id. The
 * default DataBindingComponent is used unless a component is passed explicitly.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.R;

/**
 * Title row with two text views and no bound variables. Only the view references are of use.
 */
public abstract class CloudItemHomeDiaryTitleBinding extends ViewDataBinding {

  /**
   * Set once in the constructor. The implementation takes it from slot 2, while tvTitle comes from
   * slot 1.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order is tvAll then tvTitle, the reverse of their slot order in the
   * implementation.
   */
  public CloudItemHomeDiaryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, the caller must add the returned root view itself.
   */
  @NonNull
  public static CloudItemHomeDiaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attaching, the view is added to root. Otherwise root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudItemHomeDiaryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudItemHomeDiaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudItemHomeDiaryTitleBinding>inflateInternal(inflater, R.layout.cloud_item_home_diary_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CloudItemHomeDiaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudItemHomeDiaryTitleBinding>inflateInternal(inflater, R.layout.cloud_item_home_diary_title, null, false, component);
  }

  /**
   * The view must be the root of a cloud_item_home_diary_title layout.
   */
  public static CloudItemHomeDiaryTitleBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudItemHomeDiaryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (CloudItemHomeDiaryTitleBinding)bind(component, view, R.layout.cloud_item_home_diary_title);
  }
}
