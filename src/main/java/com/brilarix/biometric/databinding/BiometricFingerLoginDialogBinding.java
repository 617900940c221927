/*
 * View binding for the biometric_finger_login_dialog layout. inflate builds the view tree and
 * hands it to bind, which finds the cancel and status TextViews by id and wraps them with the root
 * RelativeLayout. A missing child makes bind throw with that view's resource name rather than
 * return a partial binding.
 */
package com.brilarix.biometric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilarix.biometric.R;

public final class BiometricFingerLoginDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStatus;

  /**
   * bind passes the same root view as both rootView_ and rootView, so the two fields point to one
   * object.
   */
  private BiometricFingerLoginDialogBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvStatus) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BiometricFingerLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricFingerLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, not parent, which bind needs. The
    // view is then added by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.biometric_finger_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricFingerLoginDialogBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing
    int id;
    missingId: {
      // The cast throws ClassCastException before any id lookup if the root is not a
      // RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        // Breaking out of the labeled block skips the return and reaches the throw with id still
        // naming the missing view.
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new BiometricFingerLoginDialogBinding((RelativeLayout) rootView, rootView_, tvCancel,
          tvStatus);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing status view is reported
    // ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
