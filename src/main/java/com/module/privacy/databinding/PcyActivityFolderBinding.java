/*
 * Binding class for the folder screen layout. It exposes an included title binding, three image
 * views and two ConstraintLayouts. It also has three bindable variables: a FolderActivity click
 * handler, an isData flag and a FolderViewModel. The setters are abstract, so a concrete subclass
 * must store each value and refresh the views, while the getters return what was last stored. The
 * static factories inflate or bind R.layout.pcy_activity_folder, and the shorter forms use
 * DataBindingUtil.getDefaultComponent().
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.databinding.AppCommonTitle2Binding;
import com.module.base.widget.skin.s.SImageView;
import com.module.privacy.R;
import com.module.privacy.model.FolderViewModel;
import com.module.privacy.view.FolderActivity;

public abstract class PcyActivityFolderBinding extends ViewDataBinding {
  /**
   * This is the nested binding of an included layout rather than a view, so its own views are
   * reached through its fields.
   */
  @NonNull
  public final AppCommonTitle2Binding includeTitle;

  @NonNull
  public final SImageView ivMore;

  @NonNull
  public final SImageView ivRowDouble;

  @NonNull
  public final SImageView ivRowSingle;

  /**
   * Its name keeps the layout id's underscore form, unlike the camel-case names of the other
   * fields.
   */
  @NonNull
  public final ConstraintLayout layout_10;

  @NonNull
  public final ConstraintLayout llTitle;

  @Bindable
  public FolderActivity mClick;

  @Bindable
  public Boolean mIsData;

  @Bindable
  public FolderViewModel mVm;

  /**
   * Stores the view references exactly as given. Only the subclass decides which inflated views
   * fill each argument.
   */
  public PcyActivityFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonTitle2Binding includeTitle, SImageView ivMore, SImageView ivRowDouble,
      SImageView ivRowSingle, ConstraintLayout layout_10, ConstraintLayout llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivMore = ivMore;
    this.ivRowDouble = ivRowDouble;
    this.ivRowSingle = ivRowSingle;
    this.layout_10 = layout_10;
    this.llTitle = llTitle;
  }

  public abstract void setClick(@Nullable FolderActivity click);

  @Nullable
  public FolderActivity getClick() {
    return mClick;
  }

  public abstract void setIsData(@Nullable Boolean isData);

  @Nullable
  public Boolean getIsData() {
    return mIsData;
  }

  public abstract void setVm(@Nullable FolderViewModel vm);

  @Nullable
  public FolderViewModel getVm() {
    return mVm;
  }

  /**
   * Convenience form that uses the default binding component set through DataBindingUtil.
   */
  @NonNull
  public static PcyActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcyActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcyActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<PcyActivityFolderBinding>inflateInternal(inflater, R.layout.pcy_activity_folder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PcyActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent-based layout parameters are applied to the root view.
    return ViewDataBinding.<PcyActivityFolderBinding>inflateInternal(inflater, R.layout.pcy_activity_folder, null, false, component);
  }

  /**
   * For a view already inflated from pcy_activity_folder. It binds the existing tree instead of
   * inflating a new one.
   */
  public static PcyActivityFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcyActivityFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcyActivityFolderBinding)bind(component, view, R.layout.pcy_activity_folder);
  }
}
