/*
 * Binds the sort-option row layout pcy_item_sort, exposing its SCheckBox and arrow ImageView and
 * holding a Sort bean and a nullable Boolean vip flag. The static inflate and bind methods resolve
 * a binding for this layout id, and the shorter overloads supply DataBindingUtil's default
 * component. Values reach the views only through the abstract setters that the subclass
 * implements.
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

import com.module.base.widget.skin.s.SCheckBox;
import com.module.privacy.R;
import com.module.privacy.bean.Sort;

public abstract class PcyItemSortBinding extends ViewDataBinding {
  @NonNull
  public final SCheckBox check;

  @NonNull
  public final ImageView ivArrow;

  @Bindable
  public Sort mBean;

  /**
   * Boxed so that it can be null. The shown implementation unboxes null as false when choosing
   * visibility.
   */
  @Bindable
  public Boolean mVip;

  /**
   * check and ivArrow come from views already resolved by the subclass, and _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  public PcyItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCheckBox check, ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.ivArrow = ivArrow;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind.
   */
  public abstract void setBean(@Nullable Sort bean);

  @Nullable
  public Sort getBean() {
    return mBean;
  }

  /**
   * Same contract as setBean, but for the vip flag. getVip returns the stored value, possibly
   * null.
   */
  public abstract void setVip(@Nullable Boolean vip);

  @Nullable
  public Boolean getVip() {
    return mVip;
  }

  @NonNull
  public static PcyItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcyItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcyItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pcy_item_sort under root. attachToRoot decides whether the view is added to root or
    // only takes root's layout parameters.
    return ViewDataBinding.<PcyItemSortBinding>inflateInternal(inflater, R.layout.pcy_item_sort, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcyItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the row is inflated standalone.
    return ViewDataBinding.<PcyItemSortBinding>inflateInternal(inflater, R.layout.pcy_item_sort, null, false, component);
  }

  public static PcyItemSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyItemSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated pcy_item_sort view. The cast assumes the view came from this
    // layout.
    return (PcyItemSortBinding)bind(component, view, R.layout.pcy_item_sort);
  }
}
