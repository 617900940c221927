/*
 * Binds the book list item layout cloud_item_book to a BookBean, a search key and a fallback
 * drawable. It exposes the layout's views as non-null fields and the three bindable variables with
 * simple getters. The setters are abstract: the concrete subclass stores the value, marks it dirty
 * and schedules a rebind. The inflate and bind overloads that take no component delegate to the
 * component-taking ones with DataBindingUtil's default component.
 */
package com.module.cloud.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.SImageView;
import com.module.base.widget.skin.s.STextView;
import com.module.cloud.R;
import com.module.cloud.bean.BookBean;

public abstract class CloudItemBookBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SImageView bgImg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SImageView ivImg;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final STextView tvName;

  @NonNull
  public final View vLine;

  /**
   * Assigned by the subclass's setBean, which also registers the bean for property-change
   * callbacks; the value is read each time the views are rebound.
   */
  @Bindable
  public BookBean mBean;

  /**
   * Fallback image shown in bgImg and ivIcon when the bean has no app; it is not observed, so only
   * calling setDefaultIcon refreshes it.
   */
  @Bindable
  public Drawable mDefaultIcon;

  /**
   * Text passed together with the book name to the highlighting helper on rebind; changing it only
   * refreshes tvName.
   */
  @Bindable
  public String mKey;

  /**
   * The subclass passes the views in this order from its mapped view array; _localFieldCount is
   * the number of observed variables, 1 for the bean.
   */
  public CloudItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, SImageView bgImg, ImageView ivIcon, SImageView ivImg, TextView tvIntro,
      STextView tvName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bgImg = bgImg;
    this.ivIcon = ivIcon;
    this.ivImg = ivImg;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  public abstract void setBean(@Nullable BookBean bean);

  @Nullable
  public BookBean getBean() {
    return mBean;
  }

  public abstract void setDefaultIcon(@Nullable Drawable defaultIcon);

  @Nullable
  public Drawable getDefaultIcon() {
    return mDefaultIcon;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  @NonNull
  public static CloudItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns its binding; with attachToRoot false
    // the parent only supplies layout parameters.
    return ViewDataBinding.<CloudItemBookBinding>inflateInternal(inflater, R.layout.cloud_item_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CloudItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item's root gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<CloudItemBookBinding>inflateInternal(inflater, R.layout.cloud_item_book, null, false, component);
  }

  public static CloudItemBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudItemBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that already holds this item layout, then casts
    // it to this type.
    return (CloudItemBookBinding)bind(component, view, R.layout.cloud_item_book);
  }
}
