/*
 * Wraps the inflated main login layout: a ConstraintLayout root with one required TextView,
 * tv_login. Both inflate overloads inflate the layout detached, optionally add it to the parent,
 * and pass the root to bind, which looks up the view and builds the holder whose root getRoot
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
public final class LoginActivityMianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLogin;

  private LoginActivityMianBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityMianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so bind gets the layout root; parent must be non-null if attachToParent
    // is true, as addView is called on it.
    View root = inflater.inflate(R.layout.login_activity_mian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityMianBinding bind(@NonNull View rootView) {
    int id;
    // A missing tv_login exits this labeled block, and the id's resource name is placed in the
    // thrown NullPointerException; the root must be a ConstraintLayout for the cast to succeed.
    missingId: {
      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      return new LoginActivityMianBinding((ConstraintLayout) rootView, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
