/*
 * Declares the typed handle for the pcy_item_picture layout. It holds the views that the layout
 * exposes by id and six bindable variables: a search key, two checkbox icon values, a temporary
 * tag, the picture bean and a choose flag. Callers create it through the static inflate or bind
 * methods and then push data through the abstract setters. The concrete subclass records each
 * change and redraws the views on the next binding pass. The getters return only the stored field,
 * so they show the last value set, not what is on screen yet.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.bean.TemporaryTagBean;
import com.module.base.widget.skin.s.SImageView;
import com.module.privacy.R;
import com.module.privacy.bean.PictureBaseBean;

import jp.shts.android.library.TriangleLabelView;

/**
 * Abstract so that the implementation supplies the setter bodies and the binding logic; the view
 * fields are final and set once in the constructor.
 */
public abstract class PcyItemPictureBinding extends ViewDataBinding {
  /**
   * The barrier only shapes the layout; the implementation binds no value to it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SImageView ivChoose;

  @NonNull
  public final CardView layoutImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View vLine;

  @NonNull
  public final TriangleLabelView vTemTag;

  /**
   * Search text, combined with the bean's name to build the name label's highlighted text.
   */
  @Bindable
  public String mKey;

  /**
   * Checkbox icon value used when the bean is not selected; mCheckboxSelect is used when it is.
   */
  @Bindable
  public Integer mCheckbox;

  @Bindable
  public Integer mCheckboxSelect;

  @Bindable
  public TemporaryTagBean mTag;

  @Bindable
  public PictureBaseBean mBean;

  @Bindable
  public Boolean mIsChoose;

  /**
   * The local field count tells the base class how many observable variables it may watch; the
   * implementation passes 1, for the bean.
   */
  public PcyItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, SImageView ivChoose, CardView layoutImg, TextView tvName, TextView tvNum,
      View vLine, TriangleLabelView vTemTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivChoose = ivChoose;
    this.layoutImg = layoutImg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.vLine = vLine;
    this.vTemTag = vTemTag;
  }

  /**
   * Each setter is implemented by the subclass, which marks the variable dirty and schedules a
   * rebind rather than updating views at once.
   */
  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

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

  public abstract void setTag(@Nullable TemporaryTagBean tag);

  @Nullable
  public TemporaryTagBean getTag() {
    return mTag;
  }

  public abstract void setBean(@Nullable PictureBaseBean bean);

  @Nullable
  public PictureBaseBean getBean() {
    return mBean;
  }

  public abstract void setIsChoose(@Nullable Boolean isChoose);

  @Nullable
  public Boolean getIsChoose() {
    return mIsChoose;
  }

  /**
   * Convenience overload that uses the default binding component; attachToRoot has the usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static PcyItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcyItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static PcyItemPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcyItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pcy_item_picture through the data binding machinery, so the returned
    // object is the layout's concrete binding.
    return ViewDataBinding.<PcyItemPictureBinding>inflateInternal(inflater, R.layout.pcy_item_picture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcyItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcyItemPictureBinding>inflateInternal(inflater, R.layout.pcy_item_picture, null, false, component);
  }

  @Deprecated
  public static PcyItemPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and view; the cast relies on the view
    // having come from pcy_item_picture.
    return (PcyItemPictureBinding)bind(component, view, R.layout.pcy_item_picture);
  }
}
