/*
 * Abstract data binding base for app_item_emoji_xhs, exposing ivImg and storing the bound Emoji in
 * mBean. A subclass provides setBean, which writes mBean and schedules the bind. The static
 * inflate and bind overloads supply DataBindingUtil's default component when the caller gives
 * none. They then delegate to ViewDataBinding for R.layout.app_item_emoji_xhs.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.R;
import com.module.app.emoji.bean.Emoji;

public abstract class AppItemEmojiXhsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @Bindable
  public Emoji mBean;

  public AppItemEmojiXhsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    // The local field count tells ViewDataBinding how many observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public abstract void setBean(@Nullable Emoji bean);

  @Nullable
  public Emoji getBean() {
    return mBean;
  }

  @NonNull
  public static AppItemEmojiXhsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemEmojiXhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemEmojiXhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for R.layout.app_item_emoji_xhs; a layout mapped to
    // another class makes the cast fail.
    return ViewDataBinding.<AppItemEmojiXhsBinding>inflateInternal(inflater, R.layout.app_item_emoji_xhs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppItemEmojiXhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching give an unattached view tree.
    return ViewDataBinding.<AppItemEmojiXhsBinding>inflateInternal(inflater, R.layout.app_item_emoji_xhs, null, false, component);
  }

  public static AppItemEmojiXhsBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemEmojiXhsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view belongs to a layout mapped to another binding class.
    return (AppItemEmojiXhsBinding)bind(component, view, R.layout.app_item_emoji_xhs);
  }
}
