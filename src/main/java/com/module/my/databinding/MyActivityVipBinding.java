/*
 * Abstract binding for the my_activity_vip layout. It holds public references to the bottom bar,
 * the included title, the submit button, the tips text and the fading background image, plus two
 * bindable variables: a VipActivity used as the click handler and a VipViewModel. The constructor
 * only stores the views that the subclass finds in the inflated tree. The inflate and bind
 * overloads all resolve to the my_activity_vip layout, filling in the default component where none
 * is given.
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

import com.module.app.databinding.AppCommonTitleBinding;
import com.module.base.widget.skin.s.STextView;
import com.module.my.R;
import com.module.my.model.VipViewModel;
import com.module.my.view.VipActivity;

@SuppressWarnings("deprecation")
public abstract class MyActivityVipBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout layoutBottom;
  @NonNull
  public final AppCommonTitleBinding layoutTitle;
  @NonNull
  public final STextView tvSubmit;
  @NonNull
  public final TextView tvTips;
  @NonNull
  public final ImageView vBgFading;
  // variables
  @Bindable
  public VipActivity mClick;
  @Bindable
  public VipViewModel mVm;

  public MyActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutBottom, AppCommonTitleBinding layoutTitle, STextView tvSubmit,
      TextView tvTips, ImageView vBgFading) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned once here, since the fields are final.
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.vBgFading = vBgFading;
  }

  /**
   * The subclass implements this, and its version also marks the binding dirty.
   */
  public abstract void setClick(@Nullable VipActivity Click);

  @Nullable
  public VipActivity getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable VipViewModel Vm);

  @Nullable
  public VipViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MyActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<MyActivityVipBinding>inflateInternal(inflater, R.layout.my_activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<MyActivityVipBinding>inflateInternal(inflater, R.layout.my_activity_vip, null, false, component);
  }

  public static MyActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyActivityVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated my_activity_vip layout.
    return (MyActivityVipBinding)bind(component, view, R.layout.my_activity_vip);
  }
}
