/*
 * Binds a layout whose root is a lone TextView. That view serves both as the root and as tvName,
 * so bind performs no id lookup at all.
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

public final class AppItemMenuMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private AppItemMenuMoreBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_menu_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMenuMoreBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and leave a binding holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView.
    TextView tvName = (TextView) rootView;

    return new AppItemMenuMoreBinding((TextView) rootView, tvName);
  }
}
