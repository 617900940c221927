/*
 * View binding for the my_header_pretend_app layout, whose root LinearLayout is also exposed as
 * layoutHeader. inflate inflates without attaching and adds the root to the parent only when
 * asked; bind casts the root and wraps it.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.my.R;

public final class MyHeaderPretendAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because the header view is the layout root.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  private MyHeaderPretendAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHeader) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHeaderPretendAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHeaderPretendAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; with attachToParent true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.my_header_pretend_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHeaderPretendAppBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself serves as layoutHeader; a root that is not a LinearLayout fails at this
    // cast.
    LinearLayout layoutHeader = (LinearLayout) rootView;

    return new MyHeaderPretendAppBinding((LinearLayout) rootView, layoutHeader);
  }
}
