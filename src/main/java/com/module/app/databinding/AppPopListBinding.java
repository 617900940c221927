/*
 * Wraps the app_pop_list layout, whose root is an SFrameLayout, and exposes only that root.
 * inflate builds the view and passes it to bind, which checks it for null and casts it.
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

public final class AppPopListBinding implements ViewBinding {
  @NonNull
  private final SFrameLayout rootView;

  private AppPopListBinding(@NonNull SFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand so the parent's layout params apply. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.app_pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPopListBinding bind(@NonNull View rootView) {
    // Null gives a named NullPointerException. A root that is not an SFrameLayout fails the cast
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppPopListBinding((SFrameLayout) rootView);
  }
}
