/*
 * View binding for the third_activity_wechat layout, whose root is a FrameLayout and which exposes
 * no child views. Both inflate paths end in bind, which casts the root, so a different root type
 * would throw ClassCastException.
 */
package com.module.third.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.third.R;

public final class ThirdActivityWechatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ThirdActivityWechatBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdActivityWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdActivityWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.third_activity_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdActivityWechatBinding bind(@NonNull View rootView) {
    // Checked at runtime because @NonNull is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ThirdActivityWechatBinding((FrameLayout) rootView);
  }
}
