/*
 * Binds the views of the my_frag_set_laboratory layout to six variables: a click receiver, three
 * boxed Boolean flags, an app-info bean and a view model. The view references are captured once in
 * the constructor as final fields. The variable values live in the @Bindable m-fields, which the
 * subclass setters assign before scheduling a rebind. The static inflate and bind overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to overloads that supply this
 * layout's resource id to ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.SkinSwitchButton;
import com.module.my.R;
import com.module.my.bean.AppInfoBean;
import com.module.my.set.model.SetLaboratoryModel;
import com.module.my.set.view.SetLaboratoryFragment;

/**
 * Only the concrete subclass can update views, so callers should change variables through the
 * abstract setters. Assigning the public m-fields directly stores a value without marking anything
 * dirty.
 */
public abstract class MyFragSetLaboratoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivScreenName;

  @NonNull
  public final ImageView ivScreenRight;

  @NonNull
  public final RelativeLayout layoutAd;

  @NonNull
  public final ConstraintLayout layoutAutoSkinNight;

  @NonNull
  public final RelativeLayout layoutDevice;

  @NonNull
  public final RelativeLayout layoutOpenSecure;

  @NonNull
  public final RelativeLayout layoutPretendApp;

  @NonNull
  public final RelativeLayout layoutScreenOff;

  @NonNull
  public final ConstraintLayout layoutSkin;

  @NonNull
  public final SkinSwitchButton sbAd;

  @NonNull
  public final SkinSwitchButton sbDevice;

  @NonNull
  public final TextView tvAutoSkinNight;

  @NonNull
  public final TextView tvNightName;

  @NonNull
  public final TextView tvSkinName;

  @NonNull
  public final ImageView vAutoSkinNightRight;

  /**
   * Receives the row click callbacks. The getter returns whatever was last set, including null.
   */
  @Bindable
  public SetLaboratoryFragment mClick;

  /**
   * Boxed so it can be null; the subclass treats null as false when computing visibility.
   */
  @Bindable
  public Boolean mIsHide;

  @Bindable
  public Boolean mNightNew;

  /**
   * The subclass observes this bean, not only stores it, so a whole-object change notification
   * from it can trigger a rebind without calling the setter again.
   */
  @Bindable
  public AppInfoBean mScreenOut;

  @Bindable
  public Boolean mSkinNew;

  @Bindable
  public SetLaboratoryModel mVm;

  /**
   * _localFieldCount is the number of observed variable slots the base class allocates; the
   * subclass passes 1. The views arrive already looked up and cast, and their order must match the
   * parameter list exactly, because adjacent parameters share types such as RelativeLayout.
   */
  public MyFragSetLaboratoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivScreenName, ImageView ivScreenRight, RelativeLayout layoutAd,
      ConstraintLayout layoutAutoSkinNight, RelativeLayout layoutDevice,
      RelativeLayout layoutOpenSecure, RelativeLayout layoutPretendApp,
      RelativeLayout layoutScreenOff, ConstraintLayout layoutSkin, SkinSwitchButton sbAd,
      SkinSwitchButton sbDevice, TextView tvAutoSkinNight, TextView tvNightName,
      TextView tvSkinName, ImageView vAutoSkinNightRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScreenName = ivScreenName;
    this.ivScreenRight = ivScreenRight;
    this.layoutAd = layoutAd;
    this.layoutAutoSkinNight = layoutAutoSkinNight;
    this.layoutDevice = layoutDevice;
    this.layoutOpenSecure = layoutOpenSecure;
    this.layoutPretendApp = layoutPretendApp;
    this.layoutScreenOff = layoutScreenOff;
    this.layoutSkin = layoutSkin;
    this.sbAd = sbAd;
    this.sbDevice = sbDevice;
    this.tvAutoSkinNight = tvAutoSkinNight;
    this.tvNightName = tvNightName;
    this.tvSkinName = tvSkinName;
    this.vAutoSkinNightRight = vAutoSkinNightRight;
  }

  /**
   * Each setter is abstract so the implementation can set its own dirty bit and request a rebind.
   * Each getter below only reads back the field.
   */
  public abstract void setClick(@Nullable SetLaboratoryFragment click);

  @Nullable
  public SetLaboratoryFragment getClick() {
    return mClick;
  }

  public abstract void setIsHide(@Nullable Boolean isHide);

  @Nullable
  public Boolean getIsHide() {
    return mIsHide;
  }

  public abstract void setNightNew(@Nullable Boolean nightNew);

  @Nullable
  public Boolean getNightNew() {
    return mNightNew;
  }

  public abstract void setScreenOut(@Nullable AppInfoBean screenOut);

  @Nullable
  public AppInfoBean getScreenOut() {
    return mScreenOut;
  }

  public abstract void setSkinNew(@Nullable Boolean skinNew);

  @Nullable
  public Boolean getSkinNew() {
    return mSkinNew;
  }

  public abstract void setVm(@Nullable SetLaboratoryModel vm);

  @Nullable
  public SetLaboratoryModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params. Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static MyFragSetLaboratoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: it delegates to the two-argument overload, which passes a null root
   * and attachToRoot false.
   */
  @NonNull
  public static MyFragSetLaboratoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFragSetLaboratoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyFragSetLaboratoryBinding>inflateInternal(inflater, R.layout.my_frag_set_laboratory, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MyFragSetLaboratoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the three-argument variant, and both hard-wire
    // R.layout.my_frag_set_laboratory.
    return ViewDataBinding.<MyFragSetLaboratoryBinding>inflateInternal(inflater, R.layout.my_frag_set_laboratory, root, attachToRoot, component);
  }

  /**
   * For a view tree that is already inflated. It uses the default component, like the inflate
   * shortcuts.
   */
  public static MyFragSetLaboratoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFragSetLaboratoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from my_frag_set_laboratory, since that layout id is
    // what bind is given.
    return (MyFragSetLaboratoryBinding)bind(component, view, R.layout.my_frag_set_laboratory);
  }
}
