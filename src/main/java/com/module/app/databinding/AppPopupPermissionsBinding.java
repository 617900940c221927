/*
 * Wraps the inflated permissions popup layout and holds typed references to its container and two
 * text views, each looked up by id once in bind.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;
import com.module.base.widget.skin.s.layout.SConstraintLayout;

public final class AppPopupPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.layout in bind.
   */
  @NonNull
  public final SConstraintLayout layout_10;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private AppPopupPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SConstraintLayout layout_10, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layout_10 = layout_10;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPopupPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPopupPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent's layout params apply without attaching.
    // The view is added afterwards only when attachToParent is set.
    View root = inflater.inflate(R.layout.app_popup_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPopupPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, which becomes its
    // resource name in the exception. A root that is not a ConstraintLayout fails the cast
    // instead.
    missingId: {
      id = R.id.layout;
      SConstraintLayout layout10 = rootView.findViewById(id);
      if (layout10 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AppPopupPermissionsBinding((ConstraintLayout) rootView, layout10, tvContent,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
