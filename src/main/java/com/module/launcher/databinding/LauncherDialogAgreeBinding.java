/*
 * View binding for the launcher_dialog_agree layout, whose root is a RelativeLayout holding two
 * buttons and two text views. inflate inflates unattached, optionally adds the root to the parent,
 * and passes it to bind. bind looks up the four children in a fixed order and either builds the
 * binding or reports the first id it could not find.
 */
package com.module.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.launcher.R;

public final class LauncherDialogAgreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnNoAgree;

  @NonNull
  public final TextView tvLaw;

  @NonNull
  public final TextView tvPrivate;

  private LauncherDialogAgreeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnNoAgree, @NonNull TextView tvLaw, @NonNull TextView tvPrivate) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnNoAgree = btnNoAgree;
    this.tvLaw = tvLaw;
    this.tvPrivate = tvPrivate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherDialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherDialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.launcher_dialog_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherDialogAgreeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a failed lookup it names the view that was
    // missing.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the exception below. For example, if tv_law is absent, id still holds R.id.tv_law, and the
    // message names that resource.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = (Button) rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_no_agree;
      Button btnNoAgree = (Button) rootView.findViewById(id);
      if (btnNoAgree == null) {
        break missingId;
      }

      id = R.id.tv_law;
      TextView tvLaw = (TextView) rootView.findViewById(id);
      if (tvLaw == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = (TextView) rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast assumes the root is a
      // RelativeLayout.
      return new LauncherDialogAgreeBinding((RelativeLayout) rootView, btnAgree, btnNoAgree, tvLaw,
          tvPrivate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException that names the resource, not a null field on
    // the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
