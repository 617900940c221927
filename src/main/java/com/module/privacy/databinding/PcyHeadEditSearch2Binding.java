/*
 * Wraps a search header layout whose root is a FrameLayout holding a required SEditText with id
 * et_search. Both inflate overloads build the view and hand it to bind, which looks up the field
 * and throws at once when it is missing.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.base.widget.skin.s.SEditText;
import com.module.privacy.R;

public final class PcyHeadEditSearch2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SEditText etSearch;

  private PcyHeadEditSearch2Binding(@NonNull FrameLayout rootView,
      @NonNull SEditText etSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PcyHeadEditSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcyHeadEditSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so root stays the
    // inflated view that bind expects. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.pcy_head_edit_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcyHeadEditSearch2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block lets a failed lookup jump straight to the error path with id still
      // holding the id it was looking for.
      id = R.id.et_search;
      SEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      return new PcyHeadEditSearch2Binding((FrameLayout) rootView, etSearch);
    }
    // Getting here means et_search was absent; the message carries the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
