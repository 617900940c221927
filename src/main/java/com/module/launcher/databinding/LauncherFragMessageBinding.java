/*
 * Abstract data-binding base for the launcher_frag_message layout. It exposes one FrameLayout
 * named fragment and declares no bindable variables. Both inflate routes end in
 * ViewDataBinding.inflateInternal with the launcher_frag_message id, and both bind overloads end
 * in ViewDataBinding.bind. The library therefore chooses the concrete subclass, so the static
 * methods here never construct a binding directly.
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

public abstract class LauncherFragMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  /**
   * The container is found by the subclass and handed in once, then assigned as given.
   */
  public LauncherFragMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static LauncherFragMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LauncherFragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherFragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LauncherFragMessageBinding>inflateInternal(inflater, R.layout.launcher_frag_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LauncherFragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller is responsible for adding the returned root to
    // a view tree.
    return ViewDataBinding.<LauncherFragMessageBinding>inflateInternal(inflater, R.layout.launcher_frag_message, null, false, component);
  }

  public static LauncherFragMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LauncherFragMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for launcher_frag_message
    // for this view.
    return (LauncherFragMessageBinding)bind(component, view, R.layout.launcher_frag_message);
  }
}
