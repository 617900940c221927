/*
 * Abstract binding for the my_activity_clock layout that exposes tvClock, tvContent and tvDay plus
 * six bindable variables: needDay, vip, day, repair, enabled and the ClockActivity that receives
 * clicks. Setters are abstract so the concrete binding can mark which variables changed and
 * schedule a rebind, while the getters just return the stored fields. The inflate and bind
 * overloads resolve the layout through ViewDataBinding, using DataBindingUtil's default component
 * when none is passed.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.STextView;
import com.module.my.R;
import com.module.my.view.ClockActivity;

public abstract class MyActivityClockBinding extends ViewDataBinding {
  @NonNull
  public final STextView tvClock;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  /**
   * Boxed types let each variable be null before it is set; the concrete binding treats null vip,
   * repair and enabled as false when it binds.
   */
  @Bindable
  public Integer mNeedDay;

  @Bindable
  public Boolean mVip;

  @Bindable
  public Integer mDay;

  @Bindable
  public Boolean mRepair;

  /**
   * Held as the click target: the concrete binding calls its onClickClock when tvClock is tapped
   * and skips the call while this is null.
   */
  @Bindable
  public ClockActivity mClick;

  @Bindable
  public Boolean mEnabled;

  /**
   * _localFieldCount is passed through to the base class; the three views arrive already located
   * by the concrete subclass.
   */
  public MyActivityClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      STextView tvClock, TextView tvContent, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClock = tvClock;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
  }

  public abstract void setNeedDay(@Nullable Integer needDay);

  public abstract void setVip(@Nullable Boolean vip);

  public abstract void setDay(@Nullable Integer day);

  public abstract void setRepair(@Nullable Boolean repair);

  public abstract void setClick(@Nullable ClockActivity click);

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Integer getNeedDay() {
    return mNeedDay;
  }

  @Nullable
  public Boolean getVip() {
    return mVip;
  }

  @Nullable
  public Integer getDay() {
    return mDay;
  }

  @Nullable
  public Boolean getRepair() {
    return mRepair;
  }

  @Nullable
  public ClockActivity getClick() {
    return mClick;
  }

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static MyActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyActivityClockBinding>inflateInternal(inflater, R.layout.my_activity_clock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<MyActivityClockBinding>inflateInternal(inflater, R.layout.my_activity_clock, null, false, component);
  }

  public static MyActivityClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyActivityClockBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyActivityClockBinding)bind(component, view, R.layout.my_activity_clock);
  }
}
