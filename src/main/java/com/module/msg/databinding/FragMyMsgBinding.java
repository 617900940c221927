/*
 * Binds the frag_my_msg layout, whose root is a ConstraintLayout and which exposes no child views,
 * so callers get only the root.
 */
package com.module.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.msg.R;

public final class FragMyMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragMyMsgBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; when
    // attachToParent is true the view is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_my_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMyMsgBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly before the cast below, which throws ClassCastException if the
    // root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragMyMsgBinding((ConstraintLayout) rootView);
  }
}
