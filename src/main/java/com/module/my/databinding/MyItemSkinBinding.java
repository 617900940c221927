/*
 * Abstract data-binding class for the my_item_skin layout. It holds ten views: the header image
 * and circle, a select image, the header card, description, name, preview and update texts, a top
 * view, and a TriangleLabelView. It declares no @Bindable variable, so it only gives typed access
 * to the views, which callers fill in themselves. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal or
 * bind with R.layout.my_item_skin.
 */
package com.module.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.my.R;

import jp.shts.android.library.TriangleLabelView;

public abstract class MyItemSkinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final View ivHeadCircle;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final CardView llHead;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View vTop;

  @NonNull
  public final TriangleLabelView vVip;

  /**
   * The subclass supplies every view it found in the layout, and each one is stored once as a
   * public final field. The views never change after construction.
   */
  public MyItemSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, View ivHeadCircle, ImageView ivSelect, CardView llHead, TextView tvDesc,
      TextView tvName, TextView tvPreview, TextView tvUpdate, View vTop,
      TriangleLabelView vVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivHeadCircle = ivHeadCircle;
    this.ivSelect = ivSelect;
    this.llHead = llHead;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvUpdate = tvUpdate;
    this.vTop = vTop;
    this.vVip = vVip;
  }

  @NonNull
  public static MyItemSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyItemSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static MyItemSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyItemSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyItemSkinBinding>inflateInternal(inflater, R.layout.my_item_skin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyItemSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<MyItemSkinBinding>inflateInternal(inflater, R.layout.my_item_skin, null, false, component);
  }

  @Deprecated
  public static MyItemSkinBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyItemSkinBinding)bind(component, view, R.layout.my_item_skin);
  }
}
