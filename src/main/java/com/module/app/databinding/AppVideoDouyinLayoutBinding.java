/*
 * Holds typed references to the video layout's root and its ten child views: three image views for
 * thumbnails and background, a start image, a ProgressBar, a SeekBar, two text views, a
 * RelativeLayout container and a TouchPadView. bind looks each view up by id once, in field order,
 * and builds the binding only when all are found. Both inflate overloads create the layout and go
 * through bind.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;
import com.module.app.widget.TouchPadView;

public final class AppVideoDouyinLayoutBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgTextMoreAlpha;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivThumb2;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final TextView total;

  /**
   * An app widget type, so the layout must declare that class at touchPadView2 or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final TouchPadView touchPadView2;

  private AppVideoDouyinLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgTextMoreAlpha, @NonNull TextView current, @NonNull ImageView ivThumb,
      @NonNull ImageView ivThumb2, @NonNull ProgressBar loading, @NonNull SeekBar progress,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer, @NonNull TextView total,
      @NonNull TouchPadView touchPadView2) {
    this.rootView = rootView;
    this.bgTextMoreAlpha = bgTextMoreAlpha;
    this.current = current;
    this.ivThumb = ivThumb;
    this.ivThumb2 = ivThumb2;
    this.loading = loading;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.total = total;
    this.touchPadView2 = touchPadView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVideoDouyinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVideoDouyinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false applies the parent's layout params without attaching. The view is added
    // once, here, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.app_video_douyin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVideoDouyinLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. When several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.bg_text_more_alpha;
      ImageView bgTextMoreAlpha = rootView.findViewById(id);
      if (bgTextMoreAlpha == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_thumb2;
      ImageView ivThumb2 = rootView.findViewById(id);
      if (ivThumb2 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.touchPadView2;
      TouchPadView touchPadView2 = rootView.findViewById(id);
      if (touchPadView2 == null) {
        break missingId;
      }

      return new AppVideoDouyinLayoutBinding((RelativeLayout) rootView, bgTextMoreAlpha, current,
          ivThumb, ivThumb2, loading, progress, start, surfaceContainer, total, touchPadView2);
    }
    // id still holds the failing lookup's id when control leaves the labeled block, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
