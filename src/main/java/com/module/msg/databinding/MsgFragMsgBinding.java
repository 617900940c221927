/*
 * Declares the typed binding for the msg_frag_msg layout: three public view references (an
 * indicator, a header and a ViewPager2) and a nullable MsgViewModel variable whose setter a
 * subclass supplies. Every static bind and inflate overload ends in the library's bind or
 * inflateInternal with that layout id, then casts the result. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.module.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.msg.R;
import com.module.msg.model.MsgViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MsgFragMsgBinding extends ViewDataBinding {

  // variables
  @Bindable public MsgViewModel mVm;

  // views
  @NonNull
  public final MagicIndicator indicator;
  @NonNull
  public final RelativeLayout layoutHead;
  @NonNull
  public final ViewPager2 viewPager;

  // constructor
  public MsgFragMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, RelativeLayout layoutHead, ViewPager2 viewPager) {
    // The local field count tells the base class how many observable fields it may listen to; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.layoutHead = layoutHead;
    this.viewPager = viewPager;
  }

  // static methods
  public static MsgFragMsgBinding bind (@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MsgFragMsgBinding bind (@NonNull View view,
    @Nullable Object component) {
      // This binds a view that is already inflated; the cast assumes the view came from
      // msg_frag_msg.
      return (MsgFragMsgBinding)bind(component, view, R.layout.msg_frag_msg);
  }
  @NonNull
  public static MsgFragMsgBinding inflate (@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MsgFragMsgBinding inflate (@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (MsgFragMsgBinding)inflateInternal(inflater,R.layout.msg_frag_msg, root, attachToRoot, component);
  }
  @NonNull
  public static MsgFragMsgBinding inflate (@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MsgFragMsgBinding inflate (@NonNull LayoutInflater inflater,
    @Nullable Object component) {
      // With a null parent and no attach, no layout params from a parent are applied to the
      // inflated root.
      return (MsgFragMsgBinding)inflateInternal(inflater, R.layout.msg_frag_msg, null, false, component);
  }

  // getter, setter
  @Nullable
  public com.module.msg.model.MsgViewModel getVm() {
    // This is null until setVm has run.
    return mVm;
  }

  @SuppressWarnings("unused")
  public abstract void setVm(@Nullable com.module.msg.model.MsgViewModel vm);
}
