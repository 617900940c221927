/*
 * View binding for app_item_default_poster, exposing ten child views under a RelativeLayout root.
 * inflate creates the layout unattached, optionally adds it to the parent, and then calls bind.
 * bind looks up each child by id in a fixed order. The first id that is not found ends the search
 * and is reported by resource name in a NullPointerException, so a returned binding never holds a
 * null field.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;

public final class AppItemDefaultPosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivOriginal;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final CardView layoutHeader;

  @NonNull
  public final LinearLayout layoutQc;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private AppItemDefaultPosterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivImg, @NonNull ImageView ivOriginal, @NonNull ImageView ivQr,
      @NonNull CardView layoutHeader, @NonNull LinearLayout layoutQc,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout layoutUser, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivImg = ivImg;
    this.ivOriginal = ivOriginal;
    this.ivQr = ivQr;
    this.layoutHeader = layoutHeader;
    this.layoutQc = layoutQc;
    this.layoutTop = layoutTop;
    this.layoutUser = layoutUser;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemDefaultPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemDefaultPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the layout gets its layout params, and false makes the inflater return
    // the layout root itself instead of the parent.
    View root = inflater.inflate(R.layout.app_item_default_poster, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemDefaultPosterBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it identifies the view that was missing.
    int id;
    // Any break leaves this labeled block, skips the constructor and falls through to the
    // exception below.
    missingId: {
      id = R.id.iv_header;
      // findViewById searches the root and its descendants. A view that has this id but a
      // different type fails with ClassCastException, not with the missing-view message.
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_original;
      ImageView ivOriginal = (ImageView) rootView.findViewById(id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = (ImageView) rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.layout_header;
      CardView layoutHeader = (CardView) rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_qc;
      LinearLayout layoutQc = (LinearLayout) rootView.findViewById(id);
      if (layoutQc == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayout layoutUser = (LinearLayout) rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null views; the root must be a RelativeLayout
      // or the cast fails.
      return new AppItemDefaultPosterBinding((RelativeLayout) rootView, ivHeader, ivImg, ivOriginal,
          ivQr, layoutHeader, layoutQc, layoutTop, layoutUser, tvName, tvTitle);
    }
    // Example: if iv_qr is absent, id was set to R.id.iv_qr just before the break, so the message
    // names the iv_qr resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
