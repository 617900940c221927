/*
 * Declares the typed binding for the pcy_popup_folder_select layout. It holds the three views that
 * have ids, a Boolean select flag and a FolderSelectPopup click handler as bindable variables, and
 * static entry points that inflate or bind that layout. The setters are abstract, so the concrete
 * binding decides how an assignment marks views for rebinding, while the getters just return the
 * stored field.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.base.widget.skin.s.STextView;
import com.module.privacy.R;
import com.module.privacy.folderselect.FolderSelectPopup;

public abstract class PcyPopupFolderSelectBinding extends ViewDataBinding {
    @NonNull
    public final STextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * These fields are public, so writing one directly skips its setter and schedules no rebind.
     */
    @Bindable
    public Boolean mSelect;
    @Bindable
    public FolderSelectPopup mClick;

    public PcyPopupFolderSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , STextView tvConfirm
        , TextView tvContent
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    public abstract void setSelect(@Nullable Boolean Select);
    @Nullable
    public Boolean getSelect() {
        return mSelect;
    }

    public abstract void setClick(@Nullable FolderSelectPopup Click);
    @Nullable
    public FolderSelectPopup getClick() {
        return mClick;
    }





    @NonNull
    public static PcyPopupFolderSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default DataBindingComponent. When attachToParent is true, the inflated root is
        // added to viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PcyPopupFolderSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (PcyPopupFolderSelectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pcy_popup_folder_select, viewGroup, attachToParent, bindingComponent);
    }
    @NonNull
    public static PcyPopupFolderSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PcyPopupFolderSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root comes back detached and without layout params from
        // a container.
        return (PcyPopupFolderSelectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pcy_popup_folder_select, null, false, bindingComponent);
    }
    public static PcyPopupFolderSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PcyPopupFolderSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so view is expected to be the root of an inflated
        // pcy_popup_folder_select layout.
        return (PcyPopupFolderSelectBinding)bind(bindingComponent, view, R.layout.pcy_popup_folder_select);
    }
}
