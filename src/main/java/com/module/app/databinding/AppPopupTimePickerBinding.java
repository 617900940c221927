/*
 * Wraps the time picker popup layout, whose root is itself the only referenced view, so bind needs
 * no id lookups.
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

public final class AppPopupTimePickerBinding implements ViewBinding {
  @NonNull
  private final SkinShadowLayout rootView;

  @NonNull
  public final SkinShadowLayout layoutContent;

  private AppPopupTimePickerBinding(@NonNull SkinShadowLayout rootView,
      @NonNull SkinShadowLayout layoutContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public SkinShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPopupTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPopupTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params are used, then adds the view only
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.app_popup_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPopupTimePickerBinding bind(@NonNull View rootView) {
    // Throws with the parameter name when no root is given, before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutContent and rootView are the same object. A root of any other type fails this cast
    // with a ClassCastException.
    SkinShadowLayout layoutContent = (SkinShadowLayout) rootView;

    return new AppPopupTimePickerBinding((SkinShadowLayout) rootView, layoutContent);
  }
}
