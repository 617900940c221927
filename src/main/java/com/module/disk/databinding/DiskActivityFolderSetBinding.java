/*
 * Declares the typed binding for the disk_activity_folder_set layout. It holds final references to
 * its image views, constraint layouts, a barrier, a skin switch button and text views. Five
 * bindable variables, four display values and a DiskFolderSetActivity click handler, live in
 * public fields whose setters a concrete subclass supplies, while the getters return the fields
 * directly. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, which do the actual inflating or binding.
 */
package com.module.disk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.SkinSwitchButton;
import com.module.disk.R;
import com.module.disk.view.DiskFolderSetActivity;

public abstract class DiskActivityFolderSetBinding extends ViewDataBinding {
  /**
   * A Barrier positions constraint-layout children against the furthest edge of the views it
   * references and draws nothing itself.
   */
  @NonNull
  public final Barrier barrierPath;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSortArrow;

  @NonNull
  public final ImageView ivSortRight;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final ConstraintLayout layoutCount;

  @NonNull
  public final ConstraintLayout layoutFilePassword;

  @NonNull
  public final ConstraintLayout layoutPath;

  @NonNull
  public final ConstraintLayout layoutScan;

  @NonNull
  public final ConstraintLayout layoutSort;

  @NonNull
  public final ConstraintLayout layoutTrash;

  @NonNull
  public final SkinSwitchButton sbEncode;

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
  public final TextView tvScan;

  @NonNull
  public final TextView tvScan2;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTrash;

  @NonNull
  public final TextView tvTrash2;

  /**
   * The four display variables are nullable and stay null until their setter runs; getters return
   * them without conversion.
   */
  @Bindable
  public String mSort;

  /**
   * A boxed Integer, so an unset value is null rather than 0, and any unboxing must handle that.
   */
  @Bindable
  public Integer mSortArrow;

  @Bindable
  public String mPath;

  @Bindable
  public String mCount;

  /**
   * Null until setClick supplies an activity instance.
   */
  @Bindable
  public DiskFolderSetActivity mClick;

  public DiskActivityFolderSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierPath, ImageView ivScan, ImageView ivSortArrow,
      ImageView ivSortRight, ImageView ivTrash, ConstraintLayout layoutCount,
      ConstraintLayout layoutFilePassword, ConstraintLayout layoutPath,
      ConstraintLayout layoutScan, ConstraintLayout layoutSort, ConstraintLayout layoutTrash,
      SkinSwitchButton sbEncode, TextView tvEncodeTitle, TextView tvEncodeTitle2,
      TextView tvPassword, TextView tvPassword2, TextView tvPath, TextView tvPathTitle,
      TextView tvPathTitle2, TextView tvScan, TextView tvScan2, TextView tvSort, TextView tvTrash,
      TextView tvTrash2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPath = barrierPath;
    this.ivScan = ivScan;
    this.ivSortArrow = ivSortArrow;
    this.ivSortRight = ivSortRight;
    this.ivTrash = ivTrash;
    this.layoutCount = layoutCount;
    this.layoutFilePassword = layoutFilePassword;
    this.layoutPath = layoutPath;
    this.layoutScan = layoutScan;
    this.layoutSort = layoutSort;
    this.layoutTrash = layoutTrash;
    this.sbEncode = sbEncode;
    this.tvEncodeTitle = tvEncodeTitle;
    this.tvEncodeTitle2 = tvEncodeTitle2;
    this.tvPassword = tvPassword;
    this.tvPassword2 = tvPassword2;
    this.tvPath = tvPath;
    this.tvPathTitle = tvPathTitle;
    this.tvPathTitle2 = tvPathTitle2;
    this.tvScan = tvScan;
    this.tvScan2 = tvScan2;
    this.tvSort = tvSort;
    this.tvTrash = tvTrash;
    this.tvTrash2 = tvTrash2;
  }

  /**
   * Only declared here; the concrete binding decides how a new value reaches the views, and
   * getSort just returns the stored field.
   */
  public abstract void setSort(@Nullable String sort);

  @Nullable
  public String getSort() {
    return mSort;
  }

  public abstract void setSortArrow(@Nullable Integer sortArrow);

  @Nullable
  public Integer getSortArrow() {
    return mSortArrow;
  }

  public abstract void setPath(@Nullable String path);

  @Nullable
  public String getPath() {
    return mPath;
  }

  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  public abstract void setClick(@Nullable DiskFolderSetActivity click);

  @Nullable
  public DiskFolderSetActivity getClick() {
    return mClick;
  }

  /**
   * Passing true adds the inflated layout to root at once; false uses root only for layout
   * parameters and leaves attaching to the caller.
   */
  @NonNull
  public static DiskActivityFolderSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiskActivityFolderSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiskActivityFolderSetBinding bind(@NonNull View view) {
    // Attaches a binding to an existing hierarchy instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiskActivityFolderSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates disk_activity_folder_set and returns the binding for that layout,
    // typed as this class.
    return ViewDataBinding.<DiskActivityFolderSetBinding>inflateInternal(inflater, R.layout.disk_activity_folder_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiskActivityFolderSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached hierarchy.
    return ViewDataBinding.<DiskActivityFolderSetBinding>inflateInternal(inflater, R.layout.disk_activity_folder_set, null, false, component);
  }

  @Deprecated
  public static DiskActivityFolderSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from the disk_activity_folder_set layout.
    return (DiskActivityFolderSetBinding)bind(component, view, R.layout.disk_activity_folder_set);
  }
}
