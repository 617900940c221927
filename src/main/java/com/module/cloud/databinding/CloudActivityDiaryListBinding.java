/*
 * Declares the view references and bindable variables of the diary list layout, plus factories
 * that inflate that layout or bind an existing view of it. The setters are abstract, so a concrete
 * subclass decides how each one marks views for rebinding. Overloads without a component argument
 * use the default binding component.
 */
package com.module.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.SImageView;
import com.module.cloud.R;
import com.module.cloud.model.DiaryListViewModel;
import com.module.cloud.view.DiaryListActivity;

public abstract class CloudActivityDiaryListBinding extends ViewDataBinding {
    @NonNull
    public final SImageView ivMore;
    @NonNull
    public final SImageView ivRowDouble;
    @NonNull
    public final SImageView ivRowSingle;

    /**
     * These public fields are written by the subclass setters; the getters below return them
     * without starting a rebind.
     */
    @Bindable
    public DiaryListViewModel mVm;

    @Bindable
    public Boolean mIsData;

    @Bindable
    public DiaryListActivity mClick;

    /**
     * The subclass passes in views it has already located in the inflated layout, and
     * _localFieldCount reserves that many observable slots in the base class.
     */
    public CloudActivityDiaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,SImageView ivMore, SImageView ivRowDouble, SImageView ivRowSingle) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ivMore = ivMore;
        this.ivRowDouble = ivRowDouble;
        this.ivRowSingle = ivRowSingle;
    }

    public abstract void setVm(@Nullable DiaryListViewModel vm);


    @Nullable
    public DiaryListViewModel getVm() {
        return mVm;
    }

    public abstract void setIsData(@Nullable Boolean isData);


    @Nullable
    public Boolean getIsData() {
        return mIsData;
    }

    public abstract void setClick(@Nullable DiaryListActivity click);


    @Nullable
    public DiaryListActivity getClick() {
        return mClick;
    }

    @NonNull
    public static CloudActivityDiaryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CloudActivityDiaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static CloudActivityDiaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and attachToRoot false mean the returned root is not placed in any
        // container.
        return ViewDataBinding.<CloudActivityDiaryListBinding>inflateInternal(inflater, R.layout.cloud_activity_diary_list, null, false, component);
    }
    @Deprecated @NonNull
    public static CloudActivityDiaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CloudActivityDiaryListBinding>inflateInternal(inflater, R.layout.cloud_activity_diary_list, root, attachToRoot, component);
    }
    /**
     * Looks up the binding for this layout on a view that is already inflated, instead of
     * inflating a new one.
     */
    public static CloudActivityDiaryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CloudActivityDiaryListBinding bind(@NonNull View view, @Nullable Object component) {
        return (CloudActivityDiaryListBinding)bind(component, view, R.layout.cloud_activity_diary_list);
    }
}
