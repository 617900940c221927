/*
 * Binds the common pop layout: a title, content text and cancel and submit buttons found under a
 * LinearLayout root. inflate creates the hierarchy and hands it to bind, which builds the holder
 * only after all four views are found. The class has no variables or listeners; callers wire the
 * views themselves.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;
import com.module.base.widget.skin.s.STextView;

public final class AppPopCommonBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final STextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private AppPopCommonBaseBinding(@NonNull LinearLayout rootView, @NonNull STextView tvCancel,
      @NonNull TextView tvContent, @NonNull STextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPopCommonBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPopCommonBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so the parent's layout params still apply.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.app_pop_common_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPopCommonBaseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id holds the id last tried,
    // so the message names the first view that is missing, checked in the order cancel, content,
    // submit, title.
    missingId: {
      id = R.id.tv_cancel;
      STextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      STextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout.
      return new AppPopCommonBaseBinding((LinearLayout) rootView, tvCancel, tvContent, tvSubmit,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
