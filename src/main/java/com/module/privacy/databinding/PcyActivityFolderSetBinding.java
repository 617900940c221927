/*
 * Declares the views and bindable variables of the pcy_activity_folder_set layout, plus the static
 * entry points that inflate or bind it. A subclass constructor, here
 * PcyActivityFolderSetBindingImpl, passes in each view from its bindings array. The variable
 * setters are abstract, so that subclass can mark its own dirty bits and schedule a rebind.
 * Callers get an instance through inflate or bind, then set click, count, path, sort and
 * sortArrow.
 */
package com.module.privacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.SkinSwitchButton;

/**
 * Never instantiated directly; inflate and bind return the concrete class that ViewDataBinding
 * selects for this layout.
 */
public abstract class PcyActivityFolderSetBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once by the constructor from the subclass's bindings
     * array. Views the subclass only finds by id are exposed here, but no binding updates them.
     */
    @NonNull
    public final Barrier barrierPath;
    @NonNull
    public final ImageView ivScan;
    /**
     * Its visibility and image follow mSortArrow in the subclass's executeBindings.
     */
    @NonNull
    public final ImageView ivSortArrow;
    @NonNull
    public final ImageView ivSortRight;
    @NonNull
    public final ImageView ivTrash;
    @NonNull
    public final ConstraintLayout layoutCount;
    /**
     * The subclass sends clicks on this layout to FolderSetActivity.onClickFilePassword.
     */
    @NonNull
    public final ConstraintLayout layoutFilePassword;
    @NonNull
    public final ConstraintLayout layoutPath;
    /**
     * The subclass sends clicks here to onClickScan.
     */
    @NonNull
    public final ConstraintLayout layoutScan;
    /**
     * The subclass sends clicks here to onClickSort.
     */
    @NonNull
    public final ConstraintLayout layoutSort;
    /**
     * The subclass sends clicks here to onClickTrash.
     */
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
    /**
     * Shows mPath, and its clicks go to onClickPath.
     */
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
    /**
     * Shows mSort.
     */
    @NonNull
    public final TextView tvSort;
    @NonNull
    public final TextView tvTrash;
    @NonNull
    public final TextView tvTrash2;
    // variables
    @Bindable
    public com.module.privacy.view.FolderSetActivity mClick;
    /**
     * Shown in an unnamed TextView that the subclass keeps privately, not in any field here.
     */
    @Bindable
    public java.lang.String mCount;
    @Bindable
    public java.lang.String mPath;
    @Bindable
    public java.lang.String mSort;
    /**
     * Null or 0 hides ivSortArrow; any other value shows it and is passed to
     * BindingAdapterUtils.loadRes.
     */
    @Bindable
    public java.lang.Integer mSortArrow;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the subclass
     * passes 0.
     */
    public PcyActivityFolderSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierPath
        , ImageView ivScan
        , ImageView ivSortArrow
        , ImageView ivSortRight
        , ImageView ivTrash
        , ConstraintLayout layoutCount
        , ConstraintLayout layoutFilePassword
        , ConstraintLayout layoutPath
        , ConstraintLayout layoutScan
        , ConstraintLayout layoutSort
        , ConstraintLayout layoutTrash
        , SkinSwitchButton sbEncode
        , TextView tvEncodeTitle
        , TextView tvEncodeTitle2
        , TextView tvPassword
        , TextView tvPassword2
        , TextView tvPath
        , TextView tvPathTitle
        , TextView tvPathTitle2
        , TextView tvScan
        , TextView tvScan2
        , TextView tvSort
        , TextView tvTrash
        , TextView tvTrash2
    ) {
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
     * Each abstract setter is implemented to store the value, set one dirty bit, notify listeners
     * and request a rebind.
     */
    public abstract void setClick(@Nullable com.module.privacy.view.FolderSetActivity Click);
    /**
     * Getters return the last stored value, which views show only after the next executeBindings
     * pass.
     */
    @Nullable
    public com.module.privacy.view.FolderSetActivity getClick() {
        return mClick;
    }

    public abstract void setCount(@Nullable java.lang.String Count);
    @Nullable
    public java.lang.String getCount() {
        return mCount;
    }

    public abstract void setPath(@Nullable java.lang.String Path);
    @Nullable
    public java.lang.String getPath() {
        return mPath;
    }

    public abstract void setSort(@Nullable java.lang.String Sort);
    @Nullable
    public java.lang.String getSort() {
        return mSort;
    }

    public abstract void setSortArrow(@Nullable java.lang.Integer SortArrow);
    @Nullable
    public java.lang.Integer getSortArrow() {
        return mSortArrow;
    }

    @NonNull
    public static PcyActivityFolderSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PcyActivityFolderSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static PcyActivityFolderSetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static PcyActivityFolderSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Every inflate and bind path ends in one of these three methods, all tied to
        // R.layout.pcy_activity_folder_set.
        return androidx.databinding.ViewDataBinding.<PcyActivityFolderSetBinding>inflateInternal(inflater, com.module.privacy.R.layout.pcy_activity_folder_set, root, attachToRoot, component);
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static PcyActivityFolderSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<PcyActivityFolderSetBinding>inflateInternal(inflater, com.module.privacy.R.layout.pcy_activity_folder_set, null, false, component);
    }
    /**
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static PcyActivityFolderSetBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds because the binding returned for this layout id is built from this type.
        return (PcyActivityFolderSetBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.module.privacy.R.layout.pcy_activity_folder_set);
    }
}
