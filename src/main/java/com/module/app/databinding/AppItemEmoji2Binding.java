/*
 * Abstract data binding base for app_item_emoji2, holding the ivImg view and the bindable Emoji in
 * mBean. A subclass supplies setBean and the binding logic. The static inflate and bind overloads
 * fill in DataBindingUtil's default component when none is given. They then delegate to
 * ViewDataBinding, which builds the binding for R.layout.app_item_emoji2.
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

public abstract class AppItemEmoji2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @Bindable
  public Emoji mBean;

  public AppItemEmoji2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // AppItemEmoji2BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public abstract void setBean(@Nullable Emoji bean);

  @Nullable
  public Emoji getBean() {
    return mBean;
  }

  @NonNull
  public static AppItemEmoji2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemEmoji2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemEmoji2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.app_item_emoji2 and returns the binding for it; the type
    // argument must match the class mapped to that layout or the result cast fails.
    return ViewDataBinding.<AppItemEmoji2Binding>inflateInternal(inflater, R.layout.app_item_emoji2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppItemEmoji2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppItemEmoji2Binding>inflateInternal(inflater, R.layout.app_item_emoji2, null, false, component);
  }

  public static AppItemEmoji2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemEmoji2Binding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view that is already inflated; the cast fails if that view's layout maps to
    // another binding class.
    return (AppItemEmoji2Binding)bind(component, view, R.layout.app_item_emoji2);
  }
}
