/*
 * Declares the typed handle for the pcy_item_picture_trash2 layout, with four exposed views and
 * four bindable variables for a trash picture item: two checkbox icon values, the trash bean and a
 * choose flag. Callers inflate or bind it through the static methods and then set data through the
 * abstract setters, whose bodies the concrete implementation supplies. The getters return the last
 * value set.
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

import com.module.privacy.R;
import com.module.privacy.bean.TrashPictureBean;

/**
 * Unlike the main picture item binding, it carries no key or tag variables.
 */
public abstract class PcyItemPictureTrash2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final CardView layoutImg;

  @NonNull
  public final TextView tvDelDay;

  @NonNull
  public final TextView tvVideoSign;

  /**
   * The checkbox icon values and the choose flag are boxed, so null means not yet set.
   */
  @Bindable
  public Integer mCheckbox;

  @Bindable
  public Integer mCheckboxSelect;

  @Bindable
  public TrashPictureBean mBean;

  @Bindable
  public Boolean mIsChoose;

  /**
   * The views are assigned once here and stay fixed for the life of the binding.
   */
  public PcyItemPictureTrash2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoose, CardView layoutImg, TextView tvDelDay, TextView tvVideoSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.layoutImg = layoutImg;
    this.tvDelDay = tvDelDay;
    this.tvVideoSign = tvVideoSign;
  }

  /**
   * Setters are abstract; the subclass decides how a new value reaches the views.
   */
  public abstract void setCheckbox(@Nullable Integer checkbox);

  @Nullable
  public Integer getCheckbox() {
    return mCheckbox;
  }

  public abstract void setCheckboxSelect(@Nullable Integer checkboxSelect);

  @Nullable
  public Integer getCheckboxSelect() {
    return mCheckboxSelect;
  }

  public abstract void setBean(@Nullable TrashPictureBean bean);

  @Nullable
  public TrashPictureBean getBean() {
    return mBean;
  }

  public abstract void setIsChoose(@Nullable Boolean isChoose);

  @Nullable
  public Boolean getIsChoose() {
    return mIsChoose;
  }

  /**
   * Uses the default binding component; the four-argument overload does the actual inflation.
   */
  @NonNull
  public static PcyItemPictureTrash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcyItemPictureTrash2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from pcy_item_picture_trash2.
   */
  public static PcyItemPictureTrash2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcyItemPictureTrash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id, so the result type follows from
    // R.layout.pcy_item_picture_trash2.
    return ViewDataBinding.<PcyItemPictureTrash2Binding>inflateInternal(inflater, R.layout.pcy_item_picture_trash2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcyItemPictureTrash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PcyItemPictureTrash2Binding>inflateInternal(inflater, R.layout.pcy_item_picture_trash2, null, false, component);
  }

  @Deprecated
  public static PcyItemPictureTrash2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (PcyItemPictureTrash2Binding)bind(component, view, R.layout.pcy_item_picture_trash2);
  }
}
