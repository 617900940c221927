/*
 * Declares the binding for the login popup layout: four typed views forming the agreement checkbox
 * row and its two text links, plus two bindable variables, a LoginPop as click target and a
 * LoginPhoneViewModel. Setters for both are abstract, so a subclass stores them, and the getters
 * return the stored fields. Every inflate overload reaches ViewDataBinding.inflateInternal for
 * layout login_pop_login, and bind casts the base binding returned for that layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.login.R;
import com.module.login.model.LoginPhoneViewModel;
import com.module.login.pop.LoginPop;

public abstract class LoginPopLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final TextView tvLaw;

  @NonNull
  public final TextView tvPrivate;

  /**
   * Read back by getClick; null until setClick stores a value.
   */
  @Bindable
  public LoginPop mClick;

  /**
   * The same model type as the phone-number screen uses, returned by getVm.
   */
  @Bindable
  public LoginPhoneViewModel mVm;

  /**
   * Takes views already located by the subclass; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public LoginPopLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckbox, LinearLayout layoutCheckbox, TextView tvLaw, TextView tvPrivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckbox = ivCheckbox;
    this.layoutCheckbox = layoutCheckbox;
    this.tvLaw = tvLaw;
    this.tvPrivate = tvPrivate;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the value in mClick for
   * getClick to return.
   */
  public abstract void setClick(@Nullable LoginPop click);

  @Nullable
  public LoginPop getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable LoginPhoneViewModel vm);

  @Nullable
  public LoginPhoneViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LoginPopLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginPopLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPopLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginPopLoginBinding>inflateInternal(inflater, R.layout.login_pop_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginPopLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the popup content is not attached to any view.
    return ViewDataBinding.<LoginPopLoginBinding>inflateInternal(inflater, R.layout.login_pop_login, null, false, component);
  }

  public static LoginPopLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPopLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the layout id, so the cast narrows it to this
    // binding.
    return (LoginPopLoginBinding)bind(component, view, R.layout.login_pop_login);
  }
}
