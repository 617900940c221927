/*
 * Holds the views of the space-switch row layout pcy_item_space_switch as nine final fields, plus
 * a single bindable SpaceSwitchBean. The static inflate methods go through inflateInternal with
 * this layout id, and the bind methods go through bind with it. The overloads without a component
 * use DataBindingUtil's default one. Changes to the bean reach the views only through the abstract
 * setBean, whose implementation decides which of these views it updates.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.STextView;
import com.module.base.widget.skin.s.layout.SConstraintLayout;
import com.module.privacy.R;
import com.module.privacy.bean.SpaceSwitchBean;

import jp.shts.android.library.TriangleLabelView;

public abstract class PcyItemSpaceSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final SConstraintLayout layoutContent;

  @NonNull
  public final CardView layoutImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final STextView tvTag2;

  @NonNull
  public final TriangleLabelView vVip;

  /**
   * Returned as is by getBean. The only declared way to change it that goes through the binding is
   * the abstract setBean.
   */
  @Bindable
  public SpaceSwitchBean mBean;

  /**
   * Assigns the nine views in parameter order and passes _localFieldCount straight to
   * ViewDataBinding.
   */
  public PcyItemSpaceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTrash, SConstraintLayout layoutContent, CardView layoutImg, TextView tvName,
      TextView tvName2, TextView tvPath, TextView tvTag, STextView tvTag2,
      TriangleLabelView vVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTrash = ivTrash;
    this.layoutContent = layoutContent;
    this.layoutImg = layoutImg;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvPath = tvPath;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.vVip = vVip;
  }

  /**
   * Implementations receive the new SpaceSwitchBean, which may be null, and apply it to the row.
   */
  public abstract void setBean(@Nullable SpaceSwitchBean bean);

  @Nullable
  public SpaceSwitchBean getBean() {
    return mBean;
  }

  @NonNull
  public static PcyItemSpaceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcyItemSpaceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcyItemSpaceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pcy_item_space_switch under root. attachToRoot decides whether the row is added to
    // root or only uses root's layout parameters.
    return ViewDataBinding.<PcyItemSpaceSwitchBinding>inflateInternal(inflater, R.layout.pcy_item_space_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcyItemSpaceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated row stands alone.
    return ViewDataBinding.<PcyItemSpaceSwitchBinding>inflateInternal(inflater, R.layout.pcy_item_space_switch, null, false, component);
  }

  public static PcyItemSpaceSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyItemSpaceSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast holds only for views inflated from pcy_item_space_switch.
    return (PcyItemSpaceSwitchBinding)bind(component, view, R.layout.pcy_item_space_switch);
  }
}
