/*
 * Declares the binding for the search-content popup layout, exposing its SEditText, the search
 * ImageView and the bindable SearchContentPopup that receives clicks. Every inflate overload
 * reaches inflateInternal with R.layout.web_popup_search_content, using DataBindingUtil's default
 * component when none is passed. bind wraps a view already inflated from that layout. The concrete
 * subclass supplies setClick and the view wiring.
 */
package com.module.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.SEditText;
import com.module.web.R;
import com.module.web.popup.SearchContentPopup;

public abstract class WebPopupSearchContentBinding extends ViewDataBinding {
  @NonNull
  public final SEditText editText;

  @NonNull
  public final ImageView ivSearch;

  @Bindable
  @Nullable
  public SearchContentPopup mClick;

  /**
   * The two view references are assigned once here and are final, so callers can use editText and
   * ivSearch right after inflation.
   */
  public WebPopupSearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SEditText editText, ImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.ivSearch = ivSearch;
  }

  @Nullable
  public SearchContentPopup getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable SearchContentPopup click);

  @NonNull
  public static WebPopupSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebPopupSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebPopupSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<WebPopupSearchContentBinding>inflateInternal(inflater, R.layout.web_popup_search_content, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WebPopupSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebPopupSearchContentBinding>inflateInternal(inflater, R.layout.web_popup_search_content, root, attachToRoot, component);
  }

  public static WebPopupSearchContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebPopupSearchContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; the result is
    // cast to this type.
    return (WebPopupSearchContentBinding)bind(component, view, R.layout.web_popup_search_content);
  }
}
