/*
 * Declares the typed binding for the cloud_item_picture_trash2 layout. It exposes the choose icon,
 * card, deletion-day text and video-sign views, and holds four bindable variables: the isChoose
 * flag, two Integer checkbox values and the picture bean. Overloads without a component pass
 * DataBindingUtil's default component on to the component-taking forms, which inflate or bind with
 * the fixed layout id. The abstract setters are implemented by a subclass that also performs the
 * rebinding.
 */
package com.module.cloud.databinding;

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

import com.module.cloud.R;
import com.module.cloud.bean.CloudPictureBean;

public abstract class CloudItemPictureTrash2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final CardView layoutImg;

  @NonNull
  public final TextView tvDelDay;

  @NonNull
  public final TextView tvVideoSign;

  @Bindable
  public Boolean mIsChoose;

  /**
   * mCheckboxSelect and mCheckbox are alternatives. The binding loads one or the other into
   * ivChoose depending on the bean's select state.
   */
  @Bindable
  public Integer mCheckboxSelect;

  @Bindable
  public Integer mCheckbox;

  @Bindable
  public CloudPictureBean mBean;

  /**
   * Receives the views the subclass located. They are assigned once here and the fields are final.
   */
  public CloudItemPictureTrash2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChoose, CardView layoutImg, TextView tvDelDay,
      TextView tvVideoSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.layoutImg = layoutImg;
    this.tvDelDay = tvDelDay;
    this.tvVideoSign = tvVideoSign;
  }

  public abstract void setIsChoose(@Nullable Boolean IsChoose);

  public abstract void setCheckboxSelect(@Nullable Integer Select);

  public abstract void setCheckbox(@Nullable Integer Checkbox);

  public abstract void setBean(@Nullable CloudPictureBean Bean);

  /**
   * May return null. The subclass unboxes a null isChoose as false when binding.
   */
  @Nullable
  public Boolean getIsChoose() {
    return mIsChoose;
  }

  @Nullable
  public Integer getCheckboxSelect() {
    return mCheckboxSelect;
  }

  @Nullable
  public Integer getCheckbox() {
    return mCheckbox;
  }

  @Nullable
  public CloudPictureBean getBean() {
    return mBean;
  }

  @NonNull
  public static CloudItemPictureTrash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudItemPictureTrash2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view still has to be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CloudItemPictureTrash2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudItemPictureTrash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<CloudItemPictureTrash2Binding>inflateInternal(inflater, R.layout.cloud_item_picture_trash2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudItemPictureTrash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so layout parameters from a container are not
    // applied.
    return ViewDataBinding.<CloudItemPictureTrash2Binding>inflateInternal(inflater, R.layout.cloud_item_picture_trash2, null, false, component);
  }

  @Deprecated
  public static CloudItemPictureTrash2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, since bind resolves the binding against
    // that layout id.
    return (CloudItemPictureTrash2Binding)bind(component, view, R.layout.cloud_item_picture_trash2);
  }
}
