/*
 * Declares the typed holder for the pcy_item_folder_title row layout. It holds a delete icon and
 * two title text views, plus two bindable variables: a PictureCustomTitle bean and a primitive
 * isTips flag. The setters are abstract, so a subclass applies the values to the views. Callers
 * obtain instances through the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding, and then set the variables.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.R;
import com.module.privacy.bean.PictureCustomTitle;

public abstract class PcyItemFolderTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @Bindable
  public PictureCustomTitle mBean;

  /**
   * This is a primitive, so getIsTips returns false until setIsTips is called and can never report
   * null.
   */
  @Bindable
  public boolean mIsTips;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, and the three views are stored as
   * given.
   */
  public PcyItemFolderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  public abstract void setBean(@Nullable PictureCustomTitle bean);

  public abstract void setIsTips(boolean isTips);

  @Nullable
  public PictureCustomTitle getBean() {
    return mBean;
  }

  public boolean getIsTips() {
    return mIsTips;
  }

  @NonNull
  public static PcyItemFolderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcyItemFolderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcyItemFolderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcyItemFolderTitleBinding>inflateInternal(inflater, R.layout.pcy_item_folder_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PcyItemFolderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<PcyItemFolderTitleBinding>inflateInternal(inflater, R.layout.pcy_item_folder_title, null, false, component);
  }

  public static PcyItemFolderTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyItemFolderTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pcy_item_folder_title.
    return (PcyItemFolderTitleBinding)bind(component, view, R.layout.pcy_item_folder_title);
  }
}
