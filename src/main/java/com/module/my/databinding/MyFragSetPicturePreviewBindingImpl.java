/*
 * Connects the picture-preview settings layout to five variables. vertical picks one of two fixed
 * labels for the slide row. disableAuto dims the auto-play and loop-play rows to alpha 0.5 and
 * disables those rows and their switches. playStr is shown on the play row, and click receives
 * taps from the slide and play rows. Setters set dirty bits and request a rebind. executeBindings
 * applies only the updates whose mask overlaps those bits, and bit 0x20 means a full refresh.
 * setVm only stores the model: it sets no bit, and no view reads it.
 */
package com.module.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.my.BR;
import com.module.my.R;

public class MyFragSetPicturePreviewBindingImpl extends MyFragSetPicturePreviewBinding implements com.module.my.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 9 to 15 are views with no binding expression, found by id; slots 0 to 8 are views
     * found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tv_slide_right, 9);
        sViewsWithIds.put(R.id.iv_tv_play_right, 10);
        sViewsWithIds.put(R.id.layout_bg_play, 11);
        sViewsWithIds.put(R.id.sb_bg_pay, 12);
        sViewsWithIds.put(R.id.layout_next, 13);
        sViewsWithIds.put(R.id.tv_next, 14);
        sViewsWithIds.put(R.id.sb_next, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public MyFragSetPicturePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, one more than the highest index 15 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MyFragSetPicturePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot in base-constructor order, e.g. slot 10 is ivTvPlayRight and
        // slot 9 is ivTvSlideRight, so these indices must stay matched to the sViewsWithIds table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.module.base.widget.skin.SkinSwitchButton) bindings[8]
            , (com.module.base.widget.skin.SkinSwitchButton) bindings[12]
            , (com.module.base.widget.skin.SkinSwitchButton) bindings[6]
            , (com.module.base.widget.skin.SkinSwitchButton) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutAutoPlay.setTag(null);
        this.layoutLoopPlay.setTag(null);
        this.layoutPlay.setTag(null);
        this.layoutSlide.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.sbAutoPay.setTag(null);
        this.sbLoopPay.setTag(null);
        this.tvPlay.setTag(null);
        this.tvSlide.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.module.my.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.module.my.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is included in every mask executeBindings
                // tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vertical == variableId) {
            setVertical((java.lang.Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.module.app.base.BaseViewModel) variable);
        }
        else if (BR.disableAuto == variableId) {
            setDisableAuto((java.lang.Boolean) variable);
        }
        else if (BR.playStr == variableId) {
            setPlayStr((java.lang.String) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.my.set.view.SetPicturePreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is part of mask 0x21, which refreshes the slide label.
     */
    public void setVertical(@Nullable java.lang.Boolean Vertical) {
        this.mVertical = Vertical;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vertical);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit, sends no property notification and requests no rebind, so a new model
     * changes no view; it is only returned by getVm.
     */
    public void setVm(@Nullable com.module.app.base.BaseViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Bit 0x4 is part of mask 0x24, which drives the alpha and enabled state.
     */
    public void setDisableAuto(@Nullable java.lang.Boolean DisableAuto) {
        this.mDisableAuto = DisableAuto;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.disableAuto);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of mask 0x28, which refreshes the play label.
     */
    public void setPlayStr(@Nullable java.lang.String PlayStr) {
        this.mPlayStr = PlayStr;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.playStr);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in no mask; the listeners read mClick when tapped, so no view update is needed.
     */
    public void setClick(@Nullable com.module.my.set.view.SetPicturePreviewFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means setters that run during the pass
        // queue their bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vertical = mVertical;
        java.lang.Boolean disableAuto = mDisableAuto;
        float layoutAutoPlayJavaLangStringDisableAutoAndroidAlpha1Float05 = 0;
        java.lang.String playStr = mPlayStr;
        boolean disableAuto1 = false;
        java.lang.String verticalVerticalMyModulePicturepreviewOnUpDownHorizontalMyModulePicturepreviewOnLeftRight = null;
        boolean disableAutoAndroidxDatabindingViewDataBindingSafeUnboxDisableAuto = false;

        // 0x21 is full refresh or vertical. safeUnbox maps null to false, so a null vertical shows
        // the second label.
        if ((dirtyFlags & 0x21L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(vertical)
            boolean verticalAndroidxDatabindingViewDataBindingSafeUnboxVertical = false;
            // read androidx.databinding.ViewDataBinding.safeUnbox(vertical)
            verticalAndroidxDatabindingViewDataBindingSafeUnboxVertical = androidx.databinding.ViewDataBinding.safeUnbox(vertical);
            if((dirtyFlags & 0x21L) != 0) {
                if(verticalAndroidxDatabindingViewDataBindingSafeUnboxVertical) {
                        // These branch bits, and the ones set for disableAuto below, are not read
                        // again in this method.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                verticalVerticalMyModulePicturepreviewOnUpDownHorizontalMyModulePicturepreviewOnLeftRight = ((verticalAndroidxDatabindingViewDataBindingSafeUnboxVertical) ? ("上下滑动") : ("左右滑动"));
        }
        // 0x24 is full refresh or disableAuto. Example: TRUE gives alpha 0.5 and disableAuto1
        // false, so the rows and switches are disabled. FALSE or null gives alpha 1.0 and leaves
        // them enabled.
        if ((dirtyFlags & 0x24L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(disableAuto)
            disableAutoAndroidxDatabindingViewDataBindingSafeUnboxDisableAuto = androidx.databinding.ViewDataBinding.safeUnbox(disableAuto);
            if((dirtyFlags & 0x24L) != 0) {
                if(disableAutoAndroidxDatabindingViewDataBindingSafeUnboxDisableAuto) {
                        dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(disableAuto)
                disableAuto1 = !androidx.databinding.ViewDataBinding.safeUnbox(disableAuto);
                // read androidx.databinding.ViewDataBinding.safeUnbox(disableAuto)
                layoutAutoPlayJavaLangStringDisableAutoAndroidAlpha1Float05 = ((disableAutoAndroidxDatabindingViewDataBindingSafeUnboxDisableAuto) ? (0.5f) : (1.0f));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // View.setAlpha exists only from API level 11, so on older builds the dimming is
            // skipped but the enabled state still changes.
            if(getBuildSdkInt() >= 11) {
                this.layoutAutoPlay.setAlpha(layoutAutoPlayJavaLangStringDisableAutoAndroidAlpha1Float05);
                this.layoutLoopPlay.setAlpha(layoutAutoPlayJavaLangStringDisableAutoAndroidAlpha1Float05);
            }
            this.layoutAutoPlay.setEnabled(disableAuto1);
            this.layoutLoopPlay.setEnabled(disableAuto1);
            this.sbAutoPay.setEnabled(disableAuto1);
            this.sbLoopPay.setEnabled(disableAuto1);
        }
        // The listeners are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutPlay.setOnClickListener(mCallback49);
            this.layoutSlide.setOnClickListener(mCallback48);
        }
        // 0x28 is full refresh or playStr; a null playStr is passed to setText unchanged.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlay, playStr);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlide, verticalVerticalMyModulePicturepreviewOnUpDownHorizontalMyModulePicturepreviewOnLeftRight);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local before the null check, so a concurrent setClick
        // cannot null it between check and call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.my.set.view.SetPicturePreviewFragment click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickSlide();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.my.set.view.SetPicturePreviewFragment click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickPlay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
