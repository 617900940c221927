/*
 * Defines the binding for a bottom bar with a constraint layout and delete, move, recovery and
 * save text views, plus six bindable variables. The setters are abstract, so a concrete subclass
 * decides how each value is stored and which views it updates. The getters only return the fields
 * as last written. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with pcy_include_picture_bottom, using the default binding component
 * unless one is passed in.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.R;
import com.module.privacy.model.PictureBaseViewModel;
import com.module.privacy.view.PictureBaseActivity;

public abstract class PcyIncludePictureBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvRecovery;

  @NonNull
  public final TextView tvSave;

  /**
   * These public fields are written by the subclass setters. Assigning one directly stores the
   * value but sends no change notification and requests no rebind.
   */
  @Bindable
  public String mBtnStr;

  @Bindable
  public Boolean mBtnStrEnabled;

  @Bindable
  public PictureBaseActivity mClick;

  @Bindable
  public Boolean mIsChooseData;

  @Bindable
  public Boolean mShowChooseBtn;

  @Bindable
  public PictureBaseViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * references arrive already resolved from the layout.
   */
  public PcyIncludePictureBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llBottom, TextView tvDel, TextView tvMove, TextView tvRecovery,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.tvDel = tvDel;
    this.tvMove = tvMove;
    this.tvRecovery = tvRecovery;
    this.tvSave = tvSave;
  }

  /**
   * Abstract: the subclass decides which views a new btnStr updates and when.
   */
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

  public abstract void setIsChooseData(@Nullable Boolean isChooseData);

  @Nullable
  public Boolean getIsChooseData() {
    return mIsChooseData;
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

  @NonNull
  public static PcyIncludePictureBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so this overload behaves like the deprecated one
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcyIncludePictureBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcyIncludePictureBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pcy_include_picture_bottom and returns its binding; with
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.<PcyIncludePictureBottomBinding>inflateInternal(inflater, R.layout.pcy_include_picture_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcyIncludePictureBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root is not attached anywhere.
    return ViewDataBinding.<PcyIncludePictureBottomBinding>inflateInternal(inflater, R.layout.pcy_include_picture_bottom, null, false, component);
  }

  public static PcyIncludePictureBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyIncludePictureBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, and the cast assumes the view
    // came from pcy_include_picture_bottom.
    return (PcyIncludePictureBottomBinding)ViewDataBinding.bind(component, view, R.layout.pcy_include_picture_bottom);
  }
}
