/*
 * Abstract data binding for the my_bottom_tag_sort layout, exposing its RecyclerView, its restore
 * text view and one bindable variable, the BottomTabSortActivity click handler. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.my_bottom_tag_sort. When no component is given, DataBindingUtil's default component is
 * filled in. The concrete subclass returned by those calls implements setClick.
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
import androidx.recyclerview.widget.RecyclerView;

import com.module.my.R;
import com.module.my.view.BottomTabSortActivity;

public abstract class MyBottomTagSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvRestore;

  /**
   * The subclass's click callback reads this field on every click, and setClick is the path that
   * also notifies BR.click observers.
   */
  @Bindable
  public BottomTabSortActivity mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete class
   * passes 0.
   */
  public MyBottomTagSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, TextView tvRestore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.tvRestore = tvRestore;
  }

  public abstract void setClick(@Nullable BottomTabSortActivity click);

  @Nullable
  public BottomTabSortActivity getClick() {
    return mClick;
  }

  @NonNull
  public static MyBottomTagSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBottomTagSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyBottomTagSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyBottomTagSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library pick the concrete binding class to build for the inflated
    // tree.
    return ViewDataBinding.<MyBottomTagSortBinding>inflateInternal(inflater, R.layout.my_bottom_tag_sort, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyBottomTagSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the root is returned detached and is inflated without parent
    // layout params.
    return ViewDataBinding.<MyBottomTagSortBinding>inflateInternal(inflater, R.layout.my_bottom_tag_sort, null, false, component);
  }

  @Deprecated
  public static MyBottomTagSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from my_bottom_tag_sort.
    return (MyBottomTagSortBinding)bind(component, view, R.layout.my_bottom_tag_sort);
  }
}
