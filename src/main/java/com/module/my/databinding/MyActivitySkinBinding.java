/*
 * Abstract binding for the my_activity_skin layout that exposes one bindable SkinViewModel
 * variable, with an abstract setter and a plain getter. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. bind casts the base bind result for a view
 * already inflated from it, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.module.my.model.SkinViewModel;

@SuppressWarnings("deprecation")
public abstract class MyActivitySkinBinding extends ViewDataBinding {
  // viewmodel
  @Bindable
  public SkinViewModel mVm;

  public MyActivitySkinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass implements this, and getVm returns whatever was last stored in mVm.
   */
  public abstract void setVm(@Nullable SkinViewModel Vm);

  @Nullable
  public SkinViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MyActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the new tree is also added to
    // it.
    return ViewDataBinding.<MyActivitySkinBinding>inflateInternal(inflater, R.layout.my_activity_skin, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivitySkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is inflated detached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MyActivitySkinBinding>inflateInternal(inflater, R.layout.my_activity_skin, null, false, component);
  }

  public static MyActivitySkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyActivitySkinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a my_activity_skin inflation.
    return (MyActivitySkinBinding)bind(component, view, R.layout.my_activity_skin);
  }
}
