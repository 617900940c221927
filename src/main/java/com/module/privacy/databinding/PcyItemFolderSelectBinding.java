/*
 * Declares the typed holder for the pcy_item_folder_select row layout. It holds a check box, a
 * card container and four text views, plus two bindable variables: a nullable Boolean select and a
 * FileBean. The abstract setters leave it to a subclass to turn those values into view state.
 * Instances come from the static inflate and bind factories, which forward the layout id to
 * ViewDataBinding.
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

import com.module.base.widget.skin.s.SCheckBox;
import com.module.base.widget.skin.s.STextView;
import com.module.privacy.R;
import com.module.privacy.folderselect.FileBean;

public abstract class PcyItemFolderSelectBinding extends ViewDataBinding {
  @NonNull
  public final SCheckBox ivCheck;

  @NonNull
  public final CardView layoutImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final STextView tvTag2;

  /**
   * This is a boxed Boolean, so it can be null; the subclass has to unbox it before checking the
   * box.
   */
  @Bindable
  public Boolean mSelect;

  @Bindable
  public FileBean mBean;

  /**
   * The view arguments come from the inflated root, already cast to their widget types by the
   * caller.
   */
  public PcyItemFolderSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCheckBox ivCheck, CardView layoutImg, TextView tvName, TextView tvNum, TextView tvTag,
      STextView tvTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.layoutImg = layoutImg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
  }

  /**
   * Setting select changes only the check box's state; the bean setter drives the texts.
   */
  public abstract void setSelect(@Nullable Boolean select);

  public abstract void setBean(@Nullable FileBean bean);

  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }

  @Nullable
  public FileBean getBean() {
    return mBean;
  }

  @NonNull
  public static PcyItemFolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcyItemFolderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcyItemFolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Direct callers can supply their own binding component here instead of the default one.
    return ViewDataBinding.<PcyItemFolderSelectBinding>inflateInternal(inflater, R.layout.pcy_item_folder_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PcyItemFolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PcyItemFolderSelectBinding>inflateInternal(inflater, R.layout.pcy_item_folder_select, null, false, component);
  }

  public static PcyItemFolderSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyItemFolderSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to pcy_item_folder_select.
    return (PcyItemFolderSelectBinding)bind(component, view, R.layout.pcy_item_folder_select);
  }
}
