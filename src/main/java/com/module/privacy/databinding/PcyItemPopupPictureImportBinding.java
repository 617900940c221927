/*
 * Binds the popup picture-import row layout: the static inflate and bind methods create or attach
 * a binding for R.layout.pcy_item_popup_picture_import, and the subclass fills the five view
 * fields and reacts to the two bindable variables. A caller hands in a LocalMediaFolder and a
 * cover string through the abstract setters, and the getters return the last stored values. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.entity.LocalMediaFolder;
import com.module.privacy.R;

public abstract class PcyItemPopupPictureImportBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CardView layoutImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Folder shown by this row. The shown implementation marks views dirty only inside setBean, so
   * writing this public field directly does not refresh the name or count.
   */
  @Bindable
  public LocalMediaFolder mBean;

  /**
   * Cover string for the thumbnail. In the shown implementation a null or empty value shows the
   * placeholder view instead of ivImg.
   */
  @Bindable
  public String mCover;

  /**
   * Receives views already resolved by the subclass. _localFieldCount is the number of observed
   * fields, and the subclass passes 0.
   */
  public PcyItemPopupPictureImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView ivImg, CardView layoutImg, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivImg = ivImg;
    this.layoutImg = layoutImg;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind. The getter below only
   * reads the stored field.
   */
  public abstract void setBean(@Nullable LocalMediaFolder bean);

  @Nullable
  public LocalMediaFolder getBean() {
    return mBean;
  }

  public abstract void setCover(@Nullable String cover);

  @Nullable
  public String getCover() {
    return mCover;
  }

  @NonNull
  public static PcyItemPopupPictureImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcyItemPopupPictureImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcyItemPopupPictureImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false, root supplies only
    // layout parameters.
    return ViewDataBinding.<PcyItemPopupPictureImportBinding>inflateInternal(inflater, R.layout.pcy_item_popup_picture_import, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcyItemPopupPictureImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned view is detached and carries no
    // parent layout parameters.
    return ViewDataBinding.<PcyItemPopupPictureImportBinding>inflateInternal(inflater, R.layout.pcy_item_popup_picture_import, null, false, component);
  }

  public static PcyItemPopupPictureImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyItemPopupPictureImportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from pcy_item_popup_picture_import. The cast assumes
    // that the view came from this layout.
    return (PcyItemPopupPictureImportBinding)bind(component, view, R.layout.pcy_item_popup_picture_import);
  }
}
