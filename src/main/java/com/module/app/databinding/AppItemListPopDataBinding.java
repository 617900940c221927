/*
 * Holds direct references to the views of a list item whose root is an SConstraintLayout: a VIP
 * icon and two name text views. Both inflate overloads end in bind, which looks each child up by
 * id and throws on the first one that is absent. The root is stored twice, as rootView and as
 * layout_10.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.R;
import com.module.base.widget.skin.s.STextView;
import com.module.base.widget.skin.s.layout.SConstraintLayout;

public final class AppItemListPopDataBinding implements ViewBinding {
  @NonNull
  private final SConstraintLayout rootView;

  @NonNull
  public final ImageView ivVip;

  /**
   * Same object as the root view; bind casts rootView for both.
   */
  @NonNull
  public final SConstraintLayout layout_10;

  @NonNull
  public final STextView tvName;

  @NonNull
  public final TextView tvName2;

  private AppItemListPopDataBinding(@NonNull SConstraintLayout rootView, @NonNull ImageView ivVip,
      @NonNull SConstraintLayout layout_10, @NonNull STextView tvName, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.layout_10 = layout_10;
    this.tvName = tvName;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public SConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemListPopDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params in the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemListPopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params and attachment is done by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_list_pop_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemListPopDataBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was missing.
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // The root is taken as is without a lookup; the cast throws ClassCastException if the root
      // is not an SConstraintLayout.
      SConstraintLayout layout10 = (SConstraintLayout) rootView;

      id = R.id.tv_name;
      STextView tvName = (STextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      return new AppItemListPopDataBinding((SConstraintLayout) rootView, ivVip, layout10, tvName,
          tvName2);
    }
    // Example: if tv_name is absent, id still holds R.id.tv_name and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
