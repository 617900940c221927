/*
 * Declares the data-binding base for an emoji screen with a back button, a header and a fading
 * background view, plus a bindable XhsEmojiViewModel. A concrete subclass must implement setVm,
 * which stores the model in mVm. The static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given. They then pass the app_fragment_xhs_emoji layout ID to the
 * library's inflateInternal or bind, which return the concrete binding.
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
import com.module.app.emoji.model.XhsEmojiViewModel;
import com.module.base.widget.skin.s.SView;

public abstract class AppFragmentXhsEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final SView vBgFading;

  /**
   * Null until setVm runs; getVm returns it without any change notification.
   */
  @Bindable
  public XhsEmojiViewModel mVm;

  /**
   * Receives views that the subclass has already found and cast from its bindings array.
   */
  public AppFragmentXhsEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoBack, ConstraintLayout layoutHeader, SView vBgFading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoBack = ivGoBack;
    this.layoutHeader = layoutHeader;
    this.vBgFading = vBgFading;
  }

  public abstract void setVm(@Nullable XhsEmojiViewModel vm);

  @Nullable
  public XhsEmojiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AppFragmentXhsEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentXhsEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentXhsEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, so the caller must add the view to a parent
    // itself.
    return ViewDataBinding.<AppFragmentXhsEmojiBinding>inflateInternal(inflater, R.layout.app_fragment_xhs_emoji, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppFragmentXhsEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFragmentXhsEmojiBinding>inflateInternal(inflater, R.layout.app_fragment_xhs_emoji, root, attachToRoot, component);
  }

  public static AppFragmentXhsEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentXhsEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class for this layout ID; the cast assumes that class
    // extends this one.
    return (AppFragmentXhsEmojiBinding)bind(component, view, R.layout.app_fragment_xhs_emoji);
  }
}
