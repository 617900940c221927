/*
 * Declares the binding for the pcy_item_folder_back layout, exposing its CardView and name
 * TextView as final fields along with one @Bindable FileBean. The inflate overloads inflate
 * R.layout.pcy_item_folder_back with or without a parent, and the bind overloads wrap an existing
 * view of that layout. setBean is left to the implementation.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.R;
import com.module.privacy.folderselect.FileBean;

public abstract class PcyItemFolderBackBinding extends ViewDataBinding {
  /**
   * Both views are assigned once in the constructor from the implementation's mapped array.
   */
  @NonNull
  public final CardView layoutImg;

  @NonNull
  public final TextView tvName;

  /**
   * Holds whatever setBean last stored, and getBean returns it.
   */
  @Bindable
  public FileBean mBean;

  public PcyItemFolderBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView layoutImg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutImg = layoutImg;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable FileBean bean);

  @Nullable
  public FileBean getBean() {
    return mBean;
  }

  /**
   * The four-argument form backs the inflate overloads that take a parent; with attachToRoot
   * false, the caller adds the returned root itself.
   */
  @NonNull
  public static PcyItemFolderBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcyItemFolderBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcyItemFolderBackBinding>inflateInternal(inflater, R.layout.pcy_item_folder_back, root, attachToRoot, component);
  }

  @NonNull
  public static PcyItemFolderBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcyItemFolderBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PcyItemFolderBackBinding>inflateInternal(inflater, R.layout.pcy_item_folder_back, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from pcy_item_folder_back.
   */
  public static PcyItemFolderBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyItemFolderBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcyItemFolderBackBinding)bind(component, view, R.layout.pcy_item_folder_back);
  }
}
