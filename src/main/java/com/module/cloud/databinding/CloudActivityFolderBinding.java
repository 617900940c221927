/*
 * Declares the views and bindable variables of the cloud folder layout, together with factories
 * that inflate it or bind an already inflated view. The setters are abstract, leaving a subclass
 * to decide how each variable marks views for rebinding. The title bar is held as an included
 * layout's binding object, not as a bare view. Overloads without a component argument fall back to
 * the default binding component.
 */
package com.module.cloud.databinding;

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
import com.module.cloud.R;
import com.module.cloud.model.CloudFolderViewModel;
import com.module.cloud.view.CloudFolderActivity;

public abstract class CloudActivityFolderBinding extends ViewDataBinding {
    /**
     * This is the binding of the included title layout; that layout's own views are reached
     * through this object.
     */
    @NonNull
    public final AppCommonTitle2Binding includeTitle;
    @NonNull
    public final SImageView ivMore;
    @NonNull
    public final SImageView ivRowDouble;
    @NonNull
    public final SImageView ivRowSingle;
    @NonNull
    public final ConstraintLayout layout_10;
    @NonNull
    public final ConstraintLayout llTitle;

    /**
     * These fields are written by the subclass setters; the getters below return them without
     * starting a rebind.
     */
    @Bindable
    public CloudFolderViewModel mVm;

    @Bindable
    public Boolean mIsData;

    @Bindable
    public CloudFolderActivity mClick;

    /**
     * The subclass passes in views and the included binding already located in the layout, and
     * _localFieldCount reserves that many observable slots in the base class.
     */
    public CloudActivityFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,AppCommonTitle2Binding includeTitle, SImageView ivMore, SImageView ivRowDouble, SImageView ivRowSingle, ConstraintLayout layout_10, ConstraintLayout llTitle) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.includeTitle = includeTitle;
        this.ivMore = ivMore;
        this.ivRowDouble = ivRowDouble;
        this.ivRowSingle = ivRowSingle;
        this.layout_10 = layout_10;
        this.llTitle = llTitle;
    }

    public abstract void setVm(@Nullable CloudFolderViewModel vm);


    @Nullable
    public CloudFolderViewModel getVm() {
        return mVm;
    }

    public abstract void setIsData(@Nullable Boolean isData);


    @Nullable
    public Boolean getIsData() {
        return mIsData;
    }

    public abstract void setClick(@Nullable CloudFolderActivity click);


    @Nullable
    public CloudFolderActivity getClick() {
        return mClick;
    }

    @NonNull
    public static CloudActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CloudActivityFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static CloudActivityFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and attachToRoot false mean the returned root is not placed in any
        // container.
        return ViewDataBinding.<CloudActivityFolderBinding>inflateInternal(inflater, R.layout.cloud_activity_folder, null, false, component);
    }
    @Deprecated @NonNull
    public static CloudActivityFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CloudActivityFolderBinding>inflateInternal(inflater, R.layout.cloud_activity_folder, root, attachToRoot, component);
    }
    /**
     * Binds a view of this layout that already exists, instead of inflating a new one.
     */
    public static CloudActivityFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CloudActivityFolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (CloudActivityFolderBinding)bind(component, view, R.layout.cloud_activity_folder);
    }
}
