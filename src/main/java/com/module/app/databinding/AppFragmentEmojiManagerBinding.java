/*
 * Gives the emoji manager fragment's layout a typed holder that exposes its tab indicator and its
 * ViewPager2 as final fields. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource. They differ only in whether a
 * parent and attach flag are passed and which binding component is used, and the short forms fill
 * in DataBindingUtil's default component. bind wraps a view that is already inflated instead of
 * creating a new one. The view lookup itself is done by AppFragmentEmojiManagerBindingImpl, which
 * finds both views and passes them to the constructor.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AppFragmentEmojiManagerBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Keeps the two views the subclass found and passes _localFieldCount straight to ViewDataBinding
   * unchanged.
   */
  public AppFragmentEmojiManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AppFragmentEmojiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentEmojiManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentEmojiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null and attachToRoot false, as the two-argument form below uses, the inflated
    // view gets no parent layout params and the caller must add it to a parent itself.
    return ViewDataBinding.<AppFragmentEmojiManagerBinding>inflateInternal(inflater, R.layout.app_fragment_emoji_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppFragmentEmojiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFragmentEmojiManagerBinding>inflateInternal(inflater, R.layout.app_fragment_emoji_manager, null, false, component);
  }

  /**
   * The view is expected to be the root of app_fragment_emoji_manager, because
   * ViewDataBinding.bind is asked for that layout and its result is cast to this type.
   */
  public static AppFragmentEmojiManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentEmojiManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppFragmentEmojiManagerBinding)bind(component, view, R.layout.app_fragment_emoji_manager);
  }
}
