/*
 * Typed binding for one row of the msg_item_msg layout, holding eleven view references and a
 * MsgBean variable. The views cover an image card with a play icon and a mask, plus text views for
 * title, content, message, status, support, oppose and a jump action. The bind and inflate
 * overloads resolve to this layout id and cast, and the forms without a component use
 * DataBindingUtil's default component. How the bean reaches the views is left to the concrete
 * subclass through setBean.
 */
package com.module.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.msg.R;
import com.module.msg.bean.MsgBean;

public abstract class MsgItemMsgBinding extends ViewDataBinding {

  // variables
  @Bindable public MsgBean mBean;

  // views
  @NonNull
  public final ImageView ivImg;
  @NonNull
  public final ImageView ivPlay;
  @NonNull
  public final CardView layoutImg;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvJump;
  @NonNull
  public final TextView tvMessage;
  @NonNull
  public final TextView tvOppose;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvSupport;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View vMask;

  // constructor
  public MsgItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, ImageView ivPlay, CardView layoutImg, TextView tvContent, TextView tvJump, TextView tvMessage, TextView tvOppose, TextView tvStatus, TextView tvSupport, TextView tvTitle, View vMask) {
    // All eleven views are assigned once here, in parameter order. Several parameters share a type
    // (seven TextViews, two ImageViews), so passing them out of order would silently put the wrong
    // view behind a name.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.layoutImg = layoutImg;
    this.tvContent = tvContent;
    this.tvJump = tvJump;
    this.tvMessage = tvMessage;
    this.tvOppose = tvOppose;
    this.tvStatus = tvStatus;
    this.tvSupport = tvSupport;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
  }

  // static methods
  public static MsgItemMsgBinding bind (@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MsgItemMsgBinding bind (@NonNull View view,
    @Nullable Object component) {
      return (MsgItemMsgBinding)bind(component, view, R.layout.msg_item_msg);
  }
  @NonNull
  public static MsgItemMsgBinding inflate (@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MsgItemMsgBinding inflate (@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Passing a parent with attachToRoot false gives the row root layout params from that parent
      // without adding the row to it.
      return (MsgItemMsgBinding)inflateInternal(inflater,R.layout.msg_item_msg, root, attachToRoot, component);
  }
  @NonNull
  public static MsgItemMsgBinding inflate (@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MsgItemMsgBinding inflate (@NonNull LayoutInflater inflater,
    @Nullable Object component) {
      return (MsgItemMsgBinding)inflateInternal(inflater, R.layout.msg_item_msg, null, false, component);
  }

  // getter, setter
  @Nullable
  public com.module.msg.bean.MsgBean getBean() {
    // This returns the last bean given to setBean, or null if none has been set.
    return mBean;
  }

  /**
   * This is abstract, so storing the bean and any marking of dirty state are up to the subclass.
   */
  @SuppressWarnings("unused")
  public abstract void setBean(@Nullable com.module.msg.bean.MsgBean bean);
}
