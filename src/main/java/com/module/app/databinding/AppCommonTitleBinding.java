/*
 * View binding for app_common_title, whose root is itself the title ConstraintLayout. inflate
 * always inflates detached and adds the root to the parent only on request, then bind wraps the
 * root view.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;

public final class AppCommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTitle;

  private AppCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_common_title, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is reused as layoutTitle, so both fields refer to the same view; a root that is not
    // a ConstraintLayout causes a ClassCastException.
    ConstraintLayout layoutTitle = (ConstraintLayout) rootView;
    return new AppCommonTitleBinding((ConstraintLayout) rootView, layoutTitle);
  }
}
