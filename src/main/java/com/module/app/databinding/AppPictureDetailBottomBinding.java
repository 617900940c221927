/*
 * Binds the bottom bar of the picture detail screen: a RelativeLayout root holding the single
 * TextView tvSave. Both inflate overloads end in bind, which finds tv_save by ID and builds the
 * binding, or throws a NullPointerException naming the missing ID.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;

public final class AppPictureDetailBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSave;

  private AppPictureDetailBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPictureDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPictureDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_picture_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPictureDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_save is the only required child, so when this lookup fails the error message always
      // names it.
      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException once tv_save
      // has been found.
      return new AppPictureDetailBottomBinding((RelativeLayout) rootView, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
