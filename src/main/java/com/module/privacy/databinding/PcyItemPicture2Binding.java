/*
 * Declares the typed handle for the pcy_item_picture2 layout. It holds five view references
 * captured by the constructor and seven bindable variables, each with a getter and an abstract
 * setter. Static bind and inflate factories pass this layout's id to ViewDataBinding.bind or
 * inflateInternal and cast the result. The subclass supplies the setters, which record a dirty bit
 * and schedule a rebind; writing one of the public m-fields directly does neither.
 */
package com.module.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.R;

/**
 * This class is responsible for inflating and binding for layout pcy_item_picture2.
 */
public abstract class PcyItemPicture2Binding extends androidx.databinding.ViewDataBinding {


    // views
    @NonNull
    public final android.widget.ImageView  ivChoose;
    @NonNull
    public final androidx.cardview.widget.CardView  layoutImg;
    @NonNull
    public final android.widget.TextView  tvVideoSign;
    @NonNull
    public final android.widget.ImageView  tvVideoSign2;
    @NonNull
    public final jp.shts.android.library.TriangleLabelView  vTemTag;
    // variables

    @Bindable public Boolean mIsChoose;
    @Bindable public Boolean mIsChoose2;
    @Bindable public com.module.app.bean.TemporaryTagBean mTag;
    @Bindable public com.module.privacy.bean.PictureBaseBean mBean;
    @Bindable public Boolean mVideoCentreSign;
    @Bindable public Integer mCheckbox;
    @Bindable public Integer mCheckboxSelect;

    /**
     * Declared abstract here; the implementation stores the value, marks its dirty bit and
     * requests a rebind.
     */
    public abstract void setIsChoose(@Nullable Boolean mIsChoose);
    @Nullable
    public Boolean getIsChoose() { return mIsChoose;}
    public abstract void setIsChoose2(@Nullable Boolean mIsChoose2);
    @Nullable
    public Boolean getIsChoose2() { return mIsChoose2;}
    public abstract void setTag(@Nullable com.module.app.bean.TemporaryTagBean mTag);
    @Nullable
    public com.module.app.bean.TemporaryTagBean getTag() { return mTag;}
    public abstract void setBean(@Nullable com.module.privacy.bean.PictureBaseBean mBean);
    @Nullable
    public com.module.privacy.bean.PictureBaseBean getBean() { return mBean;}
    public abstract void setVideoCentreSign(@Nullable Boolean mVideoCentreSign);
    @Nullable
    public Boolean getVideoCentreSign() { return mVideoCentreSign;}
    public abstract void setCheckbox(@Nullable Integer mCheckbox);
    @Nullable
    public Integer getCheckbox() { return mCheckbox;}
    public abstract void setCheckboxSelect(@Nullable Integer mCheckboxSelect);
    @Nullable
    public Integer getCheckboxSelect() { return mCheckboxSelect;}

    public PcyItemPicture2Binding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount
        , android.widget.ImageView ivChoose
        , androidx.cardview.widget.CardView layoutImg
        , android.widget.TextView tvVideoSign
        , android.widget.ImageView tvVideoSign2
        , jp.shts.android.library.TriangleLabelView vTemTag
        ) {
        // _localFieldCount sets how many observed objects the base class tracks by slot number.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChoose = ivChoose;
        this.layoutImg = layoutImg;
        this.tvVideoSign = tvVideoSign;
        this.tvVideoSign2 = tvVideoSign2;
        this.vTemTag = vTemTag;
    }

    public static PcyItemPicture2Binding bind(@NonNull View view) {
        // Binds an existing, already inflated view using the default component from
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PcyItemPicture2Binding bind(@NonNull View view, @Nullable Object component) {
        // The deprecated overloads take the component as a plain Object; the undeprecated ones
        // pass the default component for it.
        return (PcyItemPicture2Binding) ViewDataBinding.bind(component, view, R.layout.pcy_item_picture2);
    }

    @NonNull
    public static PcyItemPicture2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attachToRoot follow LayoutInflater's rules: with attachToRoot false, the
        // parent only supplies layout params and the root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PcyItemPicture2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (PcyItemPicture2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.pcy_item_picture2, root, attachToRoot,
                component);
    }

    @NonNull
    public static PcyItemPicture2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PcyItemPicture2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PcyItemPicture2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.pcy_item_picture2, null,
                false, component);
    }

}
