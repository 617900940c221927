/*
 * Plain view binding for the cloud_include_lock layout that holds the root ConstraintLayout and
 * its two lock images and does no data binding. inflate creates the views and passes them to bind,
 * which looks up each required child and fails with the resource name of the first id it cannot
 * find.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.cloud.R;

public final class CloudIncludeLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageLock;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ConstraintLayout layoutLock;

  private CloudIncludeLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageLock, @NonNull ImageView ivLock,
      @NonNull ConstraintLayout layoutLock) {
    this.rootView = rootView;
    this.ivImageLock = ivImageLock;
    this.ivLock = ivLock;
    this.layoutLock = layoutLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudIncludeLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudIncludeLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own view rather than the
    // parent; it is then added by hand, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cloud_include_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudIncludeLockBinding bind(@NonNull View rootView) {
    // id holds the view id that is looked up, so a missing view can be reported by name
    int id;
    // Any missing child breaks out of this block to the error path; reaching the return means both
    // images were found.
    missingId: {
      id = R.id.iv_image_lock;
      ImageView ivImageLock = rootView.findViewById(id);
      if (ivImageLock == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      // The root itself serves as layoutLock, so it must be a ConstraintLayout or the cast throws.
      ConstraintLayout layoutLock = (ConstraintLayout) rootView;

      return new CloudIncludeLockBinding((ConstraintLayout) rootView, ivImageLock, ivLock,
          layoutLock);
    }
    // For example, if iv_lock is absent, id still holds R.id.iv_lock and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
