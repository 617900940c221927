/*
 * Declares the typed binding for the cloud_item_home_time_diary_picture layout. It exposes the
 * picture image, card and video-sign views as final fields and holds the single and bean
 * variables. Static inflate and bind entry points all resolve to ViewDataBinding calls with that
 * layout id. The overloads that take no component pass DataBindingUtil's default component on to
 * the component-taking overloads, which do the inflation or binding. The setters are abstract, and
 * the subclass implements them together with the rebinding logic.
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
import com.module.cloud.bean.DiaryPictureBean;

public abstract class CloudItemHomeTimeDiaryPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CardView layoutImg;

  @NonNull
  public final TextView tvVideoSign;

  /**
   * Backing field for the single variable. It stays null until setSingle stores a value, and
   * getSingle returns it unchanged.
   */
  @Bindable
  public Boolean mSingle;

  @Bindable
  public DiaryPictureBean mBean;

  /**
   * Takes views the subclass has already pulled out of the mapped bindings array and fixes them in
   * the final fields. The local field count goes to ViewDataBinding unchanged.
   */
  public CloudItemHomeTimeDiaryPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, CardView layoutImg, TextView tvVideoSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.layoutImg = layoutImg;
    this.tvVideoSign = tvVideoSign;
  }

  public abstract void setSingle(@Nullable Boolean single);

  public abstract void setBean(@Nullable DiaryPictureBean bean);

  @Nullable
  public Boolean getSingle() {
    return mSingle;
  }

  @Nullable
  public DiaryPictureBean getBean() {
    return mBean;
  }

  @NonNull
  public static CloudItemHomeTimeDiaryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not choose one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudItemHomeTimeDiaryPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CloudItemHomeTimeDiaryPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudItemHomeTimeDiaryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout under root, attaching only when attachToRoot is
    // true, and returns the binding typed to it.
    return ViewDataBinding.<CloudItemHomeTimeDiaryPictureBinding>inflateInternal(inflater, R.layout.cloud_item_home_time_diary_picture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudItemHomeTimeDiaryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<CloudItemHomeTimeDiaryPictureBinding>inflateInternal(inflater, R.layout.cloud_item_home_time_diary_picture, null, false, component);
  }

  @Deprecated
  public static CloudItemHomeTimeDiaryPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, since bind resolves the
    // binding against that layout id.
    return (CloudItemHomeTimeDiaryPictureBinding)bind(component, view, R.layout.cloud_item_home_time_diary_picture);
  }
}
