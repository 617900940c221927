/*
 * Declares the binding for the msg_activity_msg_hot layout, exposing a title bar with icon and
 * text above a FragmentContainerView, and one bindable BaseViewModel variable. All inflate and
 * bind overloads reduce to ViewDataBinding calls with this layout id and fill in the default
 * binding component when none is given; the subclass implements setVm.
 */
package com.module.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.module.app.base.BaseViewModel;
import com.module.msg.R;

public abstract class MsgActivityMsgHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FragmentContainerView layoutFragment;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable view model slot; getVm returns whatever setVm stored, including null.
   */
  @Bindable
  public BaseViewModel mVm;

  /**
   * Views are passed in already located, so the fields are final and fixed for the binding's
   * lifetime.
   */
  public MsgActivityMsgHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, FragmentContainerView layoutFragment, ConstraintLayout layoutTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutFragment = layoutFragment;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MsgActivityMsgHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgActivityMsgHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is returned unattached.
    return ViewDataBinding.<MsgActivityMsgHotBinding>inflateInternal(inflater, R.layout.msg_activity_msg_hot, null, false, component);
  }

  @NonNull
  public static MsgActivityMsgHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgActivityMsgHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgActivityMsgHotBinding>inflateInternal(inflater, R.layout.msg_activity_msg_hot, root, attachToRoot, component);
  }

  public static MsgActivityMsgHotBinding bind(@NonNull View view) {
    // Uses the default binding component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgActivityMsgHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgActivityMsgHotBinding)bind(component, view, R.layout.msg_activity_msg_hot);
  }
}
