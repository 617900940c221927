/*
 * Gives typed access to the loading layout, whose root is a LinearLayout holding a ProgressBar.
 * Both inflate overloads end in bind, which looks the ProgressBar up by ID once and passes it to
 * the private constructor, so the fields never change afterwards. The root itself also fills
 * layout_10, so getRoot() and layout_10 return the same object.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;

public final class AppLayoutLoadsirLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout_10;

  @NonNull
  public final ProgressBar loading;

  private AppLayoutLoadsirLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout_10, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.layout_10 = layout_10;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutLoadsirLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutLoadsirLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so its layout params apply to the root; the view is attached
    // by addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.app_layout_loadsir_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutLoadsirLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout_10 is the root cast rather than a looked-up child, so it needs no null check; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layout_10 = (LinearLayout) rootView;

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      return new AppLayoutLoadsirLoadingBinding((LinearLayout) rootView, layout_10, loading);
    }
    // Reached only through break missingId; id still holds the ID whose lookup failed, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
