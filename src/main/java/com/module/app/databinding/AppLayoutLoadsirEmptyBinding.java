/*
 * Holds the views of an empty-state layout: a LinearLayout root, a logo container, a logo image, a
 * title, a subtitle and an STextView button. bind takes the root as layout_10 without a lookup,
 * then looks up five children by id in a fixed order. The first absent child stops the lookup, and
 * a NullPointerException naming that view's resource is thrown. Both inflate overloads end in
 * bind.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;
import com.module.base.widget.skin.s.STextView;

public final class AppLayoutLoadsirEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout layout_10;

  @NonNull
  public final LinearLayout layoutLogo;

  @NonNull
  public final ImageView loadsirIvLogo;

  @NonNull
  public final TextView loadsirTvTitle;

  @NonNull
  public final STextView tvBtn;

  @NonNull
  public final TextView tvSubtitle;

  private AppLayoutLoadsirEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout10, @NonNull LinearLayout layoutLogo,
      @NonNull ImageView loadsirIvLogo, @NonNull TextView loadsirTvTitle, @NonNull STextView tvBtn,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.layout_10 = layout10;
    this.layoutLogo = layoutLogo;
    this.loadsirIvLogo = loadsirIvLogo;
    this.loadsirTvTitle = loadsirTvTitle;
    this.tvBtn = tvBtn;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutLoadsirEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutLoadsirEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_layout_loadsir_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutLoadsirEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as layout_logo, loadsir_iv_logo, loadsir_tv_title, tv_btn, then tv_subtitle;
    // id always holds the one being tried.
    missingId: {
      // Throws ClassCastException rather than the missing-view error if the root is not a
      // LinearLayout.
      LinearLayout layout10 = (LinearLayout) rootView;

      id = R.id.layout_logo;
      LinearLayout layoutLogo = (LinearLayout) rootView.findViewById(id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.loadsir_iv_logo;
      ImageView loadsirIvLogo = (ImageView) rootView.findViewById(id);
      if (loadsirIvLogo == null) {
        break missingId;
      }

      id = R.id.loadsir_tv_title;
      TextView loadsirTvTitle = (TextView) rootView.findViewById(id);
      if (loadsirTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      // The cast throws ClassCastException if the view found under tv_btn is not an STextView.
      STextView tvBtn = (STextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new AppLayoutLoadsirEmptyBinding((LinearLayout) rootView, layout10, layoutLogo,
          loadsirIvLogo, loadsirTvTitle, tvBtn, tvSubtitle);
    }
    // Example: if only tv_btn is absent, the first three lookups succeed, the break leaves id as
    // R.id.tv_btn, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
