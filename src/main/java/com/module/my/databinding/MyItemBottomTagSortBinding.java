/*
 * Declares the typed holder for the my_item_bottom_tag_sort row, with a drag handle, a top marker
 * and a name view. It has two bindable variables, a nullable Boolean isTop and a HomeTagBean, and
 * the concrete subclass implements both setters. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap an existing
 * view. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.bean.HomeTagBean;
import com.module.my.R;

public abstract class MyItemBottomTagSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvName;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false, which leaves the top marker
   * visible.
   */
  @Bindable
  public Boolean mIsTop;

  /**
   * Set through setBean so that the bean's name changes are observed.
   */
  @Bindable
  public HomeTagBean mBean;

  /**
   * Only stores the views; the values arrive later through the setters.
   */
  public MyItemBottomTagSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDrag, ImageView ivTop, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDrag = ivDrag;
    this.ivTop = ivTop;
    this.tvName = tvName;
  }

  public abstract void setIsTop(@Nullable Boolean isTop);

  @Nullable
  public Boolean getIsTop() {
    return mIsTop;
  }

  public abstract void setBean(@Nullable HomeTagBean bean);

  @Nullable
  public HomeTagBean getBean() {
    return mBean;
  }

  @NonNull
  public static MyItemBottomTagSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyItemBottomTagSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyItemBottomTagSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyItemBottomTagSortBinding>inflateInternal(inflater, R.layout.my_item_bottom_tag_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyItemBottomTagSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyItemBottomTagSortBinding>inflateInternal(inflater, R.layout.my_item_bottom_tag_sort, null, false, component);
  }

  public static MyItemBottomTagSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyItemBottomTagSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds before the cast.
    return (MyItemBottomTagSortBinding)bind(component, view, R.layout.my_item_bottom_tag_sort);
  }
}
