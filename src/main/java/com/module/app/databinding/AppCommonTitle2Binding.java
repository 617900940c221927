/*
 * Data binding base type for the app_common_title2 layout, exposing two image views and three text
 * views of a title bar. The short inflate and bind methods supply the default binding component
 * and delegate to deprecated overloads. Those overloads pass this layout's resource id to the
 * ViewDataBinding helpers. A generated subclass, which may receive several root views, finds the
 * views and calls the constructor.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.R;

public abstract class AppCommonTitle2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLeft1;

  @NonNull
  public final ImageView btnRight1;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Each argument is stored as given; the subclass decides which mapped slot feeds which field.
   */
  public AppCommonTitle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLeft1, ImageView btnRight1, TextView tvRight, TextView tvTitle,
      TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft1 = btnLeft1;
    this.btnRight1 = btnRight1;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static AppCommonTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppCommonTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from app_common_title2, because the component overload casts the result to
   * this type.
   */
  public static AppCommonTitle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppCommonTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppCommonTitle2Binding>inflateInternal(inflater, R.layout.app_common_title2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppCommonTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<AppCommonTitle2Binding>inflateInternal(inflater, R.layout.app_common_title2, null, false, component);
  }

  @Deprecated
  public static AppCommonTitle2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AppCommonTitle2Binding)bind(component, view, R.layout.app_common_title2);
  }
}
