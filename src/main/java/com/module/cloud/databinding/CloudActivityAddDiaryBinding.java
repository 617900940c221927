/*
 * Holds the views of the cloud_activity_add_diary layout together with the variables that layout
 * binds to. An instance comes from one of the inflate overloads or from bind on an existing view;
 * the non-deprecated overloads pass DataBindingUtil's default component on to the deprecated ones,
 * which hand the layout id to ViewDataBinding. The view fields are set once in the constructor,
 * while the bindable variables are read through plain getters and written only through abstract
 * setters that a concrete subclass implements.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.recyclerview.RecyclerViewAlpha;
import com.module.cloud.R;
import com.module.cloud.bean.DiaryBean;
import com.module.cloud.model.AddDiaryViewModel;
import com.module.cloud.view.AddDiaryActivity;

import java.util.List;

/**
 * Abstract because the setters have no body here, so any object returned by inflate or bind is a
 * concrete subclass of this type.
 */
public abstract class CloudActivityAddDiaryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDiaryContent;

  @NonNull
  public final EditText etDiaryTitle;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final FrameLayout layoutEmoji;

  @NonNull
  public final RelativeLayout layoutEmojiHead;

  @NonNull
  public final RecyclerViewAlpha recyclerview;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDiaryContentCount;

  @NonNull
  public final TextView tvDiaryTitleCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final View vLineTime;

  @NonNull
  public final View vLineTitle;

  /**
   * Each m-prefixed variable starts null and stays null until its setter runs; the matching getter
   * returns it unchanged, so callers must handle null.
   */
  @Bindable
  public DiaryBean mBean;

  @Bindable
  public AddDiaryActivity mClick;

  @Bindable
  public Integer mIconEmoji;

  @Bindable
  public Integer mIconKey;

  @Bindable
  public Boolean mIsPopupKey;

  @Bindable
  public Boolean mIsShowEmoji;

  /**
   * Declared as a raw List, so the element type is not checked when the picture list is set or
   * read.
   */
  @Bindable
  public List mPictureList;

  @Bindable
  public AddDiaryViewModel mVm;

  /**
   * The view arguments are stored in parameter order, while _bindingComponent, _root and
   * _localFieldCount go straight to ViewDataBinding.
   */
  public CloudActivityAddDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDiaryContent, EditText etDiaryTitle, ImageView ivEmoji, FrameLayout layoutEmoji,
      RelativeLayout layoutEmojiHead, RecyclerViewAlpha recyclerview, TextView tvDel,
      TextView tvDiaryContentCount, TextView tvDiaryTitleCount, TextView tvSave, TextView tvTime,
      TextView tvTimeTitle, View vLineTime, View vLineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDiaryContent = etDiaryContent;
    this.etDiaryTitle = etDiaryTitle;
    this.ivEmoji = ivEmoji;
    this.layoutEmoji = layoutEmoji;
    this.layoutEmojiHead = layoutEmojiHead;
    this.recyclerview = recyclerview;
    this.tvDel = tvDel;
    this.tvDiaryContentCount = tvDiaryContentCount;
    this.tvDiaryTitleCount = tvDiaryTitleCount;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.vLineTime = vLineTime;
    this.vLineTitle = vLineTitle;
  }

  @Nullable
  public DiaryBean getBean() {
    return mBean;
  }

  /**
   * Every setter is left to the concrete subclass; this class keeps only the field and its getter.
   */
  public abstract void setBean(@Nullable DiaryBean bean);

  @Nullable
  public AddDiaryActivity getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable AddDiaryActivity click);

  @Nullable
  public Integer getIconEmoji() {
    return mIconEmoji;
  }

  public abstract void setIconEmoji(@Nullable Integer iconEmoji);

  @Nullable
  public Integer getIconKey() {
    return mIconKey;
  }

  public abstract void setIconKey(@Nullable Integer iconKey);

  @Nullable
  public Boolean getIsPopupKey() {
    return mIsPopupKey;
  }

  public abstract void setIsPopupKey(@Nullable Boolean isPopupKey);

  @Nullable
  public Boolean getIsShowEmoji() {
    return mIsShowEmoji;
  }

  public abstract void setIsShowEmoji(@Nullable Boolean isShowEmoji);

  @Nullable
  public List getPictureList() {
    return mPictureList;
  }

  public abstract void setPictureList(@Nullable List pictureList);

  @Nullable
  public AddDiaryViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable AddDiaryViewModel vm);

  @NonNull
  public static CloudActivityAddDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so a caller never has to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudActivityAddDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, and the public non-deprecated ones route
   * through them.
   */
  @Deprecated
  @NonNull
  public static CloudActivityAddDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; with a non-null root and attachToRoot true the
    // result is attached to root.
    return ViewDataBinding.<CloudActivityAddDiaryBinding>inflateInternal(inflater, R.layout.cloud_activity_add_diary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CloudActivityAddDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the resulting view is detached.
    return ViewDataBinding.<CloudActivityAddDiaryBinding>inflateInternal(inflater, R.layout.cloud_activity_add_diary, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  public static CloudActivityAddDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityAddDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cloud_activity_add_diary, whose id is
    // passed along for the lookup.
    return (CloudActivityAddDiaryBinding)bind(component, view, R.layout.cloud_activity_add_diary);
  }
}
