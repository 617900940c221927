/*
 * View binding for the my_activity_mian layout that holds its ConstraintLayout root and the
 * FrameLayout with ID fragment. inflate always inflates without attaching and adds the root itself
 * when asked, and both inflate paths end in bind, which looks the FrameLayout up by ID.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.my.R;

public final class MyActivityMianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  private MyActivityMianBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityMianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_mian, parent, false);
    // Adding the view here rather than through inflate's attach flag keeps root as the inflated
    // view instead of the parent; with attachToParent true, a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityMianBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early when the view is absent, so the code after it runs only to
    // report the missing ID by its resource name.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = (FrameLayout) rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      return new MyActivityMianBinding((ConstraintLayout) rootView, fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
