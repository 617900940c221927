/*
 * Holds the views of one picture item and three bound variables: the picture bean and the first
 * and last flags. The getters only read the mBean, mIsFirst and mIsLast fields, which stay null
 * until something assigns them, while the setters are left abstract. Every inflate overload ends
 * in inflateInternal with the cloud_item_home_picture layout, and bind builds the binding from an
 * already inflated root of that layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.module.privacy.bean.PictureBaseBean;

/**
 * One picture of a home folder strip, with the spacers shown before the first and after the last.
 */
public abstract class CloudItemHomePictureBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CardView layoutImg;

  @NonNull
  public final TextView tvVideoSign;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @Bindable
  public PictureBaseBean mBean;

  /**
   * A null here is distinct from false, so a reader of getIsFirst or getIsLast must handle three
   * states.
   */
  @Bindable
  public Boolean mIsFirst;

  @Bindable
  public Boolean mIsLast;

  /**
   * The views arrive as arguments and are kept in final fields, so they cannot be swapped after
   * construction.
   */
  public CloudItemHomePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, CardView layoutImg, TextView tvVideoSign, View vLeft, View vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.layoutImg = layoutImg;
    this.tvVideoSign = tvVideoSign;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  public abstract void setBean(@Nullable PictureBaseBean bean);

  @Nullable
  public PictureBaseBean getBean() {
    return mBean;
  }

  public abstract void setIsFirst(@Nullable Boolean isFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  /**
   * When attachToRoot is false, the caller must add the returned root view itself.
   */
  @NonNull
  public static CloudItemHomePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so all inflate paths
    // share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudItemHomePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudItemHomePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudItemHomePictureBinding>inflateInternal(inflater, R.layout.cloud_item_home_picture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CloudItemHomePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and no parent
    // layout params are applied.
    return ViewDataBinding.<CloudItemHomePictureBinding>inflateInternal(inflater, R.layout.cloud_item_home_picture, null, false, component);
  }

  /**
   * The view must be the root of a cloud_item_home_picture layout.
   */
  public static CloudItemHomePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudItemHomePictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (CloudItemHomePictureBinding)bind(component, view, R.layout.cloud_item_home_picture);
  }
}
