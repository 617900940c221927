/*
 * Inflates or wraps the common_recyclerview layout, whose root is a RecyclerView, so getRoot and
 * the recyclerview field are one instance. Both inflate overloads end in bind, which rejects a
 * null view and casts the root with no child lookup.
 */
package com.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.base.R;

public final class CommonRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private CommonRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerviewBinding bind(@NonNull View rootView) {
    // A null view would pass the casts, so without this check the binding would hold null for both
    // the root and the list.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so any other root type throws ClassCastException here.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new CommonRecyclerviewBinding((RecyclerView) rootView, recyclerview);
  }
}
