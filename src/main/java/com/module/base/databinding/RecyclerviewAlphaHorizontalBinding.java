/*
 * Inflates or wraps the recyclerview_alpha_horizontal layout, whose root is a RecyclerViewAlpha,
 * so getRoot and the recyclerview field are the same instance. Both inflate overloads end in bind,
 * which rejects a null view and casts the root without any child lookup.
 */
package com.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.base.R;
import com.module.base.widget.recyclerview.RecyclerViewAlpha;

public final class RecyclerviewAlphaHorizontalBinding implements ViewBinding {
  @NonNull
  private final RecyclerViewAlpha rootView;

  @NonNull
  public final RecyclerViewAlpha recyclerview;

  private RecyclerviewAlphaHorizontalBinding(@NonNull RecyclerViewAlpha rootView,
      @NonNull RecyclerViewAlpha recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerViewAlpha getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAlphaHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the list has no container layout params until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAlphaHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_alpha_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAlphaHorizontalBinding bind(@NonNull View rootView) {
    // A null view would pass the casts, so this check keeps getRoot and recyclerview from being
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so a root of any other type fails here with ClassCastException.
    RecyclerViewAlpha recyclerview = (RecyclerViewAlpha) rootView;

    return new RecyclerviewAlphaHorizontalBinding((RecyclerViewAlpha) rootView, recyclerview);
  }
}
