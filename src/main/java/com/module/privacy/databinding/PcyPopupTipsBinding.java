/*
 * View binding for the `pcy_popup_tips` layout, with no variables or rebinding. The `inflate`
 * overloads build the view hierarchy and hand it to `bind`. `bind` looks up `tv_name` and wraps
 * the root together with that view. If the lookup fails, `bind` throws a NullPointerException
 * naming the missing resource.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.base.widget.skin.s.STextView;
import com.module.privacy.R;

public final class PcyPopupTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final STextView tvName;

  private PcyPopupTipsBinding(@NonNull ConstraintLayout rootView, @NonNull STextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PcyPopupTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcyPopupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against `parent` but not attached by the inflater, so it gets layout
    // params from the parent. It is then added by hand only when requested. Passing
    // `attachToParent` true requires a non-null parent, or `addView` fails.
    View root = inflater.inflate(R.layout.pcy_popup_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcyPopupTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path. `id` still holds the id
    // that was being looked up, and the error message uses it.
    missingId: {
      id = R.id.tv_name;
      STextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root view to be a `ConstraintLayout`; any other root type throws
      // ClassCastException.
      return new PcyPopupTipsBinding((ConstraintLayout) rootView, tvName);
    }
    // The numeric id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
