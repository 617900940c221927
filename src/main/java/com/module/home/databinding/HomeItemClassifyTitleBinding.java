/*
 * Declares the binding for the home_item_classify_title layout. It holds that layout's single
 * TextView, tvName, and a bindable ClassifyTitleBean whose setter a subclass implements. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.home_item_classify_title, and the bind overloads reach the library's bind for that id.
 * Those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.home.R;
import com.module.home.bean.ClassifyTitleBean;

public abstract class HomeItemClassifyTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Only the subclass's setBean writes this field, and getBean returns it unchanged. It stays null
   * until a bean is set.
   */
  @Bindable
  public ClassifyTitleBean mBean;

  /**
   * tvName is stored as passed, and _localFieldCount goes straight to ViewDataBinding.
   */
  public HomeItemClassifyTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable ClassifyTitleBean bean);

  @Nullable
  public ClassifyTitleBean getBean() {
    return mBean;
  }

  @NonNull
  public static HomeItemClassifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemClassifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemClassifyTitleBinding>inflateInternal(inflater, R.layout.home_item_classify_title, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemClassifyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemClassifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<HomeItemClassifyTitleBinding>inflateInternal(inflater, R.layout.home_item_classify_title, null, false, component);
  }

  public static HomeItemClassifyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemClassifyTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's bind result, which is resolved against
    // R.layout.home_item_classify_title.
    return (HomeItemClassifyTitleBinding)bind(component, view, R.layout.home_item_classify_title);
  }
}
