/*
 * Declares the typed binding for the pcy_popup_long_gesture_guide layout. It exposes the ImageView
 * and the ConstraintLayout holding the content, plus a GestureLongGuidePopup click handler as the
 * only bindable variable. The static inflate and bind methods go through ViewDataBinding with that
 * layout's id and cast the result, and the abstract setter leaves rebinding to the concrete class.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.R;
import com.module.privacy.popup.GestureLongGuidePopup;

public abstract class PcyPopupLongGestureGuideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout layoutContent;

    /**
     * This field is public, so assigning it directly bypasses setClick and schedules no rebind.
     */
    @Bindable
    public GestureLongGuidePopup mClick;

    public PcyPopupLongGestureGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , ConstraintLayout layoutContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layoutContent = layoutContent;
    }
    public abstract void setClick(@Nullable GestureLongGuidePopup Click);
    @Nullable
    public GestureLongGuidePopup getClick() {
        return mClick;
    }





    @NonNull
    public static PcyPopupLongGestureGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Falls back to DataBindingUtil's default component, and the four-argument form does the
        // actual inflation into viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PcyPopupLongGestureGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (PcyPopupLongGestureGuideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pcy_popup_long_gesture_guide, viewGroup, attachToParent, bindingComponent);
    }
    @NonNull
    public static PcyPopupLongGestureGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PcyPopupLongGestureGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root is returned unattached and without layout params from a
        // container.
        return (PcyPopupLongGestureGuideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pcy_popup_long_gesture_guide, null, false, bindingComponent);
    }
    public static PcyPopupLongGestureGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PcyPopupLongGestureGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view of this layout that is already inflated rather than inflating a new one,
        // and casts the result to this type.
        return (PcyPopupLongGestureGuideBinding)bind(bindingComponent, view, R.layout.pcy_popup_long_gesture_guide);
    }
}
