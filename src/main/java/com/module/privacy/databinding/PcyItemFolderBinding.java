/*
 * Declares the typed holder for the pcy_item_folder row layout. It keeps final references to seven
 * child views and three bindable variables: a String key, a TemporaryTagBean and a FolderBaseBean.
 * The setters for those variables are abstract, so a subclass decides how each value reaches the
 * views. Callers get an instance from the static inflate or bind factories, which pass the layout
 * id to ViewDataBinding, and then assign the variables.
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

import com.module.app.bean.TemporaryTagBean;
import com.module.privacy.R;
import com.module.privacy.bean.FolderBaseBean;

import jp.shts.android.library.TriangleLabelView;

public abstract class PcyItemFolderBinding extends ViewDataBinding {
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

  @NonNull
  public final View vLine;

  @NonNull
  public final TriangleLabelView vTemTag;

  /**
   * The variables are public fields that the subclass reads when it rebinds. The getters only
   * return them, so writing a field directly skips the dirty marking and rebind request that the
   * setters trigger.
   */
  @Bindable
  public String mKey;

  @Bindable
  public TemporaryTagBean mTag;

  @Bindable
  public FolderBaseBean mBean;

  /**
   * _localFieldCount is the number of observable variables the subclass listens to. The view
   * arguments are already located in the inflated root before this constructor runs.
   */
  public PcyItemFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView ivImg, CardView layoutImg, TextView tvName, TextView tvNum,
      View vLine, TriangleLabelView vTemTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivImg = ivImg;
    this.layoutImg = layoutImg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.vLine = vLine;
    this.vTemTag = vTemTag;
  }

  public abstract void setKey(@Nullable String key);

  /**
   * This setTag takes a TemporaryTagBean and is a different method from View.setTag on the row's
   * views.
   */
  public abstract void setTag(@Nullable TemporaryTagBean tag);

  public abstract void setBean(@Nullable FolderBaseBean bean);

  @Nullable
  public String getKey() {
    return mKey;
  }

  @Nullable
  public TemporaryTagBean getTag() {
    return mTag;
  }

  @Nullable
  public FolderBaseBean getBean() {
    return mBean;
  }

  @NonNull
  public static PcyItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which DataBindingUtil holds process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcyItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcyItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcyItemFolderBinding>inflateInternal(inflater, R.layout.pcy_item_folder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PcyItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PcyItemFolderBinding>inflateInternal(inflater, R.layout.pcy_item_folder, null, false, component);
  }

  public static PcyItemFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyItemFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id from an already inflated view; the cast assumes the
    // view came from pcy_item_folder.
    return (PcyItemFolderBinding)bind(component, view, R.layout.pcy_item_folder);
  }
}
