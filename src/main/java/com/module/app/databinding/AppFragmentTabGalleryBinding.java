/*
 * Binds a layout whose root is a RelativeLayout containing a ViewPager2 with ID viewPager. inflate
 * always inflates without attaching, adds the view to the parent itself when asked, then hands the
 * view to bind. bind uses the root as both rootView and layout_10 and throws if the pager is
 * absent.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.app.R;

public final class AppFragmentTabGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout_10;

  @NonNull
  public final ViewPager2 viewPager;

  private AppFragmentTabGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout_10, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layout_10 = layout_10;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentTabGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentTabGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the view is not attached twice; with attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.app_fragment_tab_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentTabGalleryBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block jumps to the throw below, with id still holding the ID
    // that was not found.
    missingId: {
      // Throws a ClassCastException if the given view is not a RelativeLayout.
      RelativeLayout layout_10 = (RelativeLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new AppFragmentTabGalleryBinding((RelativeLayout) rootView, layout_10, viewPager);
    }
    // Resolves the ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
