/*
 * Binds the purchase-option card layout cloud_item_cloud_buy to a single CloudCapacityConfigBean.
 * It exposes the layout's views as non-null fields, among them the price, title and free-label
 * texts, the VIP icons and the content containers. It offers a getter for the bean and an abstract
 * setter that the concrete subclass implements to store the bean, mark it dirty and schedule a
 * rebind. The inflate and bind overloads that take no component delegate to the component-taking
 * ones with DataBindingUtil's default component.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.STextView;
import com.module.base.widget.skin.s.layout.SConstraintLayout;
import com.module.base.widget.skin.s.layout.SLinearLayout;
import com.module.cloud.R;
import com.module.cloud.bean.CloudCapacityConfigBean;

public abstract class CloudItemCloudBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVip2;

  @NonNull
  public final SConstraintLayout layoutContent;

  @NonNull
  public final SLinearLayout layoutCount;

  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final STextView tvFree;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPricePoint;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Assigned only through the subclass's setBean, which also registers the bean for change
   * callbacks; every rebind reads price, title, subtitle, type and capacity from it.
   */
  @Bindable
  public CloudCapacityConfigBean mBean;

  /**
   * The subclass passes the views in this order from its mapped view array; _localFieldCount is 1,
   * for the observed bean.
   */
  public CloudItemCloudBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVip, ImageView ivVip2, SConstraintLayout layoutContent, SLinearLayout layoutCount,
      Barrier rightBarrier, STextView tvFree, TextView tvPrice, TextView tvPrice2, TextView tvPrice3,
      TextView tvPricePoint, TextView tvPriceSymbol, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.ivVip2 = ivVip2;
    this.layoutContent = layoutContent;
    this.layoutCount = layoutCount;
    this.rightBarrier = rightBarrier;
    this.tvFree = tvFree;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPricePoint = tvPricePoint;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Implementations store the bean and schedule a rebind; a null bean is accepted and leaves the
   * derived values at their defaults.
   */
  public abstract void setBean(@Nullable CloudCapacityConfigBean bean);

  @Nullable
  public CloudCapacityConfigBean getBean() {
    return mBean;
  }

  @NonNull
  public static CloudItemCloudBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudItemCloudBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudItemCloudBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout and returns its binding; with attachToRoot false
    // the parent only supplies layout parameters.
    return ViewDataBinding.<CloudItemCloudBuyBinding>inflateInternal(inflater, R.layout.cloud_item_cloud_buy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CloudItemCloudBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<CloudItemCloudBuyBinding>inflateInternal(inflater, R.layout.cloud_item_cloud_buy, null, false, component);
  }

  public static CloudItemCloudBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudItemCloudBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that already holds this card layout, then casts
    // it to this type.
    return (CloudItemCloudBuyBinding)bind(component, view, R.layout.cloud_item_cloud_buy);
  }
}
