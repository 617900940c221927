/*
 * Holds references to a fast-forward indicator: an SLinearLayout root and the ImageView inside it.
 * inflate inflates the layout and hands it to bind, which finds the image by id and throws
 * NullPointerException naming the id if it is absent. The root is stored twice, as rootView and as
 * layoutFastForward.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;
import com.module.base.widget.skin.s.layout.SLinearLayout;

public final class AppLayoutFastForwardBinding implements ViewBinding {
  @NonNull
  private final SLinearLayout rootView;

  @NonNull
  public final ImageView ivFastForward;

  /**
   * Same object as rootView; bind casts the root for both.
   */
  @NonNull
  public final SLinearLayout layoutFastForward;

  private AppLayoutFastForwardBinding(@NonNull SLinearLayout rootView,
      @NonNull ImageView ivFastForward, @NonNull SLinearLayout layoutFastForward) {
    this.rootView = rootView;
    this.ivFastForward = ivFastForward;
    this.layoutFastForward = layoutFastForward;
  }

  @Override
  @NonNull
  public SLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutFastForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutFastForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.app_layout_fast_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutFastForwardBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break jumps to the error path with id still set to the failed lookup.
    missingId: {
      id = R.id.iv_fast_forward;
      ImageView ivFastForward = (ImageView) rootView.findViewById(id);
      if (ivFastForward == null) {
        break missingId;
      }

      // Taken from the root without a lookup; throws ClassCastException if the root is not an
      // SLinearLayout.
      SLinearLayout layoutFastForward = (SLinearLayout) rootView;

      return new AppLayoutFastForwardBinding((SLinearLayout) rootView, ivFastForward,
          layoutFastForward);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
