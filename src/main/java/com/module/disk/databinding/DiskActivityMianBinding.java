package com.module.disk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.disk.R;

/**
 * A view binding class for the layout disk_activity_mian.xml.
 *
 * This class can be used to inflate views, bind them to the layout, and set
 * the views' values in-code as an alternative to using findViewById.
 *
 * @see DiskActivityMianBinding#inflate(android.view.LayoutInflater)
 * @see DiskActivityMianBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup,
 * boolean)
 * @see DiskActivityMianBinding#bind(android.view.View)
 */
public final class DiskActivityMianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTest;

  /**
   * Both views are required, and bind rejects a layout that lacks tv_test.
   */
  private DiskActivityMianBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.tvTest = tvTest;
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
   * @see DiskActivityMianBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup,
   * boolean)
   */
  @NonNull
  public static DiskActivityMianBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DiskActivityMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflates without attaching so that bind receives the layout's own root, not the parent.
     // With a null parent the root gets no layout params from a parent.
     View root = inflater.inflate(R.layout.disk_activity_mian, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  @SuppressWarnings("CheckResult")
  public static DiskActivityMianBinding bind(@NonNull View rootView) {
    // The lookup searches the whole tree under rootView, not just its direct children.
    int id = R.id.tv_test;
    TextView tvTest = rootView.findViewById(id);

    // The layout must contain the test text view
    if (tvTest == null) {
      // The message names the missing id by its resource name. A layout variant without tv_test
      // therefore fails here at bind time, not at first use.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new DiskActivityMianBinding((ConstraintLayout) rootView, tvTest);
  }
}
