/*
 * Declares the handles for the icon, title row and title text of the cloud_frag_home layout, plus
 * two bindable variables: a HomeFragment named click and a title string. The views are final and
 * supplied once through the constructor. The setters are abstract, so a subclass decides how a new
 * value reaches the views, while the getters return the last stored field. Static inflate and bind
 * overloads without a component use DataBindingUtil's default one and call the library with this
 * layout id.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.R;
import com.module.cloud.view.HomeFragment;

public abstract class CloudFragHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * This stays null until setClick stores a value, and getClick returns it unchanged.
   */
  @Bindable
  public HomeFragment mClick;

  @Bindable
  public String mTitle;

  /**
   * The three views arrive already found in the inflated layout and are never replaced.
   */
  public CloudFragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ConstraintLayout layoutTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable HomeFragment click);

  @Nullable
  public HomeFragment getClick() {
    return mClick;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CloudFragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudFragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudFragHomeBinding>inflateInternal(inflater, R.layout.cloud_frag_home, root, attachToRoot, component);
  }

  @NonNull
  public static CloudFragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudFragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<CloudFragHomeBinding>inflateInternal(inflater, R.layout.cloud_frag_home, null, false, component);
  }

  public static CloudFragHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudFragHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view carries the cloud_frag_home layout.
    return (CloudFragHomeBinding)bind(component, view, R.layout.cloud_frag_home);
  }
}
