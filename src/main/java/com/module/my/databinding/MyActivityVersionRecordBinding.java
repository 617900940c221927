/*
 * Abstract binding for the my_activity_version_record layout with one bindable
 * VersionRecordViewModel variable. The inflate overloads that take a component inflate that layout
 * through ViewDataBinding.inflateInternal, and those without one pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from the layout, and
 * the concrete subclass supplies setVm.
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
import com.module.my.model.VersionRecordViewModel;

@SuppressWarnings("deprecation")
public abstract class MyActivityVersionRecordBinding extends ViewDataBinding {
  // viewmodel
  @Bindable
  public VersionRecordViewModel mVm;

  public MyActivityVersionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable VersionRecordViewModel Vm);

  @Nullable
  public VersionRecordViewModel getVm() {
    // Returns the field as last set, which is null before any setVm.
    return mVm;
  }

  @NonNull
  public static MyActivityVersionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyActivityVersionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MyActivityVersionRecordBinding>inflateInternal(inflater, R.layout.my_activity_version_record, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivityVersionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyActivityVersionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root view.
    return ViewDataBinding.<MyActivityVersionRecordBinding>inflateInternal(inflater, R.layout.my_activity_version_record, null, false, component);
  }

  public static MyActivityVersionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyActivityVersionRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a my_activity_version_record inflation.
    return (MyActivityVersionRecordBinding)bind(component, view, R.layout.my_activity_version_record);
  }
}
