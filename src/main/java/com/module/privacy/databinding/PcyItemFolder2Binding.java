/*
 * Declares the binding for the pcy_item_folder2 layout: five of its views are exposed as final
 * fields and seven @Bindable variables are each readable through a getter, while every setter is
 * left abstract for the implementation. The static inflate overloads inflate
 * R.layout.pcy_item_folder2 and the bind overloads wrap an existing view of that layout. Both
 * routes go through ViewDataBinding and hand back the binding as this type, ready for its
 * variables to be set.
 */
package com.module.privacy.databinding;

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

import com.module.app.bean.TemporaryTagBean;
import com.module.privacy.R;
import com.module.privacy.bean.FolderBaseBean;

import jp.shts.android.library.TriangleLabelView;

public abstract class PcyItemFolder2Binding extends ViewDataBinding {
  /**
   * The view fields are assigned once by the constructor from views the implementation has already
   * mapped, and are never reassigned.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CardView layoutImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TriangleLabelView vTemTag;

  /**
   * Each m-field holds the last value given to its setter, and its getter returns that value; a
   * null Boolean or Integer is read as false or 0 when bindings run.
   */
  @Bindable
  public Boolean mIsChildFolder;

  @Bindable
  public Integer mRadius;

  @Bindable
  public String mKey;

  @Bindable
  public Integer mTextTop;

  @Bindable
  public TemporaryTagBean mTag;

  @Bindable
  public FolderBaseBean mBean;

  @Bindable
  public Integer mTextTop2;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks; the folder item
   * passes 1, which the bean uses.
   */
  public PcyItemFolder2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, CardView layoutImg, TextView tvName, TextView tvNum,
      TriangleLabelView vTemTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.layoutImg = layoutImg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.vTemTag = vTemTag;
  }

  /**
   * Setters are abstract so the implementation can also record which variable changed and schedule
   * a rebind, which a plain field write would not do.
   */
  public abstract void setIsChildFolder(@Nullable Boolean isChildFolder);

  @Nullable
  public Boolean getIsChildFolder() {
    return mIsChildFolder;
  }

  public abstract void setRadius(@Nullable Integer radius);

  @Nullable
  public Integer getRadius() {
    return mRadius;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setTextTop(@Nullable Integer textTop);

  @Nullable
  public Integer getTextTop() {
    return mTextTop;
  }

  public abstract void setTag(@Nullable TemporaryTagBean tag);

  @Nullable
  public TemporaryTagBean getTag() {
    return mTag;
  }

  public abstract void setBean(@Nullable FolderBaseBean bean);

  @Nullable
  public FolderBaseBean getBean() {
    return mBean;
  }

  public abstract void setTextTop2(@Nullable Integer textTop2);

  @Nullable
  public Integer getTextTop2() {
    return mTextTop2;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static PcyItemFolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcyItemFolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcyItemFolder2Binding>inflateInternal(inflater, R.layout.pcy_item_folder2, root, attachToRoot, component);
  }

  @NonNull
  public static PcyItemFolder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcyItemFolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PcyItemFolder2Binding>inflateInternal(inflater, R.layout.pcy_item_folder2, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from pcy_item_folder2.
   */
  public static PcyItemFolder2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyItemFolder2Binding bind(@NonNull View view, @Nullable Object component) {
    return (PcyItemFolder2Binding)bind(component, view, R.layout.pcy_item_folder2);
  }
}
