/*
 * Declares the data-binding base for an emoji screen with a back button, a header and a fading
 * background view, plus a bindable TTEmojiViewModel. A concrete subclass must implement setVm. The
 * inflate and bind overloads fill in the default binding component when none is given and pass the
 * layout ID to the library's inflateInternal or bind, which build the concrete binding.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.R;
import com.module.app.emoji.model.TTEmojiViewModel;
import com.module.base.widget.skin.s.SView;

public abstract class AppFragmentTtEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final SView vBgFading;

  /**
   * Written by the subclass's setVm; getVm returns it as is, and null until a view model is set.
   */
  @Bindable
  public TTEmojiViewModel mVm;

  /**
   * Receives views that the subclass has already found and cast.
   */
  public AppFragmentTtEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoBack, ConstraintLayout layoutHeader, SView vBgFading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoBack = ivGoBack;
    this.layoutHeader = layoutHeader;
    this.vBgFading = vBgFading;
  }

  public abstract void setVm(@Nullable TTEmojiViewModel vm);

  @Nullable
  public TTEmojiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AppFragmentTtEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as do the other overloads without a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentTtEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentTtEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, so the caller must add the view to a parent
    // itself.
    return ViewDataBinding.<AppFragmentTtEmojiBinding>inflateInternal(inflater, R.layout.app_fragment_tt_emoji, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppFragmentTtEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFragmentTtEmojiBinding>inflateInternal(inflater, R.layout.app_fragment_tt_emoji, root, attachToRoot, component);
  }

  public static AppFragmentTtEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentTtEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout ID; the cast assumes that class extends
    // this one.
    return (AppFragmentTtEmojiBinding)bind(component, view, R.layout.app_fragment_tt_emoji);
  }
}
