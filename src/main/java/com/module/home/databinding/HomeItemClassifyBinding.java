/*
 * Declares the binding for the home_item_classify layout. It holds final references to seven views
 * of that layout and a bindable ClassifyBean, and a subclass supplies the concrete setter. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.home_item_classify. Every
 * bind overload ends in the library's bind for that same layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.module.home.databinding;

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

import com.module.base.widget.skin.s.SImageView;
import com.module.home.R;
import com.module.home.bean.ClassifyBean;

public abstract class HomeItemClassifyBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SImageView ivImg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmit2;

  /**
   * Only the subclass's setBean writes this field, and getBean returns it unchanged. It is null
   * until a bean is set, and again after setBean(null).
   */
  @Bindable
  public ClassifyBean mBean;

  /**
   * The views are stored exactly as passed, so the subclass must hand them over in this parameter
   * order. _localFieldCount goes straight to ViewDataBinding.
   */
  public HomeItemClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, SImageView ivImg, ImageView ivRight, ImageView ivVip, TextView tvName,
      TextView tvSubmit, TextView tvSubmit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivImg = ivImg;
    this.ivRight = ivRight;
    this.ivVip = ivVip;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvSubmit2 = tvSubmit2;
  }

  /**
   * The implementation stores the bean, marks the binding dirty and requests a rebind rather than
   * updating views at once.
   */
  public abstract void setBean(@Nullable ClassifyBean bean);

  @Nullable
  public ClassifyBean getBean() {
    return mBean;
  }

  @NonNull
  public static HomeItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemClassifyBinding>inflateInternal(inflater, R.layout.home_item_classify, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a container.
    return ViewDataBinding.<HomeItemClassifyBinding>inflateInternal(inflater, R.layout.home_item_classify, null, false, component);
  }

  public static HomeItemClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's bind, which is resolved against
    // R.layout.home_item_classify.
    return (HomeItemClassifyBinding)bind(component, view, R.layout.home_item_classify);
  }
}
