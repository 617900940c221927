/*
 * Abstract data-binding base for the launcher_activity_mian layout, exposing its MagicIndicator,
 * the FrameLayout around it, a ViewPager2 and a bindable MainViewModel variable. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * end in ViewDataBinding.bind, so the data-binding library picks the concrete subclass. That
 * subclass supplies setVm. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.module.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.launcher.R;
import com.module.launcher.model.MainViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LauncherActivityMianBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final FrameLayout layoutIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Backing field for the vm variable, written by the subclass's setVm and returned unchanged by
   * getVm; it stays null until setVm is called.
   */
  @Bindable
  public MainViewModel mVm;

  /**
   * The three views arrive already found by the subclass, so they are assigned as given and never
   * looked up again.
   */
  public LauncherActivityMianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, FrameLayout layoutIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.layoutIndicator = layoutIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LauncherActivityMianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LauncherActivityMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both routes reach inflateInternal with the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherActivityMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LauncherActivityMianBinding>inflateInternal(inflater, R.layout.launcher_activity_mian, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LauncherActivityMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<LauncherActivityMianBinding>inflateInternal(inflater, R.layout.launcher_activity_mian, null, false, component);
  }

  public static LauncherActivityMianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LauncherActivityMianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for launcher_activity_mian
    // for this view.
    return (LauncherActivityMianBinding)bind(component, view, R.layout.launcher_activity_mian);
  }
}
