/*
 * View binding for the `pcy_popup_tips_span` layout, holding an arrow image and a name text. The
 * `inflate` overloads inflate the layout and pass the root to `bind`. `bind` looks up the arrow
 * first, then the name. The first view that is missing ends the lookup, and the exception reports
 * that view's resource name.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.base.widget.skin.s.STextView;
import com.module.privacy.R;

public final class PcyPopupTipsSpanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final STextView tvName;

  private PcyPopupTipsSpanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull STextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PcyPopupTipsSpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcyPopupTipsSpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; `parent` only supplies layout params. A true
    // `attachToParent` with a null parent fails at `addView`.
    View root = inflater.inflate(R.layout.pcy_popup_tips_span, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcyPopupTipsSpanBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break leaves `id` set to that lookup's id, so the error names that
    // view. For example, if `iv_arrow` is missing, `tv_name` is never checked.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      STextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout` for this cast to succeed.
      return new PcyPopupTipsSpanBinding((ConstraintLayout) rootView, ivArrow, tvName);
    }
    // The id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
