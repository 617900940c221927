/*
 * Typed binding for the msg_frag_msg_hot layout, exposing one add button (an SImageView) and a
 * HotMsgViewModel variable. Callers get it either by inflating that layout or by binding a view
 * already inflated from it. Each overload leads to the library call with the layout id and then
 * casts, and the shorter forms use DataBindingUtil's default component. The concrete subclass
 * supplies setVm.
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
import com.module.msg.model.HotMsgViewModel;

public abstract class MsgFragMsgHotBinding extends ViewDataBinding {

  // variables
  @Bindable public HotMsgViewModel mVm;

  // views
  @NonNull
  public final SImageView ivAdd;

  // constructor
  public MsgFragMsgHotBinding(Object _bindingComponent, View _root, int _localFieldCount, SImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivAdd is final and set only here, so it cannot be replaced after construction.
    this.ivAdd = ivAdd;
  }

  // static methods
  public static MsgFragMsgHotBinding bind (@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MsgFragMsgHotBinding bind (@NonNull View view,
    @Nullable Object component) {
      return (MsgFragMsgHotBinding)bind(component, view, R.layout.msg_frag_msg_hot);
  }
  @NonNull
  public static MsgFragMsgHotBinding inflate (@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MsgFragMsgHotBinding inflate (@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (MsgFragMsgHotBinding)inflateInternal(inflater,R.layout.msg_frag_msg_hot, root, attachToRoot, component);
  }
  @NonNull
  public static MsgFragMsgHotBinding inflate (@NonNull LayoutInflater inflater) {
      // This goes through the deprecated overload below, with a null parent and attachToRoot
      // false.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MsgFragMsgHotBinding inflate (@NonNull LayoutInflater inflater,
    @Nullable Object component) {
      return (MsgFragMsgHotBinding)inflateInternal(inflater, R.layout.msg_frag_msg_hot, null, false, component);
  }

  // getter, setter
  @Nullable
  public com.module.msg.model.HotMsgViewModel getVm() {
    // This returns whatever setVm last stored, or null.
    return mVm;
  }

  @SuppressWarnings("unused")
  public abstract void setVm(@Nullable com.module.msg.model.HotMsgViewModel vm);
}
