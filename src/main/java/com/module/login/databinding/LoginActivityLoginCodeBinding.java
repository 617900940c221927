/*
 * Declares the binding for the verification-code screen: six typed view references plus a bindable
 * LoginCodeViewModel, with storing the model left to a subclass through setVm. Every inflate
 * overload ends in ViewDataBinding.inflateInternal for layout login_activity_login_code, and bind
 * casts what ViewDataBinding.bind returns for that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.module.login.databinding;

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

import com.module.app.widget.skin.SkinPinEntryEditText;
import com.module.login.R;
import com.module.login.model.LoginCodeViewModel;

public abstract class LoginActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final SkinPinEntryEditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getVm, which returns null until setVm has stored a model.
   */
  @Bindable
  public LoginCodeViewModel mVm;

  /**
   * Takes views already located by the subclass; _localFieldCount is passed unchanged to
   * ViewDataBinding as the number of observed local fields.
   */
  public LoginActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinPinEntryEditText etCode, ImageView ivBack, TextView tvDesc, TextView tvPhone,
      TextView tvSend, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.tvDesc = tvDesc;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable LoginCodeViewModel vm);

  @Nullable
  public LoginCodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LoginActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and adds the inflated root to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityLoginCodeBinding>inflateInternal(inflater, R.layout.login_activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached anywhere.
    return ViewDataBinding.<LoginActivityLoginCodeBinding>inflateInternal(inflater, R.layout.login_activity_login_code, null, false, component);
  }

  public static LoginActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the layout id, so the cast narrows it to this
    // binding.
    return (LoginActivityLoginCodeBinding)bind(component, view, R.layout.login_activity_login_code);
  }
}
