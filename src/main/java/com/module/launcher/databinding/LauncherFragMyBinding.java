/*
 * Declares the data binding for the launcher_frag_my layout, exposing its FrameLayout with id
 * fragment. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, and
 * the default component is used when none is passed. bind attaches to a view that is already
 * inflated. The concrete instance comes from LauncherFragMyBindingImpl, which fills the field
 * through the constructor.
 */
package com.module.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.launcher.R;

public abstract class LauncherFragMyBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the bindings array that the subclass builds, so it holds the
   * view with id fragment.
   */
  @NonNull
  public final FrameLayout fragment;

  public LauncherFragMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static LauncherFragMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers that never set one get the same binding as the
    // deprecated overload given null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LauncherFragMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root params are not resolved against a container
    // and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherFragMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding class through the data binder mapper registered for this layout, rather
    // than constructing it directly.
    return ViewDataBinding.<LauncherFragMyBinding>inflateInternal(inflater, R.layout.launcher_frag_my, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LauncherFragMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LauncherFragMyBinding>inflateInternal(inflater, R.layout.launcher_frag_my, null, false, component);
  }

  public static LauncherFragMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LauncherFragMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (LauncherFragMyBinding)bind(component, view, R.layout.launcher_frag_my);
  }
}
