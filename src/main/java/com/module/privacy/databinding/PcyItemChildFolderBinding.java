/*
 * Declares the binding for the child folder item layout, which exposes one RecyclerViewAlpha and
 * no bindable variables. The static inflate and bind overloads resolve pcy_item_child_folder and
 * cast the result to this type. When no component is given, they use DataBindingUtil's default
 * component.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.recyclerview.RecyclerViewAlpha;
import com.module.privacy.R;

public abstract class PcyItemChildFolderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerViewAlpha recyclerview;

    /**
     * Receives the list view already located by the concrete binding; the superclass keeps the
     * root and the component.
     */
    public PcyItemChildFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerViewAlpha recyclerview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static PcyItemChildFolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PcyItemChildFolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PcyItemChildFolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pcy_item_child_folder, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the caller must attach the root view, and layout parameters
     * that depend on a parent are not applied.
     */
    @NonNull
    public static PcyItemChildFolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PcyItemChildFolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PcyItemChildFolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pcy_item_child_folder, null, false, bindingComponent);
    }
    public static PcyItemChildFolderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PcyItemChildFolderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from pcy_item_child_folder.
        return (PcyItemChildFolderBinding)bind(bindingComponent, view, R.layout.pcy_item_child_folder);
    }
}
