/*
 * Holds the views of the emoji pop layout, meaning its fragment container, emoji icon and header,
 * as final fields, plus a bindable EmojiPop that handles clicks. The static inflate and bind
 * methods go through ViewDataBinding with the default component for R.layout.app_pop_emoji. The
 * subclass implements setClick and wires the icon's click to the handler.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.module.app.R;
import com.module.app.emoji.pop.EmojiPop;

/**
 * @description emoji弹窗
 */
public abstract class AppPopEmojiBinding extends ViewDataBinding {
  /**
   * Container that a fragment can be placed into; nothing in this class adds one.
   */
  @NonNull
  public final FragmentContainerView fragEmoji;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final RelativeLayout layoutHead;

  /**
   * The subclass reads this at click time. Change it through setClick so that property change
   * listeners are notified.
   */
  @Bindable
  public EmojiPop mClick;

  public AppPopEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragEmoji, ImageView ivEmoji, RelativeLayout layoutHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragEmoji = fragEmoji;
    this.ivEmoji = ivEmoji;
    this.layoutHead = layoutHead;
  }

  /**
   * Implementations store the handler, flag it dirty and request a rebind.
   */
  public abstract void setClick(@Nullable EmojiPop click);

  @Nullable
  public EmojiPop getClick() {
    return mClick;
  }

  /**
   * Inflates into root, attaching when attachToRoot is true, with the default binding component.
   */
  @NonNull
  public static AppPopEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static AppPopEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated app_pop_emoji hierarchy instead of inflating a new one.
   */
  @NonNull
  public static AppPopEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppPopEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppPopEmojiBinding>inflateInternal(inflater, R.layout.app_pop_emoji, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppPopEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<AppPopEmojiBinding>inflateInternal(inflater, R.layout.app_pop_emoji, null, false, component);
  }

  @Deprecated
  public static AppPopEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from app_pop_emoji.
    return (AppPopEmojiBinding)bind(component, view, R.layout.app_pop_emoji);
  }
}
