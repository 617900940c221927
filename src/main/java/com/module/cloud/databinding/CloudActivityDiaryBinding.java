/*
 * Declares the diary layout's bound views and four bindable variables: a click handler, a diary
 * bean, a view model and a picture list. Each variable has an abstract setter and a getter that
 * returns the stored field. Static factories inflate or bind R.layout.cloud_activity_diary, using
 * the default binding component unless one is passed in.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.recyclerview.RecyclerViewAlpha;
import com.module.base.widget.skin.s.SImageView;
import com.module.cloud.R;
import com.module.cloud.bean.DiaryBean;
import com.module.cloud.model.AddDiaryViewModel;
import com.module.cloud.view.DiaryActivity;

import java.util.List;

/**
 * The view fields are fixed at construction; the bindable m-prefixed fields are written by the
 * subclass setters.
 */
public abstract class CloudActivityDiaryBinding extends ViewDataBinding {
  @NonNull
  public final SImageView ivMore;

  @NonNull
  public final RecyclerViewAlpha recyclerview;

  @NonNull
  public final TextView tvDiaryContent;

  @NonNull
  public final TextView tvDiaryTime;

  @NonNull
  public final TextView tvDiaryTitle;

  @Bindable
  public DiaryActivity mClick;

  @Bindable
  public DiaryBean mBean;

  @Bindable
  public AddDiaryViewModel mVm;

  /**
   * This is a raw List, so no element type is checked when it is set.
   */
  @Bindable
  public List mPictureList;

  /**
   * Each public view field is assigned once here, from views already found in the layout.
   */
  public CloudActivityDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SImageView ivMore, RecyclerViewAlpha recyclerview, TextView tvDiaryContent,
      TextView tvDiaryTime, TextView tvDiaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.recyclerview = recyclerview;
    this.tvDiaryContent = tvDiaryContent;
    this.tvDiaryTime = tvDiaryTime;
    this.tvDiaryTitle = tvDiaryTitle;
  }

  public abstract void setClick(@Nullable DiaryActivity click);

  @Nullable
  public DiaryActivity getClick() {
    return mClick;
  }

  public abstract void setBean(@Nullable DiaryBean bean);

  @Nullable
  public DiaryBean getBean() {
    return mBean;
  }

  public abstract void setVm(@Nullable AddDiaryViewModel vm);

  @Nullable
  public AddDiaryViewModel getVm() {
    return mVm;
  }

  public abstract void setPictureList(@Nullable List pictureList);

  @Nullable
  public List getPictureList() {
    return mPictureList;
  }

  @NonNull
  public static CloudActivityDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the binding component registered as default with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudActivityDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudActivityDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudActivityDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; the result is the binding for
    // the new view tree.
    return ViewDataBinding.<CloudActivityDiaryBinding>inflateInternal(inflater, R.layout.cloud_activity_diary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CloudActivityDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<CloudActivityDiaryBinding>inflateInternal(inflater, R.layout.cloud_activity_diary, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CloudActivityDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cloud_activity_diary.
    return (CloudActivityDiaryBinding)bind(component, view, R.layout.cloud_activity_diary);
  }
}
