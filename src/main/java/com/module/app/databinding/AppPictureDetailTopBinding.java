/*
 * Binds the top bar of the picture detail screen: a ConstraintLayout root with two ImageViews,
 * ivBack and ivHorizontal, and a TextView tvName. Both inflate overloads end in bind, which
 * resolves the three children by ID in a fixed order. The first one it cannot find ends the search
 * and is named in a NullPointerException; otherwise the private constructor stores all of them in
 * final fields.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;

public final class AppPictureDetailTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHorizontal;

  @NonNull
  public final TextView tvName;

  private AppPictureDetailTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHorizontal, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHorizontal = ivHorizontal;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPictureDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPictureDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; addView attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_picture_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPictureDetailTopBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups decides the error: with iv_horizontal and tv_name both missing, id is
    // R.id.iv_horizontal when the break happens, so that is the name reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_horizontal;
      ImageView ivHorizontal = rootView.findViewById(id);
      if (ivHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a different root type throws
      // ClassCastException.
      return new AppPictureDetailTopBinding((ConstraintLayout) rootView, ivBack, ivHorizontal,
          tvName);
    }
    // getResourceName turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
