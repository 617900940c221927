/*
 * View binding for the my_guide_problem layout. The root is a LinearLayout and no child views are
 * exposed. inflate inflates without attaching, then adds the root to the parent when
 * attachToParent is true, and bind wraps the root.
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

public final class MyGuideProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MyGuideProblemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGuideProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGuideProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with the parent still supplies the parent's layout params
    // and returns the root itself. Attaching is then done by hand, so the parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_guide_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGuideProblemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so null is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyGuideProblemBinding((LinearLayout) rootView);
  }
}
