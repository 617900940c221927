/*
 * Typed binding for the msg_frag_msg_my layout: one add button view and a MyMsgViewModel variable.
 * It has the same shape as the hot binding; only the layout id and the model type differ. The bind
 * overloads wrap a view already inflated from that layout, the inflate overloads create the view,
 * and the shorter forms pass DataBindingUtil's default component.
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

import com.module.base.widget.skin.s.SImageView;
import com.module.msg.R;
import com.module.msg.model.MyMsgViewModel;

public abstract class MsgFragMsgMyBinding extends ViewDataBinding {

  // variables
  @Bindable public MyMsgViewModel mVm;

  // views
  @NonNull
  public final SImageView ivAdd;

  // constructor
  public MsgFragMsgMyBinding(Object _bindingComponent, View _root, int _localFieldCount, SImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
  }

  // static methods
  public static MsgFragMsgMyBinding bind (@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MsgFragMsgMyBinding bind (@NonNull View view,
    @Nullable Object component) {
      // The layout id chooses which binding the library builds; the cast assumes the view was
      // inflated from msg_frag_msg_my.
      return (MsgFragMsgMyBinding)bind(component, view, R.layout.msg_frag_msg_my);
  }
  @NonNull
  public static MsgFragMsgMyBinding inflate (@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MsgFragMsgMyBinding inflate (@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With a non-null root and attachToRoot true, the inflated tree is added to root; with a
      // null root nothing is attached.
      return (MsgFragMsgMyBinding)inflateInternal(inflater,R.layout.msg_frag_msg_my, root, attachToRoot, component);
  }
  @NonNull
  public static MsgFragMsgMyBinding inflate (@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MsgFragMsgMyBinding inflate (@NonNull LayoutInflater inflater,
    @Nullable Object component) {
      return (MsgFragMsgMyBinding)inflateInternal(inflater, R.layout.msg_frag_msg_my, null, false, component);
  }

  // getter, setter
  @Nullable
  public com.module.msg.model.MyMsgViewModel getVm() {
    // This is null until a model is set.
    return mVm;
  }

  @SuppressWarnings("unused")
  public abstract void setVm(@Nullable com.module.msg.model.MyMsgViewModel vm);
}
