/*
 * Abstract binding for the `pcy_popup_sort` layout. It exposes the title and content text views
 * and a bindable `PrivacySortPopup` click handler. The overloads without a component pass
 * DataBindingUtil's default component to the component-taking overloads, which resolve the layout
 * resource and cast the result to this type. `setClick` is left to the subclass, which records the
 * change and schedules the rebind.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.R;
import com.module.privacy.popup.PrivacySortPopup;

public abstract class PcyPopupSortBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * A public field rather than only a getter value: the subclass's click callback reads it at the
   * moment of a tap.
   */
  @Bindable
  public PrivacySortPopup mClick;

  public PcyPopupSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable PrivacySortPopup click);

  @Nullable
  public PrivacySortPopup getClick() {
    return mClick;
  }

  public static PcyPopupSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyPopupSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view against the `pcy_popup_sort` layout id, casting the returned
    // binding to this type.
    return (PcyPopupSortBinding)bind(component, view, R.layout.pcy_popup_sort);
  }

  @NonNull
  public static PcyPopupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcyPopupSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcyPopupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `pcy_popup_sort` under the given root, attaching it only when `attachToRoot` is
    // true.
    return (PcyPopupSortBinding)inflateInternal(inflater, R.layout.pcy_popup_sort, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcyPopupSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the inflated view is returned unattached.
    return (PcyPopupSortBinding)inflateInternal(inflater, R.layout.pcy_popup_sort, null, false, component);
  }
}
