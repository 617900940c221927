/*
 * Declares the typed holder for the cloud_item_diary row: seven child views exposed as final
 * fields and three bindable inputs (key, url, bean). The setters are abstract and the concrete
 * subclass implements them with change tracking, while the getters only read back the stored
 * fields. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.cloud_item_diary, using the default component when none is given. bind wraps a view
 * that is already inflated.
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
import com.module.cloud.R;
import com.module.cloud.bean.DiaryBean;

public abstract class CloudItemDiaryBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerViewAlpha recyclerview;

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
   * Search text for the row; the concrete binding passes it with the bean's title2 to
   * CommonAppUtils.highlightTipsText, so it only affects tvName's text.
   */
  @Bindable
  public String mKey;

  /**
   * Only its emptiness matters: the concrete binding hides recyclerview when TextUtils.isEmpty is
   * true for it, null included.
   */
  @Bindable
  public String mUrl;

  /**
   * Row data; the concrete binding observes it, so changes to its title2, content2 or content
   * properties trigger partial rebinds.
   */
  @Bindable
  public DiaryBean mBean;

  /**
   * _localFieldCount is the number of observed objects; the concrete class passes one, for the
   * bean.
   */
  public CloudItemDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewAlpha recyclerview, TextView tvDay, TextView tvIntro, TextView tvMonth,
      TextView tvName, TextView tvTime, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.tvDay = tvDay;
    this.tvIntro = tvIntro;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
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
  public static CloudItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudItemDiaryBinding>inflateInternal(inflater, R.layout.cloud_item_diary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CloudItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<CloudItemDiaryBinding>inflateInternal(inflater, R.layout.cloud_item_diary, null, false, component);
  }

  public static CloudItemDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudItemDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (CloudItemDiaryBinding)bind(component, view, R.layout.cloud_item_diary);
  }
}
