/*
 * Holds the two views of the web_activity_web_tab layout: a MagicIndicator tab strip and a
 * ViewPager2. The layout declares no bindable variables, so the class only exposes those views and
 * the static inflate and bind entry points. All of these resolve the concrete binding through
 * ViewDataBinding using the layout id.
 */
package com.module.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.web.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class WebActivityWebTabBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  public WebActivityWebTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.inflate:
   * root supplies layout parameters, and attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static WebActivityWebTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityWebTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebActivityWebTabBinding>inflateInternal(inflater, R.layout.web_activity_web_tab, root, attachToRoot, component);
  }

  @NonNull
  public static WebActivityWebTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityWebTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree is detached and has no container layout
    // parameters.
    return ViewDataBinding.<WebActivityWebTabBinding>inflateInternal(inflater, R.layout.web_activity_web_tab, null, false, component);
  }

  public static WebActivityWebTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActivityWebTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebActivityWebTabBinding)bind(component, view, R.layout.web_activity_web_tab);
  }
}
