/*
 * Declares the binding for the pcy_item_picture_trash layout. It holds public references to the
 * layout's views and the bindable variables key, bean, checkboxSelect, checkbox and isChoose, with
 * plain getters and abstract setters that PcyItemPictureTrashBindingImpl implements with
 * dirty-flag tracking. All static inflate and bind methods end in ViewDataBinding with this layout
 * id, passing either the caller's component or DataBindingUtil's default one.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.R;
import com.module.privacy.bean.TrashPictureBean;

public abstract class PcyItemPictureTrashBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final CardView layoutImg;

  @NonNull
  public final TextView tvDelDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View vLine;

  /**
   * The m-prefixed variables are public fields read by the getters and written by the implementing
   * setters; each stays null until assigned.
   */
  @Bindable
  public String mKey;

  @Bindable
  public TrashPictureBean mBean;

  @Bindable
  public Integer mCheckboxSelect;

  @Bindable
  public Integer mCheckbox;

  @Bindable
  public Boolean mIsChoose;

  /**
   * Receives views already located by the subclass, plus the number of observed local fields, and
   * only stores them.
   */
  public PcyItemPictureTrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView ivChoose, CardView layoutImg, TextView tvDelDay, TextView tvName,
      TextView tvNum, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivChoose = ivChoose;
    this.layoutImg = layoutImg;
    this.tvDelDay = tvDelDay;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.vLine = vLine;
  }

  /**
   * In the implementation shown, each setter stores the value, marks a dirty bit and requests a
   * rebind; the paired getter returns the stored field as is.
   */
  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setBean(@Nullable TrashPictureBean bean);

  @Nullable
  public TrashPictureBean getBean() {
    return mBean;
  }

  public abstract void setCheckboxSelect(@Nullable Integer checkboxSelect);

  @Nullable
  public Integer getCheckboxSelect() {
    return mCheckboxSelect;
  }

  public abstract void setCheckbox(@Nullable Integer checkbox);

  @Nullable
  public Integer getCheckbox() {
    return mCheckbox;
  }

  public abstract void setIsChoose(@Nullable Boolean isChoose);

  @Nullable
  public Boolean getIsChoose() {
    return mIsChoose;
  }

  /**
   * These overloads use DataBindingUtil's default component; root and attachToRoot follow
   * LayoutInflater's rules.
   */
  @NonNull
  public static PcyItemPictureTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcyItemPictureTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static PcyItemPictureTrashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcyItemPictureTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation funnels through inflateInternal with R.layout.pcy_item_picture_trash. The
    // component-less inflate passes a null root and false, so that view is left unattached.
    return ViewDataBinding.<PcyItemPictureTrashBinding>inflateInternal(inflater, R.layout.pcy_item_picture_trash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcyItemPictureTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PcyItemPictureTrashBinding>inflateInternal(inflater, R.layout.pcy_item_picture_trash, null, false, component);
  }

  @Deprecated
  public static PcyItemPictureTrashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (PcyItemPictureTrashBinding)bind(component, view, R.layout.pcy_item_picture_trash);
  }
}
