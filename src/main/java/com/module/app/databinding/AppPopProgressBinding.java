/*
 * Binds the progress pop-up, whose only named child is an included common pop-up layout. bind
 * finds that include by ID and wraps it in its own AppPopCommonBaseBinding, so callers reach the
 * nested views through layoutContent rather than through this class.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;
import com.module.base.widget.skin.s.layout.SFrameLayout;

public final class AppPopProgressBinding implements ViewBinding {
  @NonNull
  private final SFrameLayout rootView;

  @NonNull
  public final AppPopCommonBaseBinding layoutContent;

  private AppPopProgressBinding(@NonNull SFrameLayout rootView,
      @NonNull AppPopCommonBaseBinding layoutContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public SFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPopProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPopProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_pop_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPopProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // An included layout is found by its include ID like any other view, then passed to the
      // nested binding's bind; a null here means the include itself is absent and leads to the
      // error naming layout_content.
      id = R.id.layout_content;
      View layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }
      AppPopCommonBaseBinding binding_layoutContent = AppPopCommonBaseBinding.bind(layoutContent);

      return new AppPopProgressBinding((SFrameLayout) rootView, binding_layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
