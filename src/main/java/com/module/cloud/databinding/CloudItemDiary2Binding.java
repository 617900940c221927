/*
 * Holds typed references to the views of the cloud_item_diary2 layout and four bindable inputs: an
 * icon resource, a search key, an image url and the entry's DiaryBean. Each input is read through
 * a plain getter and written through an abstract setter, which the subclass implements to store
 * the value and schedule a refresh. Static factories inflate the layout or bind an existing view.
 * All of them go through ViewDataBinding with the same layout id and, unless one is given, the
 * default binding component.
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
import com.module.cloud.bean.DiaryBean;

public abstract class CloudItemDiary2Binding extends ViewDataBinding {
  @NonNull
  public final CardView bgImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYear;

  /**
   * Boxed so that a missing icon can be null. The subclass unboxes null to 0 and treats 0 as no
   * icon.
   */
  @Bindable
  public Integer mIcon;

  /**
   * Passed with the title to CommonAppUtils.highlightTipsText when the name text is built.
   */
  @Bindable
  public String mKey;

  /**
   * Image address. The image view is hidden when this is empty or when an icon is set.
   */
  @Bindable
  public String mUrl;

  @Bindable
  public DiaryBean mBean;

  /**
   * Receives the views the subclass has already located. The subclass asks for one observable
   * slot, which it uses for the bean.
   */
  public CloudItemDiary2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bgImg, ImageView ivImg, TextView tvDay, TextView tvIntro, TextView tvMonth,
      TextView tvName, TextView tvTime, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.ivImg = ivImg;
    this.tvDay = tvDay;
    this.tvIntro = tvIntro;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setBean(@Nullable DiaryBean bean);

  @Nullable
  public DiaryBean getBean() {
    return mBean;
  }

  @NonNull
  public static CloudItemDiary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudItemDiary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudItemDiary2Binding>inflateInternal(inflater, R.layout.cloud_item_diary2, root, attachToRoot, component);
  }

  @NonNull
  public static CloudItemDiary2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudItemDiary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a parent and is not attached.
    return ViewDataBinding.<CloudItemDiary2Binding>inflateInternal(inflater, R.layout.cloud_item_diary2, null, false, component);
  }

  public static CloudItemDiary2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudItemDiary2Binding bind(@NonNull View view, @Nullable Object component) {
    return (CloudItemDiary2Binding)bind(component, view, R.layout.cloud_item_diary2);
  }
}
