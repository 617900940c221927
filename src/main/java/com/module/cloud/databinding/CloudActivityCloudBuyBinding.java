/*
 * Declares the view fields and bindable variables of the cloud purchase layout, with abstract
 * setters for its three variables and static factories that inflate or bind
 * R.layout.cloud_activity_cloud_buy. The short inflate and bind overloads pass the default
 * component to the deprecated overloads. Those overloads do the work through inflateInternal or
 * the generic bind.
 */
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

import com.module.base.widget.skin.SkinShadowLayout;
import com.module.base.widget.skin.s.STextView;
import com.module.cloud.R;
import com.module.cloud.bean.CloudCapacityConfigBean;
import com.module.cloud.view.CloudBuyActivity;

/**
 * CloudActivityCloudBuyBindingImpl supplies the setters. They store into the public m-prefixed
 * fields that the getters read back.
 */
public abstract class CloudActivityCloudBuyBinding extends ViewDataBinding {
  @NonNull
  public final SkinShadowLayout layoutBottom;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPricePoint;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final STextView tvSubmit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVipExplain;

  /**
   * The plan's type decides the submit text and whether a group is visible; null is allowed.
   */
  @Bindable
  public CloudCapacityConfigBean mBean;

  @Bindable
  public CloudBuyActivity mClick;

  /**
   * Boxed so it can be null; the binding treats null as false.
   */
  @Bindable
  public Boolean mVip;

  /**
   * Receives views already found in the layout; each public view field is assigned once here.
   */
  public CloudActivityCloudBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinShadowLayout layoutBottom, TextView tvPrice, TextView tvPrice2, TextView tvPricePoint,
      TextView tvPriceSymbol, STextView tvSubmit, TextView tvTotal, TextView tvVipExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPricePoint = tvPricePoint;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
    this.tvVipExplain = tvVipExplain;
  }

  public abstract void setBean(@Nullable CloudCapacityConfigBean bean);

  @Nullable
  public CloudCapacityConfigBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable CloudBuyActivity click);

  @Nullable
  public CloudBuyActivity getClick() {
    return mClick;
  }

  public abstract void setVip(@Nullable Boolean vip);

  @Nullable
  public Boolean getVip() {
    return mVip;
  }

  @NonNull
  public static CloudActivityCloudBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the binding component registered as default with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudActivityCloudBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudActivityCloudBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudActivityCloudBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, following LayoutInflater.
    return ViewDataBinding.<CloudActivityCloudBuyBinding>inflateInternal(inflater, R.layout.cloud_activity_cloud_buy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CloudActivityCloudBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<CloudActivityCloudBuyBinding>inflateInternal(inflater, R.layout.cloud_activity_cloud_buy, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CloudActivityCloudBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from
    // cloud_activity_cloud_buy.
    return (CloudActivityCloudBuyBinding)bind(component, view, R.layout.cloud_activity_cloud_buy);
  }
}
