/*
 * Binds the picture detail parent layout: a ConstraintLayout root with two FrameLayouts, llTop and
 * llBottom. Inflation always passes through bind, which looks up ll_bottom, then ll_top, and
 * constructs the binding only when both exist. A missing child stops the search and is reported by
 * resource name in a NullPointerException, so a binding returned to a caller has both containers
 * set.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;

public final class AppPictureDetailParentBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final FrameLayout llTop;

  private AppPictureDetailParentBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout llBottom, @NonNull FrameLayout llTop) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPictureDetailParentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPictureDetailParentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is left to addView so the flag
    // alone decides it.
    View root = inflater.inflate(R.layout.app_picture_detail_parent_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPictureDetailParentBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_bottom is looked up first, so if both containers are missing the error names ll_bottom.
      id = R.id.ll_bottom;
      FrameLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      FrameLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeed.
      return new AppPictureDetailParentBaseBinding((ConstraintLayout) rootView, llBottom, llTop);
    }
    // id holds whichever lookup failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
