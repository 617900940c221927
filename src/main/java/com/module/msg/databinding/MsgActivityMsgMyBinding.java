/*
 * Declares the binding for the msg_activity_msg_my layout, which exposes only a
 * FragmentContainerView plus one bindable BaseViewModel. Each inflate and bind overload passes
 * this layout id to ViewDataBinding, using DataBindingUtil's default component unless one is
 * supplied, and the concrete subclass provides setVm.
 */
package com.module.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.module.app.base.BaseViewModel;
import com.module.msg.R;

public abstract class MsgActivityMsgMyBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView layoutFragment;

  /**
   * Holds the view model set through setVm; getVm returns it as stored, so it may be null.
   */
  @Bindable
  public BaseViewModel mVm;

  /**
   * layoutFragment arrives already located by the subclass and cannot change afterwards.
   */
  public MsgActivityMsgMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView layoutFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFragment = layoutFragment;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MsgActivityMsgMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgActivityMsgMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is returned detached.
    return ViewDataBinding.<MsgActivityMsgMyBinding>inflateInternal(inflater, R.layout.msg_activity_msg_my, null, false, component);
  }

  @NonNull
  public static MsgActivityMsgMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgActivityMsgMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so the caller decides whether the view is
    // attached.
    return ViewDataBinding.<MsgActivityMsgMyBinding>inflateInternal(inflater, R.layout.msg_activity_msg_my, root, attachToRoot, component);
  }

  public static MsgActivityMsgMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgActivityMsgMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout instead of inflating a new one.
    return (MsgActivityMsgMyBinding)bind(component, view, R.layout.msg_activity_msg_my);
  }
}
