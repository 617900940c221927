/*
 * Binds the navigator title layout, exposing its LinearLayout root, the ImageView ivVip and the
 * FrameLayout layoutGroup. Inflation always ends in bind, which resolves both children by ID and
 * throws a NullPointerException naming the first one it cannot find. The fields are final and set
 * once, so a binding stays tied to the view tree it was built from.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;

public final class AppNavigatorTitleEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final FrameLayout layoutGroup;

  private AppNavigatorTitleEmojiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip,
      @NonNull FrameLayout layoutGroup) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.layoutGroup = layoutGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNavigatorTitleEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNavigatorTitleEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches the root when the flag asks for
    // it.
    View root = inflater.inflate(R.layout.app_navigator_title_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNavigatorTitleEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_vip is checked before layout_group; if both are missing, the error names iv_vip.
      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_group;
      FrameLayout layoutGroup = rootView.findViewById(id);
      if (layoutGroup == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after both children are found, so a missing
      // child is reported ahead of a wrong root type.
      return new AppNavigatorTitleEmojiBinding((LinearLayout) rootView, ivVip, layoutGroup);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
