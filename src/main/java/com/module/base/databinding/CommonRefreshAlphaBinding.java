/*
 * Inflates or wraps the common_refresh_alpha layout, whose root is a RefreshLayout, so getRoot and
 * refreshLayout refer to the same view. Both inflate overloads end in bind, which null-checks the
 * view and casts it without searching for children.
 */
package com.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.base.R;
import com.module.base.base.adapter.proxy.RefreshLayout;

public final class CommonRefreshAlphaBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private CommonRefreshAlphaBinding(@NonNull RefreshLayout rootView,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshAlphaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_refresh_alpha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefreshAlphaBinding bind(@NonNull View rootView) {
    // A null view would pass the casts, so this check keeps the binding from holding a null
    // refresh layout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the refresh layout itself, so a root of another type fails here with
    // ClassCastException.
    RefreshLayout refreshLayout = (RefreshLayout) rootView;

    return new CommonRefreshAlphaBinding((RefreshLayout) rootView, refreshLayout);
  }
}
