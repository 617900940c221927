/*
 * Declares the binding for the trash screen layout. It holds four views: an included bottom bar
 * binding, an ivAll button and the two row buttons. It also holds bindable vm, isData, click and
 * isChoose values. Setters are abstract, so an implementation decides how each value reaches the
 * views, while the getters just return the stored fields. Static inflate and bind methods create
 * the binding for R.layout.pcy_activity_trash, and the component-free overloads pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.R;
import com.module.privacy.model.TrashBaseViewModel;
import com.module.privacy.view.TrashBaseActivity;

public abstract class PcyActivityTrashBinding extends ViewDataBinding {

    /**
     * A binding of an included layout rather than a bare view, so its own child views are reached
     * through it.
     */
    @NonNull
    public final PcyIncludePictureBottomTrashBinding includeBottom;
    @NonNull
    public final com.module.base.widget.skin.s.SImageView ivAll;
    @NonNull
    public final com.module.base.widget.skin.s.SImageView ivRowDouble;
    @NonNull
    public final com.module.base.widget.skin.s.SImageView ivRowSingle;

    @Bindable
    public TrashBaseViewModel mVm;
    @Bindable
    public Boolean mIsData;
    @Bindable
    public TrashBaseActivity mClick;
    @Bindable
    public Boolean mIsChoose;

    /**
     * The caller supplies the child views already found; they are assigned once here because the
     * fields are final.
     */
    public PcyActivityTrashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.module.privacy.databinding.PcyIncludePictureBottomTrashBinding includeBottom
        , com.module.base.widget.skin.s.SImageView ivAll
        , com.module.base.widget.skin.s.SImageView ivRowDouble
        , com.module.base.widget.skin.s.SImageView ivRowSingle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBottom = includeBottom;
        this.ivAll = ivAll;
        this.ivRowDouble = ivRowDouble;
        this.ivRowSingle = ivRowSingle;
    }
    /**
     * Abstract: an implementation stores the model and decides whether to mark it dirty and
     * rebind.
     */
    public abstract void setVm(@Nullable TrashBaseViewModel Vm);

    @Nullable
    public TrashBaseViewModel getVm() {
        return mVm;
    }

    public abstract void setIsData(@Nullable Boolean IsData);

    @Nullable
    public Boolean getIsData() {
        return mIsData;
    }

    public abstract void setClick(@Nullable TrashBaseActivity Click);

    @Nullable
    public TrashBaseActivity getClick() {
        return mClick;
    }

    public abstract void setIsChoose(@Nullable Boolean IsChoose);

    @Nullable
    public Boolean getIsChoose() {
        return mIsChoose;
    }

    @Deprecated
    @NonNull
    public static PcyActivityTrashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates pcy_activity_trash; root may be null, and attachToRoot decides whether the new
        // view is added to it.
        return ViewDataBinding.<PcyActivityTrashBinding>inflateInternal(inflater, R.layout.pcy_activity_trash, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PcyActivityTrashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the returned root view unattached.
        return ViewDataBinding.<PcyActivityTrashBinding>inflateInternal(inflater, R.layout.pcy_activity_trash, null, false, component);
    }

    @Deprecated
    public static PcyActivityTrashBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Finds the binding for an existing view by this layout's id and casts it to this type.
        return (PcyActivityTrashBinding)bind(component, view, R.layout.pcy_activity_trash);
    }

    @NonNull
    public static PcyActivityTrashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PcyActivityTrashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PcyActivityTrashBinding bind(@NonNull android.view.View view) {
        // The component-free form of bind, filled in with DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
