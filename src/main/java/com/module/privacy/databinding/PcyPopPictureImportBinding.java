/*
 * Declares the data-binding base for the picture-import popup layout: two TextViews plus two
 * bindable variables, a Boolean select and a FolderSelectPopup click. The setters are abstract and
 * supplied by the implementing subclass, and the getters read the stored fields back. The inflate
 * and bind overloads without a component fall back to DataBindingUtil's default component. All of
 * them funnel into ViewDataBinding's inflateInternal or bind with the pcy_pop_picture_import
 * layout id.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.R;
import com.module.privacy.folderselect.FolderSelectPopup;

public abstract class PcyPopPictureImportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed Boolean, so null is a possible value distinct from false.
   */
  @Bindable
  public Boolean mSelect;

  @Bindable
  public FolderSelectPopup mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  public PcyPopPictureImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setSelect(@Nullable Boolean select);

  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }

  public abstract void setClick(@Nullable FolderSelectPopup click);

  @Nullable
  public FolderSelectPopup getClick() {
    return mClick;
  }

  @NonNull
  public static PcyPopPictureImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcyPopPictureImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcyPopPictureImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PcyPopPictureImportBinding>inflateInternal(inflater, R.layout.pcy_pop_picture_import, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PcyPopPictureImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcyPopPictureImportBinding>inflateInternal(inflater, R.layout.pcy_pop_picture_import, root, attachToRoot, component);
  }

  public static PcyPopPictureImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyPopPictureImportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for pcy_pop_picture_import is this type or a subclass
    // of it.
    return (PcyPopPictureImportBinding)bind(component, view, R.layout.pcy_pop_picture_import);
  }
}
