/*
 * Gives typed access to the seek-time layout: a FrameLayout root holding a LinearLayout and two
 * TextViews. Both inflate overloads funnel into bind, which looks each child up by ID in a fixed
 * order and builds the binding only when all three are found. The first missing view ends the
 * search, and its resource name goes into a NullPointerException, so callers never receive a
 * binding with a null field.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;

public final class AppLayoutSeekbarTimeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutSeekTime;

  @NonNull
  public final TextView tvSeekCurrent2;

  @NonNull
  public final TextView tvSeekTotal2;

  private AppLayoutSeekbarTimeViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutSeekTime, @NonNull TextView tvSeekCurrent2,
      @NonNull TextView tvSeekTotal2) {
    this.rootView = rootView;
    this.layoutSeekTime = layoutSeekTime;
    this.tvSeekCurrent2 = tvSeekCurrent2;
    this.tvSeekTotal2 = tvSeekTotal2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutSeekbarTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutSeekbarTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when attachToParent is true, so a caller
    // can inflate with layout params without attaching.
    View root = inflater.inflate(R.layout.app_layout_seekbar_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutSeekbarTimeViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the ID that failed; for example, if
    // tv_seek_current2 is absent, id equals R.id.tv_seek_current2 and the lookup for
    // tv_seek_total2 is never made.
    missingId: {
      id = R.id.layout_seek_time;
      LinearLayout layoutSeekTime = rootView.findViewById(id);
      if (layoutSeekTime == null) {
        break missingId;
      }

      id = R.id.tv_seek_current2;
      TextView tvSeekCurrent2 = rootView.findViewById(id);
      if (tvSeekCurrent2 == null) {
        break missingId;
      }

      id = R.id.tv_seek_total2;
      TextView tvSeekTotal2 = rootView.findViewById(id);
      if (tvSeekTotal2 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all three children
      // have been found.
      return new AppLayoutSeekbarTimeViewBinding((FrameLayout) rootView, layoutSeekTime,
          tvSeekCurrent2, tvSeekTotal2);
    }
    // Only reachable through a break, so id is always the ID that was just missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
