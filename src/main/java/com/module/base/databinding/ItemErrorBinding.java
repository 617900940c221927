/*
 * Declares the data binding type for the item_error layout, with fields for its root LinearLayout
 * and the vError view. The static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads that take one.
 * Those in turn call into ViewDataBinding, which creates the concrete binding object for this
 * layout.
 */
package com.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.R;

public abstract class ItemErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout_10;

  @NonNull
  public final View vError;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The two view
   * arguments are stored as the public fields.
   */
  public ItemErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout_10, View vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_10 = layout_10;
    this.vError = vError;
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_error through DataBindingUtil with the given parent and attach
    // flag, and the type argument fixes the returned binding type.
    return ViewDataBinding.<ItemErrorBinding>inflateInternal(inflater, R.layout.item_error, parent, attachToParent, component);
  }

  /**
   * Unlike the inflate methods this is not marked NonNull. It uses the default component.
   */
  public static ItemErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can create the binding for this view, then narrows
    // the result to ItemErrorBinding.
    return (ItemErrorBinding)bind(component, view, R.layout.item_error);
  }
}
