/*
 * Gives the GIF emoji fragment's layout a typed holder for its back button, header
 * ConstraintLayout and fading background SView. It also carries one bindable variable, vm, of type
 * GifEmojiViewModel. The overloads route inflate and bind for app_fragment_gif_emoji through
 * ViewDataBinding, with the default component filled in when none is given. Callers set the view
 * model through setVm. The subclass stores it in mVm and uses it when the back button is clicked.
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
import com.module.app.emoji.model.GifEmojiViewModel;
import com.module.base.widget.skin.s.SView;

public abstract class AppFragmentGifEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final SView vBgFading;

  /**
   * Holds the current view model and may be null. The subclass reads it at click time rather than
   * copying it into views.
   */
  @Bindable
  public GifEmojiViewModel mVm;

  public AppFragmentGifEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoBack, ConstraintLayout layoutHeader, SView vBgFading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoBack = ivGoBack;
    this.layoutHeader = layoutHeader;
    this.vBgFading = vBgFading;
  }

  /**
   * The implementation stores vm, marks it dirty and schedules a rebind. Null is allowed.
   */
  public abstract void setVm(@Nullable GifEmojiViewModel vm);

  @Nullable
  public GifEmojiViewModel getVm() {
    return mVm;
  }

  /**
   * These forms fill in DataBindingUtil's default component and defer to the four- and
   * two-argument overloads below.
   */
  @NonNull
  public static AppFragmentGifEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentGifEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentGifEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFragmentGifEmojiBinding>inflateInternal(inflater, R.layout.app_fragment_gif_emoji, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppFragmentGifEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFragmentGifEmojiBinding>inflateInternal(inflater, R.layout.app_fragment_gif_emoji, null, false, component);
  }

  /**
   * Expects the root of app_fragment_gif_emoji, since the result of ViewDataBinding.bind for that
   * layout is cast to this type.
   */
  public static AppFragmentGifEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentGifEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppFragmentGifEmojiBinding)bind(component, view, R.layout.app_fragment_gif_emoji);
  }
}
