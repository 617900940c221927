/*
 * Holds typed references to the second progress pop-up's views: a ConstraintLayout container, a
 * ProgressBar and three text views, all under an SFrameLayout root. inflate creates the tree and
 * delegates to bind, which resolves each child by ID in a fixed order and builds the binding only
 * once all five are found, so every public field is non-null after construction.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;
import com.module.base.widget.skin.s.layout.SFrameLayout;

public final class AppPopProgress2Binding implements ViewBinding {
  @NonNull
  private final SFrameLayout rootView;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressContent;

  @NonNull
  public final TextView tvProgressTitle;

  private AppPopProgress2Binding(@NonNull SFrameLayout rootView,
      @NonNull ConstraintLayout layoutProgress, @NonNull ProgressBar progress,
      @NonNull TextView tvProgress, @NonNull TextView tvProgressContent,
      @NonNull TextView tvProgressTitle) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.progress = progress;
    this.tvProgress = tvProgress;
    this.tvProgressContent = tvProgressContent;
    this.tvProgressTitle = tvProgressTitle;
  }

  @Override
  @NonNull
  public SFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPopProgress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPopProgress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_pop_progress2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPopProgress2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, and a null result breaks out of the
    // labeled block, so id still names the first missing view when the error is built below. For
    // example, if tv_progress is absent, layout_progress and progress succeed and the message
    // names tv_progress.
    missingId: {
      id = R.id.layout_progress;
      ConstraintLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_content;
      TextView tvProgressContent = rootView.findViewById(id);
      if (tvProgressContent == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = rootView.findViewById(id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be an SFrameLayout; any other root type
      // fails here with ClassCastException rather than the missing-view error.
      return new AppPopProgress2Binding((SFrameLayout) rootView, layoutProgress, progress,
          tvProgress, tvProgressContent, tvProgressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
