/*
 * Wraps the pay pop-up layout: inflate builds the view tree and hands it to bind, which looks up
 * the one required text view and pairs it with the root SLinearLayout, so callers reach both
 * through fields instead of repeated lookups.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;
import com.module.base.widget.skin.s.layout.SLinearLayout;

public final class AppPopPayBinding implements ViewBinding {
  @NonNull
  private final SLinearLayout rootView;

  @NonNull
  public final TextView tvLaw;

  private AppPopPayBinding(@NonNull SLinearLayout rootView, @NonNull TextView tvLaw) {
    this.rootView = rootView;
    this.tvLaw = tvLaw;
  }

  @Override
  @NonNull
  public SLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPopPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching is done by hand below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_pop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPopPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_law;
      TextView tvLaw = rootView.findViewById(id);
      if (tvLaw == null) {
        break missingId;
      }

      return new AppPopPayBinding((SLinearLayout) rootView, tvLaw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
