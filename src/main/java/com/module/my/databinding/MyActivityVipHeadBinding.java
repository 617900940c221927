/*
 * Holds direct references to the views of the my_activity_vip_head layout: the LinearLayout root,
 * the price RecyclerView and the cloud text view. The inflate overloads build the view tree and
 * hand its root to bind. bind looks up each child by id and stops at the first one that is
 * missing; callers then use the public fields or getRoot.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.my.R;

public final class MyActivityVipHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewPrice;

  @NonNull
  public final TextView tvCloud;

  private MyActivityVipHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewPrice, @NonNull TextView tvCloud) {
    this.rootView = rootView;
    this.recyclerviewPrice = recyclerviewPrice;
    this.tvCloud = tvCloud;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityVipHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityVipHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the returned root is always
    // this layout's own root and never the parent. Passing true for attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.my_activity_vip_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityVipHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view.
    // After the block, that id becomes its resource name in the exception message.
    missingId: {
      id = R.id.recyclerview_price;
      RecyclerView recyclerviewPrice = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewPrice == null) {
        break missingId;
      }

      id = R.id.tv_cloud;
      TextView tvCloud = (TextView) rootView.findViewById(id);
      if (tvCloud == null) {
        break missingId;
      }

      // The cast requires the bound view to be this layout's LinearLayout root; any other root
      // type throws ClassCastException.
      return new MyActivityVipHeadBinding((LinearLayout) rootView, recyclerviewPrice, tvCloud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
