/*
 * Declares the typed view holder for the my_item_app_info row. It holds four non-null view
 * references and a bindable PretendAppBean, and the concrete subclass supplies setBean and the
 * rebinding logic. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id, while the bind overloads wrap a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

import com.module.app.bean.PretendAppBean;
import com.module.base.widget.skin.s.layout.SConstraintLayout;
import com.module.my.R;

import jp.shts.android.library.TriangleLabelView;

public abstract class MyItemAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SConstraintLayout layoutContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TriangleLabelView vVip;

  /**
   * Returned as is by getBean. The subclass's setBean writes it, so assigning it directly would
   * skip the observer registration and the rebind request.
   */
  @Bindable
  public PretendAppBean mBean;

  /**
   * _localFieldCount is the number of observed local fields; the subclass passes 1, for the bean.
   */
  public MyItemAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, SConstraintLayout layoutContent, TextView tvName, TriangleLabelView vVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.tvName = tvName;
    this.vVip = vVip;
  }

  public abstract void setBean(@Nullable PretendAppBean bean);

  @Nullable
  public PretendAppBean getBean() {
    return mBean;
  }

  @NonNull
  public static MyItemAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, so only the two deprecated overloads
    // name the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyItemAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyItemAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyItemAppInfoBinding>inflateInternal(inflater, R.layout.my_item_app_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyItemAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that gets no layout params from
    // any container.
    return ViewDataBinding.<MyItemAppInfoBinding>inflateInternal(inflater, R.layout.my_item_app_info, null, false, component);
  }

  public static MyItemAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyItemAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view before it is cast.
    return (MyItemAppInfoBinding)bind(component, view, R.layout.my_item_app_info);
  }
}
