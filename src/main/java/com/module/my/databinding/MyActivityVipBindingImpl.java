/*
 * Wires the VIP screen's submit button to the click variable. The constructor maps eight views,
 * passes five to the superclass, binds the included background and list layouts, creates one click
 * listener with id 1, then calls invalidateAll; the first executeBindings sets that listener on
 * tvSubmit. A tap runs _internalCallbackOnClick, which reads mClick at that moment and calls
 * onClickSubmit on it, so changing the click variable needs no rebind. setVm only stores the view
 * model.
 */
package com.module.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.my.BR;

public class MyActivityVipBindingImpl extends MyActivityVipBinding implements com.module.my.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are found by id and stored at slots 3, 5, 6 and 7 of the bindings
        // array.
        sViewsWithIds.put(com.module.my.R.id.layout_title, 3);
        sViewsWithIds.put(com.module.my.R.id.layout_bottom, 5);
        sViewsWithIds.put(com.module.my.R.id.v_bg_fading, 6);
        sViewsWithIds.put(com.module.my.R.id.tv_tips, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @Nullable
    private final com.module.base.databinding.CommonBackgroundWhiteBinding mboundView0;
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView02;
    /**
     * Starts with every bit set; invalidateAll replaces that with 0x4, and setClick adds 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public MyActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight slots: 0 is the root RelativeLayout, 1 tvSubmit, 2 and 4 the included background
        // and list layouts, 3 the title include, and 5 to 7 the bottom layout, tips text and
        // fading image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (bindings[3]) != null ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[3]) : null
            , (com.module.base.widget.skin.s.STextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (bindings[2]) != null ? com.module.base.databinding.CommonBackgroundWhiteBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[4]) != null ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[4]) : null;
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.module.my.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so only a full invalidation attaches
                // the listener.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.vm == variableId) {
            setVm((com.module.my.model.VipViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.my.view.VipActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.module.my.view.VipActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 keeps hasPendingBindings true until the next pass, though executeBindings tests
            // only 0x4. The new handler takes effect because the click callback reads mClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.module.my.model.VipViewModel Vm) {
        // Only stores the view model; it sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, then apply the changes outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            // Example: after setClick alone the flags are 0x2, so this test fails and the listener
            // set earlier stays in place.
            if ((dirtyFlags & 0x4L) != 0) {
                this.tvSubmit.setOnClickListener(mCallback2);
            }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull = false;
        // click
        com.module.my.view.VipActivity click = mClick;


        clickNotNull = (click) != (null);
        if (clickNotNull) {


            // When no click variable is set, a tap does nothing.
            click.onClickSubmit();
        }
    }
}
