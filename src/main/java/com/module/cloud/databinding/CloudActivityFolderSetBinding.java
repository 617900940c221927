/*
 * Declares typed references to the folder settings views and four bindable variables, leaving the
 * variable setters to a concrete subclass. The static inflate methods inflate the folder settings
 * layout, and the bind methods attach to an existing view. Both return an instance of this type
 * through the data binding runtime. Callers keep the returned object and set sortArrow, count,
 * sort and click, and the subclass pushes these values into the views on its next binding pass.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.SkinSwitchButton;
import com.module.cloud.R;
import com.module.cloud.view.CloudFolderSetActivity;

/**
 * Every view field is final and non-null; the subclass constructor fills them from the slots it
 * maps out of the layout.
 */
public abstract class CloudActivityFolderSetBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSortArrow;

  @NonNull
  public final ImageView ivSortRight;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final ConstraintLayout layoutCapacity;

  @NonNull
  public final ConstraintLayout layoutCapacityWhat;

  @NonNull
  public final ConstraintLayout layoutCount;

  @NonNull
  public final ConstraintLayout layoutFilePassword;

  @NonNull
  public final ConstraintLayout layoutPath;

  @NonNull
  public final ConstraintLayout layoutSort;

  @NonNull
  public final ConstraintLayout layoutTrash;

  @NonNull
  public final SkinSwitchButton sbEncode;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCapacityWhat;

  @NonNull
  public final TextView tvEncodeTitle;

  @NonNull
  public final TextView tvEncodeTitle2;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPassword2;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvPathTitle;

  @NonNull
  public final TextView tvPathTitle2;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTrash;

  @NonNull
  public final TextView tvTrash2;

  /**
   * Resource id for the sort arrow; the implementation hides the arrow when this is null or 0.
   */
  @Bindable
  public Integer mSortArrow;

  /**
   * Text for the count label; it is written on the next pass after setCount.
   */
  @Bindable
  public String mCount;

  /**
   * Text for the sort row label.
   */
  @Bindable
  public String mSort;

  /**
   * Receives the row clicks; when it is null, clicks do nothing.
   */
  @Bindable
  public CloudFolderSetActivity mClick;

  public CloudActivityFolderSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSortArrow, ImageView ivSortRight, ImageView ivTrash,
      ConstraintLayout layoutCapacity, ConstraintLayout layoutCapacityWhat,
      ConstraintLayout layoutCount, ConstraintLayout layoutFilePassword,
      ConstraintLayout layoutPath, ConstraintLayout layoutSort, ConstraintLayout layoutTrash,
      SkinSwitchButton sbEncode, TextView tvCapacity, TextView tvCapacityWhat,
      TextView tvEncodeTitle, TextView tvEncodeTitle2, TextView tvPassword, TextView tvPassword2,
      TextView tvPath, TextView tvPathTitle, TextView tvPathTitle2, TextView tvSort,
      TextView tvTrash, TextView tvTrash2) {
    // _localFieldCount is the number of observable fields the subclass watches; the settings
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSortArrow = ivSortArrow;
    this.ivSortRight = ivSortRight;
    this.ivTrash = ivTrash;
    this.layoutCapacity = layoutCapacity;
    this.layoutCapacityWhat = layoutCapacityWhat;
    this.layoutCount = layoutCount;
    this.layoutFilePassword = layoutFilePassword;
    this.layoutPath = layoutPath;
    this.layoutSort = layoutSort;
    this.layoutTrash = layoutTrash;
    this.sbEncode = sbEncode;
    this.tvCapacity = tvCapacity;
    this.tvCapacityWhat = tvCapacityWhat;
    this.tvEncodeTitle = tvEncodeTitle;
    this.tvEncodeTitle2 = tvEncodeTitle2;
    this.tvPassword = tvPassword;
    this.tvPassword2 = tvPassword2;
    this.tvPath = tvPath;
    this.tvPathTitle = tvPathTitle;
    this.tvPathTitle2 = tvPathTitle2;
    this.tvSort = tvSort;
    this.tvTrash = tvTrash;
    this.tvTrash2 = tvTrash2;
  }

  @NonNull
  public static CloudActivityFolderSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overloads let a caller supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityFolderSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the folder settings layout and binds it, attaching it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<CloudActivityFolderSetBinding>inflateInternal(inflater, R.layout.cloud_activity_folder_set, root, attachToRoot, component);
  }

  @NonNull
  public static CloudActivityFolderSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityFolderSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and no parent layout params are applied.
    return ViewDataBinding.<CloudActivityFolderSetBinding>inflateInternal(inflater, R.layout.cloud_activity_folder_set, null, false, component);
  }

  public static CloudActivityFolderSetBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityFolderSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a folder settings layout.
    return (CloudActivityFolderSetBinding)bind(component, view, R.layout.cloud_activity_folder_set);
  }

  @Nullable
  public Integer getSortArrow() {
    return mSortArrow;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setSortArrow(@Nullable Integer sortArrow);

  @Nullable
  public String getCount() {
    return mCount;
  }

  /**
   * A null count is handed to the text adapter as it is.
   */
  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getSort() {
    return mSort;
  }

  public abstract void setSort(@Nullable String sort);

  @Nullable
  public CloudFolderSetActivity getClick() {
    return mClick;
  }

  /**
   * Changes which object receives clicks; the listeners read this value each time a click fires.
   */
  public abstract void setClick(@Nullable CloudFolderSetActivity click);
}
