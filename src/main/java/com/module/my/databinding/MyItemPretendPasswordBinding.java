/*
 * Declares the typed holder for the my_item_pretend_password row. It exposes a select icon, a name
 * container and a title text, plus a bindable PretendPasswordBean whose setter any concrete
 * subclass must supply. The static inflate overloads funnel into ViewDataBinding.inflateInternal
 * with this layout id, and bind wraps a view that is already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.bean.PretendPasswordBean;
import com.module.my.R;

public abstract class MyItemPretendPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned as is by getBean; nothing in this class writes it, so it stays null until a
   * subclass's setBean stores a bean.
   */
  @Bindable
  public PretendPasswordBean mBean;

  /**
   * Stores the three views the subclass found; the local field count goes on to the base class.
   */
  public MyItemPretendPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect, RelativeLayout layoutName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.layoutName = layoutName;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable PretendPasswordBean bean);

  @Nullable
  public PretendPasswordBean getBean() {
    return mBean;
  }

  @NonNull
  public static MyItemPretendPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the layout id appears only in the two deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyItemPretendPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyItemPretendPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyItemPretendPasswordBinding>inflateInternal(inflater, R.layout.my_item_pretend_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyItemPretendPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is detached and takes no layout params from a container.
    return ViewDataBinding.<MyItemPretendPasswordBinding>inflateInternal(inflater, R.layout.my_item_pretend_password, null, false, component);
  }

  public static MyItemPretendPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyItemPretendPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view before the cast.
    return (MyItemPretendPasswordBinding)bind(component, view, R.layout.my_item_pretend_password);
  }
}
