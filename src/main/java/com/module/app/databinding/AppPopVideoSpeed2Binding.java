/*
 * Binds the second video-speed pop-up, whose layout exposes no child views here, so the binding
 * holds only its SLinearLayout root and does no child lookups.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;
import com.module.base.widget.skin.s.layout.SLinearLayout;

public final class AppPopVideoSpeed2Binding implements ViewBinding {
  @NonNull
  private final SLinearLayout rootView;

  private AppPopVideoSpeed2Binding(@NonNull SLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPopVideoSpeed2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPopVideoSpeed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_pop_video_speed2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPopVideoSpeed2Binding bind(@NonNull View rootView) {
    // With no children to look up, the only check left is on the root itself; a null root throws a
    // NullPointerException naming the parameter instead of producing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppPopVideoSpeed2Binding((SLinearLayout) rootView);
  }
}
