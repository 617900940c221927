/*
 * Abstract base for the picture-preview settings layout binding. It holds final references to the
 * layout's rows, switches and labels, plus five @Bindable variable fields whose setters the
 * concrete subclass supplies. The static inflate and bind methods resolve the
 * my_frag_set_picture_preview layout through ViewDataBinding and return the concrete binding typed
 * as this class. The overloads without a component argument pass DataBindingUtil's default
 * component.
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

import com.module.app.base.BaseViewModel;
import com.module.base.widget.skin.SkinSwitchButton;
import com.module.my.R;
import com.module.my.set.view.SetPicturePreviewFragment;

public abstract class MyFragSetPicturePreviewBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the views found while mapping the layout,
   * and never changes afterwards.
   */
  @NonNull
  public final ImageView ivTvPlayRight;

  @NonNull
  public final ImageView ivTvSlideRight;

  @NonNull
  public final RelativeLayout layoutAutoPlay;

  @NonNull
  public final RelativeLayout layoutBgPlay;

  @NonNull
  public final RelativeLayout layoutLoopPlay;

  @NonNull
  public final RelativeLayout layoutNext;

  @NonNull
  public final RelativeLayout layoutPlay;

  @NonNull
  public final RelativeLayout layoutSlide;

  @NonNull
  public final SkinSwitchButton sbAutoPay;

  @NonNull
  public final SkinSwitchButton sbBgPay;

  @NonNull
  public final SkinSwitchButton sbLoopPay;

  @NonNull
  public final SkinSwitchButton sbNext;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSlide;

  /**
   * The variable fields are written by the subclass setters; each getter returns the raw field,
   * which is null until its setter has run.
   */
  @Bindable
  public SetPicturePreviewFragment mClick;

  @Bindable
  public Boolean mDisableAuto;

  @Bindable
  public String mPlayStr;

  @Bindable
  public Boolean mVertical;

  @Bindable
  public BaseViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; views arrive in the
   * parameter order listed here.
   */
  public MyFragSetPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTvPlayRight, ImageView ivTvSlideRight, RelativeLayout layoutAutoPlay,
      RelativeLayout layoutBgPlay, RelativeLayout layoutLoopPlay, RelativeLayout layoutNext,
      RelativeLayout layoutPlay, RelativeLayout layoutSlide, SkinSwitchButton sbAutoPay,
      SkinSwitchButton sbBgPay, SkinSwitchButton sbLoopPay, SkinSwitchButton sbNext,
      TextView tvNext, TextView tvPlay, TextView tvSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTvPlayRight = ivTvPlayRight;
    this.ivTvSlideRight = ivTvSlideRight;
    this.layoutAutoPlay = layoutAutoPlay;
    this.layoutBgPlay = layoutBgPlay;
    this.layoutLoopPlay = layoutLoopPlay;
    this.layoutNext = layoutNext;
    this.layoutPlay = layoutPlay;
    this.layoutSlide = layoutSlide;
    this.sbAutoPay = sbAutoPay;
    this.sbBgPay = sbBgPay;
    this.sbLoopPay = sbLoopPay;
    this.sbNext = sbNext;
    this.tvNext = tvNext;
    this.tvPlay = tvPlay;
    this.tvSlide = tvSlide;
  }

  @Nullable
  public SetPicturePreviewFragment getClick() {
    return mClick;
  }

  /**
   * The subclass setter stores the value and, for most variables, marks it dirty so the views
   * refresh on the next binding pass.
   */
  public abstract void setClick(@Nullable SetPicturePreviewFragment click);

  @Nullable
  public Boolean getDisableAuto() {
    return mDisableAuto;
  }

  public abstract void setDisableAuto(@Nullable Boolean disableAuto);

  @Nullable
  public String getPlayStr() {
    return mPlayStr;
  }

  public abstract void setPlayStr(@Nullable String playStr);

  @Nullable
  public Boolean getVertical() {
    return mVertical;
  }

  public abstract void setVertical(@Nullable Boolean vertical);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @NonNull
  public static MyFragSetPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyFragSetPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFragSetPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding through the given component,
    // returning it as this type.
    return ViewDataBinding.<MyFragSetPicturePreviewBinding>inflateInternal(inflater, R.layout.my_frag_set_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyFragSetPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyFragSetPicturePreviewBinding>inflateInternal(inflater, R.layout.my_frag_set_picture_preview, null, false, component);
  }

  /**
   * Wraps a view already inflated from my_frag_set_picture_preview rather than inflating a new
   * one.
   */
  public static MyFragSetPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFragSetPicturePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyFragSetPicturePreviewBinding)bind(component, view, R.layout.my_frag_set_picture_preview);
  }
}
