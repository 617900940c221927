/*
 * Declares the typed surface of the password reset tips layout: three row views, thirteen bindable
 * variables with getters, abstract setters, and the factory methods. Each inflate or bind overload
 * without a component passes DataBindingUtil's default component to its deprecated sibling, which
 * calls into ViewDataBinding with this layout's id. A subclass supplies the setters, which mark
 * the value dirty and schedule a rebind. Writing the public m fields directly does not mark
 * anything dirty, so the views keep the old values until some setter or invalidateAll triggers a
 * rebind.
 */
package com.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.home.R;
import com.module.home.view.ClassifyFragment;

public abstract class HomeIncludePasswordRestTipsBinding extends ViewDataBinding {
  /**
   * Rows for the cloud, disk and local resets; the subclass gives each one a click listener and
   * shows or hides it from its reset flag.
   */
  @NonNull
  public final LinearLayout layoutRestCloud;

  @NonNull
  public final LinearLayout layoutRestDisk;

  @NonNull
  public final LinearLayout layoutRestLocal;

  /**
   * Hour, minute and second each come in three sets, unsuffixed, 2 and 3, and each set fills its
   * own group of three text views.
   */
  @Bindable
  public String mHour;

  @Bindable
  public String mHour2;

  @Bindable
  public String mHour3;

  @Bindable
  public String mMinute;

  @Bindable
  public String mMinute2;

  @Bindable
  public String mMinute3;

  /**
   * A null flag is unboxed as false when the views are updated, so null hides the row just as
   * false does.
   */
  @Bindable
  public Boolean mResetCloud;

  @Bindable
  public Boolean mResetDisk;

  @Bindable
  public Boolean mResetLocal;

  @Bindable
  public String mSecond;

  @Bindable
  public String mSecond2;

  @Bindable
  public String mSecond3;

  /**
   * Receives the three row clicks; while it is null, clicks on the rows do nothing.
   */
  @Bindable
  public ClassifyFragment mClick;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes 0
   * because it registers none.
   */
  public HomeIncludePasswordRestTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutRestCloud, LinearLayout layoutRestDisk,
      LinearLayout layoutRestLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRestCloud = layoutRestCloud;
    this.layoutRestDisk = layoutRestDisk;
    this.layoutRestLocal = layoutRestLocal;
  }

  /**
   * The setters are abstract so the subclass can set the matching dirty bit and request a rebind.
   * The getters only read the field, so right after a setter they return the new value even though
   * the views may not have been updated yet.
   */
  public abstract void setHour(@Nullable String hour);

  @Nullable
  public String getHour() {
    return mHour;
  }

  public abstract void setHour2(@Nullable String hour2);

  @Nullable
  public String getHour2() {
    return mHour2;
  }

  public abstract void setHour3(@Nullable String hour3);

  @Nullable
  public String getHour3() {
    return mHour3;
  }

  public abstract void setMinute(@Nullable String minute);

  @Nullable
  public String getMinute() {
    return mMinute;
  }

  public abstract void setMinute2(@Nullable String minute2);

  @Nullable
  public String getMinute2() {
    return mMinute2;
  }

  public abstract void setMinute3(@Nullable String minute3);

  @Nullable
  public String getMinute3() {
    return mMinute3;
  }

  public abstract void setResetCloud(@Nullable Boolean resetCloud);

  @Nullable
  public Boolean getResetCloud() {
    return mResetCloud;
  }

  public abstract void setResetDisk(@Nullable Boolean resetDisk);

  @Nullable
  public Boolean getResetDisk() {
    return mResetDisk;
  }

  public abstract void setResetLocal(@Nullable Boolean resetLocal);

  @Nullable
  public Boolean getResetLocal() {
    return mResetLocal;
  }

  public abstract void setSecond(@Nullable String second);

  @Nullable
  public String getSecond() {
    return mSecond;
  }

  public abstract void setSecond2(@Nullable String second2);

  @Nullable
  public String getSecond2() {
    return mSecond2;
  }

  public abstract void setSecond3(@Nullable String second3);

  @Nullable
  public String getSecond3() {
    return mSecond3;
  }

  public abstract void setClick(@Nullable ClassifyFragment click);

  @Nullable
  public ClassifyFragment getClick() {
    return mClick;
  }

  @NonNull
  public static HomeIncludePasswordRestTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeIncludePasswordRestTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<HomeIncludePasswordRestTipsBinding>inflateInternal(inflater, R.layout.home_include_password_rest_tips, null, false, component);
  }

  @NonNull
  public static HomeIncludePasswordRestTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeIncludePasswordRestTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout is attached to the parent inside inflateInternal only when attachToParent is
    // true.
    return ViewDataBinding.<HomeIncludePasswordRestTipsBinding>inflateInternal(inflater, R.layout.home_include_password_rest_tips, parent, attachToParent, component);
  }

  public static HomeIncludePasswordRestTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeIncludePasswordRestTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the binding is looked up by this layout's
    // id and then cast to this type.
    return (HomeIncludePasswordRestTipsBinding)bind(component, view, R.layout.home_include_password_rest_tips);
  }
}
