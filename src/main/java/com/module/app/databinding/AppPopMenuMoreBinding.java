/*
 * Wraps the app_pop_menu_more layout, whose root is a SkinShadowLayout, and has no child view
 * fields. inflate builds the view and hands it to bind, which checks it for null and casts it.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;
import com.module.base.widget.skin.SkinShadowLayout;

/**
 * @description 更多
 */
public final class AppPopMenuMoreBinding implements ViewBinding {
  @NonNull
  private final SkinShadowLayout rootView;

  private AppPopMenuMoreBinding(@NonNull SkinShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SkinShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPopMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPopMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so the parent's layout params still apply.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.app_pop_menu_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPopMenuMoreBinding bind(@NonNull View rootView) {
    // Null gives a named NullPointerException. Any root other than a SkinShadowLayout fails the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppPopMenuMoreBinding((SkinShadowLayout) rootView);
  }
}
