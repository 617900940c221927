/*
 * Declares the view fields and the two bindable variables for the cloud_item_home_time layout: a
 * DiaryBean and a Long timestamp. The setters are left abstract for the concrete binding. The
 * static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.cloud.R;
import com.module.cloud.bean.DiaryBean;

/**
 * Callers work with this abstract type. The object returned by inflate or bind is the concrete
 * subclass that performs the actual view updates.
 */
public abstract class CloudItemHomeTimeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * Read by the subclass when it binds. It holds whatever the last setBean call stored, including
   * null.
   */
  @Bindable
  public DiaryBean mBean;

  /**
   * A boxed timestamp, so it can be null before a value is set.
   */
  @Bindable
  public Long mTime;

  /**
   * The views are passed in already resolved from the inflated layout. The fields are final, so
   * the view references cannot change after construction.
   */
  public CloudItemHomeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, RecyclerView recyclerview, TextView tvDay, TextView tvIntro,
      TextView tvMonth, TextView tvName, TextView tvTime, TextView tvWeek, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.recyclerview = recyclerview;
    this.tvDay = tvDay;
    this.tvIntro = tvIntro;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  /**
   * The subclass implementation must also mark the bean dirty and request a rebind. Assigning
   * mBean directly would not update the views.
   */
  public abstract void setBean(@Nullable DiaryBean bean);

  @Nullable
  public DiaryBean getBean() {
    return mBean;
  }

  public abstract void setTime(@Nullable Long time);

  @Nullable
  public Long getTime() {
    return mTime;
  }

  @NonNull
  public static CloudItemHomeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudItemHomeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudItemHomeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent. When attachToRoot is false the parent is used
    // only for layout parameters and the view is not attached.
    return ViewDataBinding.<CloudItemHomeTimeBinding>inflateInternal(inflater, R.layout.cloud_item_home_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudItemHomeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudItemHomeTimeBinding>inflateInternal(inflater, R.layout.cloud_item_home_time, null, false, component);
  }

  public static CloudItemHomeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudItemHomeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from cloud_item_home_time, because the
    // layout id selects the binding class.
    return (CloudItemHomeTimeBinding)bind(component, view, R.layout.cloud_item_home_time);
  }
}
