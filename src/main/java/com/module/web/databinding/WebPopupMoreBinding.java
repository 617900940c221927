/*
 * Declares the binding for the "more" popup layout: it holds the popup's RecyclerViewAlpha and the
 * bindable click target, and leaves setClick to the concrete subclass. Every inflate overload ends
 * in inflateInternal with R.layout.web_popup_more. The overloads without a component pass
 * DataBindingUtil's default component. bind wraps a view already inflated from that layout.
 */
package com.module.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.recyclerview.RecyclerViewAlpha;
import com.module.web.R;
import com.module.web.popup.WebMorePopup;

public abstract class WebPopupMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewAlpha recyclerview;

  @Bindable
  @Nullable
  public WebMorePopup mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the recyclerview
   * reference is final and fixed for the binding's lifetime.
   */
  public WebPopupMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewAlpha recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @Nullable
  public WebMorePopup getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable WebMorePopup click);

  @NonNull
  public static WebPopupMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebPopupMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebPopupMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the returned root itself.
    return ViewDataBinding.<WebPopupMoreBinding>inflateInternal(inflater, R.layout.web_popup_more, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WebPopupMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebPopupMoreBinding>inflateInternal(inflater, R.layout.web_popup_more, root, attachToRoot, component);
  }

  public static WebPopupMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebPopupMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; the result is
    // cast to this type.
    return (WebPopupMoreBinding)bind(component, view, R.layout.web_popup_more);
  }
}
