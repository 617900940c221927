/*
 * Abstract data-binding class for the my_item_screen_out layout. It exposes a Barrier, an
 * ImageView inside a CardView, name and number TextViews, an SView line, and the AppInfoBean
 * variable. The generated subclass implements setBean and pushes bean values into these views. The
 * inflate and bind overloads without a component forward DataBindingUtil's default component to
 * the deprecated overloads, which call inflateInternal or bind with R.layout.my_item_screen_out.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.SView;
import com.module.my.R;
import com.module.my.bean.AppInfoBean;

public abstract class MyItemScreenOutBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CardView layoutImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final SView vLine;

  /**
   * The subclass's setBean assigns this field, and getBean returns it. It holds null until a bean
   * is set.
   */
  @Bindable
  public AppInfoBean mBean;

  /**
   * The subclass passes in the views it found in the inflated layout, along with the number of
   * observable fields. Each view is stored once here as a public final field.
   */
  public MyItemScreenOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView ivImg, CardView layoutImg, TextView tvName, TextView tvNum,
      SView vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivImg = ivImg;
    this.layoutImg = layoutImg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.vLine = vLine;
  }

  public abstract void setBean(@Nullable AppInfoBean bean);

  @Nullable
  public AppInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static MyItemScreenOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyItemScreenOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout rather than inflating a new one.
   */
  public static MyItemScreenOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyItemScreenOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyItemScreenOutBinding>inflateInternal(inflater, R.layout.my_item_screen_out, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyItemScreenOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<MyItemScreenOutBinding>inflateInternal(inflater, R.layout.my_item_screen_out, null, false, component);
  }

  @Deprecated
  public static MyItemScreenOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyItemScreenOutBinding)bind(component, view, R.layout.my_item_screen_out);
  }
}
