/*
 * Declares the binding for the cloud_activity_book_list layout: three image-view fields, a
 * bindable view model, a click handler and a data flag, plus static factories that inflate or bind
 * that layout. Subclasses implement the abstract setters. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.cloud_activity_book_list,
 * and uses DataBindingUtil's default component when no component is passed.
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
import com.module.cloud.model.BookListViewModel;
import com.module.cloud.view.BookListActivity;

public abstract class CloudActivityBookListBinding extends ViewDataBinding {

    @NonNull
    public final SImageView ivMore;
    @NonNull
    public final SImageView ivRowDouble;
    @NonNull
    public final SImageView ivRowSingle;

    @Bindable
    public BookListViewModel mVm;

    @Bindable
    public BookListActivity mClick;

    /**
     * A Boolean, so it can be null as well as true or false.
     */
    @Bindable
    public Boolean mIsData;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    public CloudActivityBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        SImageView ivMore, SImageView ivRowDouble, SImageView ivRowSingle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.ivRowDouble = ivRowDouble;
        this.ivRowSingle = ivRowSingle;
    }

    @Nullable
    public BookListViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable BookListViewModel vm);

    @Nullable
    public BookListActivity getClick() {
        return mClick;
    }

    public abstract void setClick(@Nullable BookListActivity click);

    @Nullable
    public Boolean getIsData() {
        return mIsData;
    }

    public abstract void setIsData(@Nullable Boolean isData);

    /**
     * The overloads without a component pass DataBindingUtil's default component to the overloads
     * that take one.
     */
    @NonNull
    public static CloudActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CloudActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CloudActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object _bindingComponent) {
        // With no parent the view is inflated detached, with attachToRoot false.
        return (CloudActivityBookListBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.cloud_activity_book_list, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CloudActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object _bindingComponent) {
        return (CloudActivityBookListBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.cloud_activity_book_list, root, attachToRoot, _bindingComponent);
    }

    /**
     * Binds a view tree that already exists, using the default component.
     */
    public static CloudActivityBookListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudActivityBookListBinding bind(@NonNull View view,
                                                    @Nullable Object _bindingComponent) {
        // The view must have been inflated from cloud_activity_book_list for the cast to this type
        // to hold.
        return (CloudActivityBookListBinding) ViewDataBinding.bind(_bindingComponent, view,
                R.layout.cloud_activity_book_list);
    }
}
