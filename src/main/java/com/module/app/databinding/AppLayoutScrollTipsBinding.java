/*
 * Wraps a layout whose root is a CardView and exposes no child views, so the binding holds only
 * that root. Each inflate overload inflates the layout and hands the result to bind, which checks
 * the root and casts it.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;

public final class AppLayoutScrollTipsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private AppLayoutScrollTipsBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutScrollTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutScrollTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment happens through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_layout_scroll_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutScrollTipsBinding bind(@NonNull View rootView) {
    // bind looks up no children that would fail first, so a null root is rejected explicitly; a
    // root of another type fails at the CardView cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppLayoutScrollTipsBinding((CardView) rootView);
  }
}
