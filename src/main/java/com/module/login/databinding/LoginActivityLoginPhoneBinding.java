/*
 * Declares the binding for the phone-number login screen: fourteen typed view references, among
 * them the phone field, area code, agreement checkbox row, two divider views, and an STextView
 * send button, plus a bindable LoginPhoneViewModel whose setter is left to a subclass. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with layout login_activity_login_phone.
 * The bind overloads cast what ViewDataBinding.bind returns for that layout. Variants without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.STextView;
import com.module.login.R;
import com.module.login.model.LoginPhoneViewModel;

public abstract class LoginActivityLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvLaw;

  @NonNull
  public final TextView tvPrivate;

  /**
   * Typed as STextView from the base module's skin widgets, not a plain TextView.
   */
  @NonNull
  public final STextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View because the layout entry carries no more specific class here.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Holds the model last passed to setVm; getVm returns it, or null before any set.
   */
  @Bindable
  public LoginPhoneViewModel mVm;

  /**
   * Receives views already resolved by the subclass; the order of the fourteen view parameters
   * must match the order the subclass passes them in, since several share the same type.
   */
  public LoginActivityLoginPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPhone, ImageView ivBack, ImageView ivCheckbox,
      ImageView ivDel, ImageView ivQq, ImageView ivWx, LinearLayout layoutCheckbox,
      TextView tvAreaCode, TextView tvLaw, TextView tvPrivate, STextView tvSend, TextView tvTitle,
      View vLine, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivCheckbox = ivCheckbox;
    this.ivDel = ivDel;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.layoutCheckbox = layoutCheckbox;
    this.tvAreaCode = tvAreaCode;
    this.tvLaw = tvLaw;
    this.tvPrivate = tvPrivate;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  /**
   * Implemented by the concrete binding, which decides what else happens besides updating mVm.
   */
  public abstract void setVm(@Nullable LoginPhoneViewModel vm);

  @Nullable
  public LoginPhoneViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LoginActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the inflated view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.login_activity_login_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached.
    return ViewDataBinding.<LoginActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.login_activity_login_phone, null, false, component);
  }

  public static LoginActivityLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (LoginActivityLoginPhoneBinding)bind(component, view, R.layout.login_activity_login_phone);
  }
}
