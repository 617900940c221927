package com.module.disk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.disk.R;

import java.util.Objects;

/**
 * A view binding class for the layout disk_activity_home.xml.
 *
 * This class can be used to inflate views, bind them to the layout, and set
 * the views' values in-code as an alternative to using findViewById.
 *
 * @see DiskActivityHomeBinding#inflate(android.view.LayoutInflater)
 * @see DiskActivityHomeBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup,
 * boolean)
 * @see DiskActivityHomeBinding#bind(android.view.View)
 */
public final class DiskActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the root, because no child views are bound for this layout.
   */
  private DiskActivityHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Call through the this layout's view binder.
   *
   * @param inflater The layout inflater to inflate the view.
   *
   * @return A new instance of the view binding class.
   *
   * @see DiskActivityHomeBinding#inflate(android.view.LayoutInflater,
   * android.view.ViewGroup, boolean)
   */
  @NonNull
  public static DiskActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout binding into the specified parent. Unless
   * false is passed as attachToParent, the parent view must be non-null
   * and will be the parent of the inflated hierarchy.
   *
   * @param inflater The layout inflater to inflate this view.
   * @param parent The optional parent to be used for the inflated view layout.
   * @param attachToParent Whether to bind the inflated view to the parent.
   *
   * @return A new instance of this layout binding.
   */
  @NonNull
  public static DiskActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // Always inflates with attachToParent false and adds the view by hand. The returned root is
     // therefore the inflated view, while the parent, if given, still supplies layout params.
     // Passing attachToParent true with a null parent throws NullPointerException at addView.
     View root = inflater.inflate(R.layout.disk_activity_home, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  @SuppressWarnings("CheckResult")
  public static DiskActivityHomeBinding bind(@NonNull View rootView) {
    // Fails fast on a null view. The cast below throws ClassCastException if the root is not a
    // ConstraintLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new DiskActivityHomeBinding((ConstraintLayout) rootView);
  }
}
