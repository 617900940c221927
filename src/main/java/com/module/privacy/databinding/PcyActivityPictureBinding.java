/*
 * Declares the binding contract for the pcy_activity_picture layout. It holds final references to
 * the layout's views and to two included bindings, plus eight bindable values: button text and
 * enabled state, selection and data flags, a click-handler activity and a view model. Setters are
 * abstract, so a subclass decides how each value marks views for rebinding, while getters just
 * return the stored field. The static inflate and bind methods build instances from that layout
 * through ViewDataBinding and DataBindingUtil.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.databinding.AppCommonTitle2Binding;
import com.module.base.widget.skin.s.SImageView;
import com.module.privacy.R;
import com.module.privacy.model.PictureBaseViewModel;
import com.module.privacy.view.PictureBaseActivity;

public abstract class PcyActivityPictureBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierRightBtn;

  @NonNull
  public final PcyIncludePictureBottomBinding includeBottom;

  @NonNull
  public final AppCommonTitle2Binding includeTitle;

  @NonNull
  public final SImageView ivAll;

  @NonNull
  public final SImageView ivMore;

  @NonNull
  public final SImageView ivRowDouble;

  @NonNull
  public final SImageView ivRowSingle;

  @NonNull
  public final ConstraintLayout layout_10;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final View vBottom;

  /**
   * Bindable fields are public so the subclass can read them while binding; assign them through
   * the setters, because writing a field directly marks nothing for rebinding.
   */
  @Bindable
  public String mBtnStr;

  @Bindable
  public Boolean mBtnStrEnabled;

  /**
   * Activity that receives the more, row and long-press callbacks; null is allowed and makes those
   * clicks do nothing.
   */
  @Bindable
  public PictureBaseActivity mClick;

  @Bindable
  public Boolean mIsChoose;

  @Bindable
  public Boolean mIsChooseData;

  @Bindable
  public Boolean mIsData;

  @Bindable
  public Boolean mShowChooseBtn;

  /**
   * View model used only by the select-all icon's click; it may be null, in which case that click
   * does nothing.
   */
  @Bindable
  public PictureBaseViewModel mVm;

  /**
   * Only stores the view references; the superclass takes the component, the root and the number
   * of observed local fields.
   */
  public PcyActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierRightBtn, PcyIncludePictureBottomBinding includeBottom,
      AppCommonTitle2Binding includeTitle, SImageView ivAll, SImageView ivMore,
      SImageView ivRowDouble, SImageView ivRowSingle, ConstraintLayout layout_10,
      ConstraintLayout llTitle, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRightBtn = barrierRightBtn;
    this.includeBottom = includeBottom;
    this.includeTitle = includeTitle;
    this.ivAll = ivAll;
    this.ivMore = ivMore;
    this.ivRowDouble = ivRowDouble;
    this.ivRowSingle = ivRowSingle;
    this.layout_10 = layout_10;
    this.llTitle = llTitle;
    this.vBottom = vBottom;
  }

  public abstract void setBtnStr(@Nullable String btnStr);

  @Nullable
  public String getBtnStr() {
    return mBtnStr;
  }

  public abstract void setBtnStrEnabled(@Nullable Boolean btnStrEnabled);

  @Nullable
  public Boolean getBtnStrEnabled() {
    return mBtnStrEnabled;
  }

  public abstract void setClick(@Nullable PictureBaseActivity click);

  @Nullable
  public PictureBaseActivity getClick() {
    return mClick;
  }

  public abstract void setIsChoose(@Nullable Boolean isChoose);

  @Nullable
  public Boolean getIsChoose() {
    return mIsChoose;
  }

  public abstract void setIsChooseData(@Nullable Boolean isChooseData);

  @Nullable
  public Boolean getIsChooseData() {
    return mIsChooseData;
  }

  public abstract void setIsData(@Nullable Boolean isData);

  @Nullable
  public Boolean getIsData() {
    return mIsData;
  }

  public abstract void setShowChooseBtn(@Nullable Boolean showChooseBtn);

  @Nullable
  public Boolean getShowChooseBtn() {
    return mShowChooseBtn;
  }

  public abstract void setVm(@Nullable PictureBaseViewModel vm);

  @Nullable
  public PictureBaseViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component from DataBindingUtil; passing attachToRoot true adds the inflated
   * root to root, as LayoutInflater does.
   */
  @NonNull
  public static PcyActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcyActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcyActivityPictureBinding>inflateInternal(inflater, R.layout.pcy_activity_picture, root, attachToRoot, component);
  }

  @NonNull
  public static PcyActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcyActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<PcyActivityPictureBinding>inflateInternal(inflater, R.layout.pcy_activity_picture, null, false, component);
  }

  /**
   * Wraps a view already inflated from pcy_activity_picture; the cast in the overload assumes the
   * view came from that layout.
   */
  public static PcyActivityPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyActivityPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcyActivityPictureBinding)bind(component, view, R.layout.pcy_activity_picture);
  }
}
