/*
 * Wraps the inflated login home layout: a ConstraintLayout root holding one required TextView,
 * tv_go_home. Both inflate overloads inflate the layout, optionally add it to the parent, then
 * hand the root to bind, which finds the TextView and builds the holder that getRoot later
 * returns.
 */
package com.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.login.R;

@SuppressWarnings("unchecked")
public final class LoginActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoHome;

  private LoginActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoHome) {
    this.rootView = rootView;
    this.tvGoHome = tvGoHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so bind receives the layout root and not the parent; attaching
    // is done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control leaves this labeled block and the id's resource name goes into
    // the exception message; on success the root is cast to ConstraintLayout.
    missingId: {
      id = R.id.tv_go_home;
      TextView tvGoHome = rootView.findViewById(id);
      if (tvGoHome == null) {
        break missingId;
      }

      return new LoginActivityHomeBinding((ConstraintLayout) rootView, tvGoHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
