/*
 * Holds the views of pcy_popup_rename_folder: the name field, an emoji fragment container, two
 * image views, a confirm STextView and two titles. It also holds two bound variables, an Integer
 * editCount and the RenameFolderPopup as click. Their setters are abstract, so a subclass stores
 * each value and refreshes the layout, while the getters return the stored fields. The inflate
 * overloads without a component pass DataBindingUtil's default one to the deprecated versions,
 * which inflate against this layout id, and bind does the same for a view already inflated.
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
import androidx.fragment.app.FragmentContainerView;

import com.module.base.widget.skin.s.SEditText;
import com.module.base.widget.skin.s.SImageView;
import com.module.base.widget.skin.s.STextView;
import com.module.privacy.R;
import com.module.privacy.popup.RenameFolderPopup;

/**
 * Binding for the rename-folder popup. The emoji fragment container and the edit field are all
 * required views.
 */
public abstract class PcyPopupRenameFolderBinding extends ViewDataBinding {
  @NonNull
  public final SEditText etName;

  @NonNull
  public final FragmentContainerView fragEmoji;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final SImageView ivImg;

  @NonNull
  public final STextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * A boxed Integer, so it stays null until setEditCount is called.
   */
  @Bindable
  public Integer mEditCount;

  @Bindable
  public RenameFolderPopup mClick;

  /**
   * Parameter order must match the fields. tvTitle and tvTitle2 share a type, so swapping them
   * compiles but fills the wrong fields.
   */
  public PcyPopupRenameFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SEditText etName, FragmentContainerView fragEmoji, ImageView ivEmoji, SImageView ivImg,
      STextView tvConfirm, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.fragEmoji = fragEmoji;
    this.ivEmoji = ivEmoji;
    this.ivImg = ivImg;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  public abstract void setEditCount(@Nullable Integer editCount);

  @Nullable
  public Integer getEditCount() {
    return mEditCount;
  }

  public abstract void setClick(@Nullable RenameFolderPopup click);

  @Nullable
  public RenameFolderPopup getClick() {
    return mClick;
  }

  @NonNull
  public static PcyPopupRenameFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the top view's layout params, and attachToRoot decides whether the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcyPopupRenameFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcyPopupRenameFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument version with a null root and attachToRoot false.
    return ViewDataBinding.<PcyPopupRenameFolderBinding>inflateInternal(inflater, R.layout.pcy_popup_rename_folder, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PcyPopupRenameFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcyPopupRenameFolderBinding>inflateInternal(inflater, R.layout.pcy_popup_rename_folder, root, attachToRoot, component);
  }

  public static PcyPopupRenameFolderBinding bind(@NonNull View view) {
    // Uses the default component, then the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyPopupRenameFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pcy_popup_rename_folder.
    return (PcyPopupRenameFolderBinding)bind(component, view, R.layout.pcy_popup_rename_folder);
  }
}
