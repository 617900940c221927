/*
 * Gives typed access to the my_activity_pretend_app layout and its one bindable PretendViewModel.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The bind
 * overloads recover the binding of a view that is already inflated. The shorter overloads only add
 * DataBindingUtil's default component. setVm is abstract, so the concrete subclass decides whether
 * assigning a model schedules a rebind.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.my.R;
import com.module.my.model.PretendViewModel;

public abstract class MyActivityPretendAppBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setVm; getVm returns it as is, and it stays null until set.
   */
  @Bindable
  public PretendViewModel mVm;

  public MyActivityPretendAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable PretendViewModel vm);

  @Nullable
  public PretendViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MyActivityPretendAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityPretendAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyActivityPretendAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyActivityPretendAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyActivityPretendAppBinding>inflateInternal(inflater, R.layout.my_activity_pretend_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyActivityPretendAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<MyActivityPretendAppBinding>inflateInternal(inflater, R.layout.my_activity_pretend_app, null, false, component);
  }

  @Deprecated
  public static MyActivityPretendAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must come from the my_activity_pretend_app
    // layout.
    return (MyActivityPretendAppBinding)bind(component, view, R.layout.my_activity_pretend_app);
  }
}
