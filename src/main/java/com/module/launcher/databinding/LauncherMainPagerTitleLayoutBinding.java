/*
 * View binding for launcher_main_pager_title_layout: an image, a text, and an SView under a
 * ConstraintLayout root. inflate always inflates without attaching and then adds the view itself
 * if asked. bind looks up the three child ids in order. The first one missing ends the lookup with
 * an exception that names that id.
 */
package com.module.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.base.widget.skin.s.SView;
import com.module.launcher.R;

public final class LauncherMainPagerTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final SView vNew;

  private LauncherMainPagerTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tvImg, @NonNull TextView tvText, @NonNull SView vNew) {
    this.rootView = rootView;
    this.tvImg = tvImg;
    this.tvText = tvText;
    this.vNew = vNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherMainPagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attach false, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherMainPagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, with attachment done by addView below; when attachToParent is true a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.launcher_main_pager_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherMainPagerTitleLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after the labeled block is left it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.tv_img;
      ImageView tvImg = (ImageView) rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.v_new;
      SView vNew = (SView) rootView.findViewById(id);
      if (vNew == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new LauncherMainPagerTitleLayoutBinding((ConstraintLayout) rootView, tvImg, tvText,
          vNew);
    }
    // For example, a missing tv_text gives "Missing required view with ID: " followed by that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
