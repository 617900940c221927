/*
 * Holds the views of an error-state layout: a LinearLayout root, a logo container, a logo image, a
 * title and a subtitle. bind takes the root as layout_10 without a lookup, then finds four
 * children by id in order. It stops at the first one absent and throws a NullPointerException
 * naming that id's resource. Both inflate overloads end in bind.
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

public final class AppLayoutLoadsirErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; no separate lookup is made for it.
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
  public final TextView tvSubtitle;

  private AppLayoutLoadsirErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout10, @NonNull LinearLayout layoutLogo,
      @NonNull ImageView loadsirIvLogo, @NonNull TextView loadsirTvTitle,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.layout_10 = layout10;
    this.layoutLogo = layoutLogo;
    this.loadsirIvLogo = loadsirIvLogo;
    this.loadsirTvTitle = loadsirTvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutLoadsirErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutLoadsirErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here, and addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_layout_loadsir_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutLoadsirErrorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as layout_logo, loadsir_iv_logo, loadsir_tv_title, then tv_subtitle; each
    // sets id first so the error path can name it.
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout.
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

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new AppLayoutLoadsirErrorBinding((LinearLayout) rootView, layout10, layoutLogo,
          loadsirIvLogo, loadsirTvTitle, tvSubtitle);
    }
    // Example: if loadsir_tv_title is absent, id holds R.id.loadsir_tv_title, and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
