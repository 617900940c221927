/*
 * Declares the typed holder for the my_item_my row: an icon, a name text and a right-side text,
 * plus a bindable MyBean that the subclass's setBean stores. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach to an
 * existing view. The component defaults to DataBindingUtil.getDefaultComponent().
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

import com.module.my.R;
import com.module.my.bean.MyBean;

public abstract class MyItemMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  /**
   * Returned by getBean; assign it through setBean so that a rebind is requested.
   */
  @Bindable
  public MyBean mBean;

  /**
   * The subclass passes 0 local fields, so this row observes no bean properties.
   */
  public MyItemMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvRight = tvRight;
  }

  public abstract void setBean(@Nullable MyBean bean);

  @Nullable
  public MyBean getBean() {
    return mBean;
  }

  @NonNull
  public static MyItemMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyItemMyBinding>inflateInternal(inflater, R.layout.my_item_my, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root.
    return ViewDataBinding.<MyItemMyBinding>inflateInternal(inflater, R.layout.my_item_my, null, false, component);
  }

  public static MyItemMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyItemMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view.
    return (MyItemMyBinding)bind(component, view, R.layout.my_item_my);
  }
}
