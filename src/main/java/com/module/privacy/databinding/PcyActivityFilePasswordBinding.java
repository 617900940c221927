/*
 * Binding class for the file-password screen. It holds the layout's views as final fields, plus
 * bindable variables: a click handler, hour, minute and second strings, the password text, and
 * three Boolean flags. Each setter is abstract, so a concrete subclass stores the value and
 * schedules the views to refresh. Each getter returns its field as last stored. The static inflate
 * and bind factories all work on R.layout.pcy_activity_file_password, and the short forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.SEditText;
import com.module.base.widget.skin.s.STextView;
import com.module.privacy.R;
import com.module.privacy.view.BaseFilePasswordActivity;

public abstract class PcyActivityFilePasswordBinding extends ViewDataBinding {
  @NonNull
  public final SEditText etPassword;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final STextView tvConfirm;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final STextView tvLocalHour;

  @NonNull
  public final STextView tvLocalMinute;

  @NonNull
  public final STextView tvLocalSecond;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Overlay on the password field. The subclass hides it when verify is true and shows it when
   * verify is false or null, and a tap on it reaches the click handler's onClickVerify.
   */
  @NonNull
  public final View vEditMask;

  /**
   * Receives the three tap callbacks: verify, confirm and reset. While it is null, taps on those
   * views do nothing.
   */
  @Bindable
  public BaseFilePasswordActivity mClick;

  @Bindable
  public String mHour;

  @Bindable
  public String mMinute;

  @Bindable
  public String mPassword;

  /**
   * The bindings treat null as false in all three Boolean variables (reset, resetBtn and verify).
   */
  @Bindable
  public Boolean mReset;

  @Bindable
  public Boolean mResetBtn;

  @Bindable
  public String mSecond;

  @Bindable
  public Boolean mVerify;

  /**
   * _localFieldCount is how many observable fields the binding tracks. The subclass in this
   * document passes 0.
   */
  public PcyActivityFilePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SEditText etPassword, LinearLayout layoutTime, STextView tvConfirm, TextView tvContent1,
      TextView tvContent2, TextView tvContent3, STextView tvLocalHour, STextView tvLocalMinute,
      STextView tvLocalSecond, TextView tvReset, TextView tvTitle1, TextView tvTitle2,
      TextView tvTitle3, View vEditMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.layoutTime = layoutTime;
    this.tvConfirm = tvConfirm;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvLocalHour = tvLocalHour;
    this.tvLocalMinute = tvLocalMinute;
    this.tvLocalSecond = tvLocalSecond;
    this.tvReset = tvReset;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.vEditMask = vEditMask;
  }

  public abstract void setClick(@Nullable BaseFilePasswordActivity click);

  @Nullable
  public BaseFilePasswordActivity getClick() {
    return mClick;
  }

  public abstract void setHour(@Nullable String hour);

  @Nullable
  public String getHour() {
    return mHour;
  }

  public abstract void setMinute(@Nullable String minute);

  @Nullable
  public String getMinute() {
    return mMinute;
  }

  public abstract void setPassword(@Nullable String password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  public abstract void setReset(@Nullable Boolean reset);

  @Nullable
  public Boolean getReset() {
    return mReset;
  }

  public abstract void setResetBtn(@Nullable Boolean resetBtn);

  @Nullable
  public Boolean getResetBtn() {
    return mResetBtn;
  }

  public abstract void setSecond(@Nullable String second);

  @Nullable
  public String getSecond() {
    return mSecond;
  }

  public abstract void setVerify(@Nullable Boolean verify);

  @Nullable
  public Boolean getVerify() {
    return mVerify;
  }

  /**
   * Convenience form that uses the default binding component set through DataBindingUtil.
   */
  @NonNull
  public static PcyActivityFilePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcyActivityFilePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcyActivityFilePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<PcyActivityFilePasswordBinding>inflateInternal(inflater, R.layout.pcy_activity_file_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PcyActivityFilePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root attributes get no parent-based layout
    // parameters.
    return ViewDataBinding.<PcyActivityFilePasswordBinding>inflateInternal(inflater, R.layout.pcy_activity_file_password, null, false, component);
  }

  /**
   * For a view already inflated from pcy_activity_file_password. It binds the existing tree
   * instead of inflating a new one.
   */
  public static PcyActivityFilePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyActivityFilePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcyActivityFilePasswordBinding)bind(component, view, R.layout.pcy_activity_file_password);
  }
}
