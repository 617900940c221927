/*
 * Holds the two text views of the version-record item and the bound VersionRecordBean, with
 * factories that inflate my_item_version_record or wrap a view already inflated from it. The short
 * inflate and bind overloads pass DataBindingUtil's default component to the component-taking
 * versions, which work through ViewDataBinding with that layout id. Storing a new bean and
 * redrawing the texts is left to the abstract setBean, and getBean only returns the field.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.my.R;
import com.module.my.bean.VersionRecordBean;

/**
 * View holder for my_item_version_record; MyItemVersionRecordBindingImpl supplies the binding logic.
 */
public abstract class MyItemVersionRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public VersionRecordBean mBean;

  public MyItemVersionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views arrive already found, so the constructor only stores them.
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable VersionRecordBean bean);

  @Nullable
  public VersionRecordBean getBean() {
    return mBean;
  }

  @NonNull
  public static MyItemVersionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyItemVersionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from my_item_version_record for the cast in the two-argument bind to hold.
   */
  public static MyItemVersionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyItemVersionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyItemVersionRecordBinding>inflateInternal(inflater, R.layout.my_item_version_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyItemVersionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyItemVersionRecordBinding>inflateInternal(inflater, R.layout.my_item_version_record, null, false, component);
  }

  @Deprecated
  public static MyItemVersionRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyItemVersionRecordBinding)bind(component, view, R.layout.my_item_version_record);
  }
}
