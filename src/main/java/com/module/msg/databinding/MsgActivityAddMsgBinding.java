/*
 * Declares the binding for the msg_activity_add_msg layout: it exposes the form views (title and
 * content inputs, image area, count and message text, jump and submit buttons) as final fields and
 * holds two bindable variables, a click handler of type AddMsgActivity and an AddMsgViewModel.
 * Every inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind with this
 * layout id, using the default binding component when none is passed, and the concrete subclass
 * supplies the variable setters.
 */
package com.module.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.STextView;
import com.module.msg.R;
import com.module.msg.model.AddMsgViewModel;
import com.module.msg.view.AddMsgActivity;

public abstract class MsgActivityAddMsgBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout layoutAddImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final STextView tvJump;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final STextView tvSubmit;

  /**
   * Click target read by the subclass when a bound view is tapped; it may be null, in which case
   * taps do nothing.
   */
  @Bindable
  public AddMsgActivity mClick;

  @Bindable
  public AddMsgViewModel mVm;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the binding tracks and goes straight to the superclass.
   */
  public MsgActivityAddMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etTitle, ImageView ivImg, ImageView ivPlay,
      RelativeLayout layoutAddImg, TextView tvCount, STextView tvJump, TextView tvMsg,
      STextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.layoutAddImg = layoutAddImg;
    this.tvCount = tvCount;
    this.tvJump = tvJump;
    this.tvMsg = tvMsg;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setClick(@Nullable AddMsgActivity click);

  @Nullable
  public AddMsgActivity getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable AddMsgViewModel vm);

  @Nullable
  public AddMsgViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MsgActivityAddMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgActivityAddMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the returned root has no layout parameters from a
    // container.
    return ViewDataBinding.<MsgActivityAddMsgBinding>inflateInternal(inflater, R.layout.msg_activity_add_msg, null, false, component);
  }

  @NonNull
  public static MsgActivityAddMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgActivityAddMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<MsgActivityAddMsgBinding>inflateInternal(inflater, R.layout.msg_activity_add_msg, root, attachToRoot, component);
  }

  public static MsgActivityAddMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgActivityAddMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgActivityAddMsgBinding)bind(component, view, R.layout.msg_activity_add_msg);
  }
}
