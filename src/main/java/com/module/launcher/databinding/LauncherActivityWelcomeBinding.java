/*
 * Abstract data-binding base for the launcher_activity_welcome layout, exposing a logo ImageView,
 * an ad FrameLayout, a ProgressBar, a TextView and a bindable WelcomeViewModel variable. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind. The library therefore creates the concrete subclass that
 * implements setVm. Overloads without a component use DataBindingUtil's default component.
 */
package com.module.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.launcher.R;
import com.module.launcher.model.WelcomeViewModel;

public abstract class LauncherActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvText;

  /**
   * Backing field for the vm variable. Only the subclass's setVm writes it, and it stays null
   * until that call.
   */
  @Bindable
  public WelcomeViewModel mVm;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot order in
   * the mapped array, so callers must keep the order when adding views.
   */
  public LauncherActivityWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, FrameLayout layoutAd, ProgressBar loading,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layoutAd = layoutAd;
    this.loading = loading;
    this.tvText = tvText;
  }

  public abstract void setVm(@Nullable WelcomeViewModel vm);

  @Nullable
  public WelcomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LauncherActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LauncherActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both routes share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LauncherActivityWelcomeBinding>inflateInternal(inflater, R.layout.launcher_activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LauncherActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root to a view tree.
    return ViewDataBinding.<LauncherActivityWelcomeBinding>inflateInternal(inflater, R.layout.launcher_activity_welcome, null, false, component);
  }

  public static LauncherActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LauncherActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // launcher_activity_welcome.
    return (LauncherActivityWelcomeBinding)bind(component, view, R.layout.launcher_activity_welcome);
  }
}
