/*
 * Declares the views and the two bindable variables of the cloud_diary_image layout, together with
 * static inflate and bind helpers. The constructor takes the delete, picture and video-sign images
 * and the card from the array the subclass maps, and keeps them final. Setters are left abstract
 * for the subclass, which records a dirty bit per variable, and the getters only return the field.
 * Overloads lacking a component fall back to DataBindingUtil's default component before calling
 * the library's inflateInternal or bind for this layout.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.R;
import com.module.cloud.bean.DiaryPictureBean;

public abstract class CloudDiaryImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivVideoSign;

  @NonNull
  public final CardView layoutImg;

  /**
   * The implementation unboxes a null value to false, which hides the delete icon.
   */
  @Bindable
  public Boolean mIsShowDel;

  /**
   * The implementation reads this bean's quality path, icon and video flag.
   */
  @Bindable
  public DiaryPictureBean mBean;

  public CloudDiaryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, ImageView ivImg, ImageView ivVideoSign, CardView layoutImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.ivVideoSign = ivVideoSign;
    this.layoutImg = layoutImg;
  }

  public abstract void setIsShowDel(@Nullable Boolean isShowDel);

  @Nullable
  public Boolean getIsShowDel() {
    return mIsShowDel;
  }

  public abstract void setBean(@Nullable DiaryPictureBean bean);

  @Nullable
  public DiaryPictureBean getBean() {
    return mBean;
  }

  @NonNull
  public static CloudDiaryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent is passed through, so attachToRoot decides whether the root is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudDiaryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudDiaryImageBinding>inflateInternal(inflater, R.layout.cloud_diary_image, root, attachToRoot, component);
  }

  @NonNull
  public static CloudDiaryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudDiaryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudDiaryImageBinding>inflateInternal(inflater, R.layout.cloud_diary_image, null, false, component);
  }

  public static CloudDiaryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudDiaryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cloud_diary_image.
    return (CloudDiaryImageBinding)bind(component, view, R.layout.cloud_diary_image);
  }
}
