/*
 * Binding base for the web_fragment_bookmark layout. It exposes no views as fields and carries a
 * single bindable variable, a WebMorePopup click handler. A concrete subclass supplies setClick;
 * getClick just returns the stored field. The static inflate and bind methods resolve the concrete
 * class through ViewDataBinding using the layout id.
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

import com.module.web.R;
import com.module.web.popup.WebMorePopup;

public abstract class WebFragmentBookmarkBinding extends ViewDataBinding {
  /**
   * Null until setClick is called, so anything read through getClick must allow for null.
   */
  @Bindable
  public WebMorePopup mClick;

  public WebFragmentBookmarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable WebMorePopup click);

  @Nullable
  public WebMorePopup getClick() {
    return mClick;
  }

  @NonNull
  public static WebFragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters, and attachToRoot
    // decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebFragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebFragmentBookmarkBinding>inflateInternal(inflater, R.layout.web_fragment_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static WebFragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebFragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, returning a detached tree.
    return ViewDataBinding.<WebFragmentBookmarkBinding>inflateInternal(inflater, R.layout.web_fragment_bookmark, null, false, component);
  }

  public static WebFragmentBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebFragmentBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a web_fragment_bookmark tree, since the result is cast to this
    // layout's binding.
    return (WebFragmentBookmarkBinding)bind(component, view, R.layout.web_fragment_bookmark);
  }
}
