/*
 * View binding for app_header_empty, whose root FrameLayout is also exposed as layoutHeader.
 * inflate always inflates without attaching, adds the view to the parent itself when asked, and
 * then passes the result to bind. bind wraps the given view without searching its children.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;

import java.util.Objects;

public final class AppHeaderEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutHeader;

  private AppHeaderEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutHeader) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_header_empty, parent, false);
    if (attachToParent) {
      // The layout is inflated with attach false and added here, so bind receives the layout root
      // rather than the parent; passing true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHeaderEmptyBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root itself is layoutHeader, so getRoot and layoutHeader return the same view; a root
    // that is not a FrameLayout fails with ClassCastException.
    FrameLayout layoutHeader = (FrameLayout) rootView;

    return new AppHeaderEmptyBinding((FrameLayout) rootView, layoutHeader);
  }
}
