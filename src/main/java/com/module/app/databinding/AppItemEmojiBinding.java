/*
 * Abstract data binding base for app_item_emoji, exposing ivImg and keeping the bound Emoji in
 * mBean. setBean is left to a subclass. The static inflate and bind overloads substitute
 * DataBindingUtil's default component when none is given and route through ViewDataBinding for
 * R.layout.app_item_emoji.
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

public abstract class AppItemEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @Bindable
  public Emoji mBean;

  public AppItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    // The local field count goes to ViewDataBinding; AppItemEmojiBindingImpl passes 0, since it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public abstract void setBean(@Nullable Emoji bean);

  @Nullable
  public Emoji getBean() {
    return mBean;
  }

  @NonNull
  public static AppItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_item_emoji and returns its binding; the type argument must be the
    // class mapped to that layout or the cast fails.
    return ViewDataBinding.<AppItemEmojiBinding>inflateInternal(inflater, R.layout.app_item_emoji, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppItemEmojiBinding>inflateInternal(inflater, R.layout.app_item_emoji, null, false, component);
  }

  public static AppItemEmojiBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view's layout is mapped to a different binding class.
    return (AppItemEmojiBinding)bind(component, view, R.layout.app_item_emoji);
  }
}
