/*
 * Binds the cloud time fragment layout to a single HomeTimeFragment click handler. The constructor
 * resolves a seven-slot view array and binds the lock panel and the two other included layouts
 * where present. It then wires one click callback to the title and marks everything dirty. Dirty
 * bits in mDirtyFlags decide what executeBindings refreshes, and taps on the title are routed
 * through _internalCallbackOnClick to the handler set at tap time.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.module.cloud.BR;
import com.module.cloud.R;

public class CloudFragTimeBindingImpl extends CloudFragTimeBinding implements com.module.cloud.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 4 is the included lock layout and slots 5 and 6 are the title bar and the icon; the
        // title text and the root come from slots 1 and 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeLock, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView02;
    @Nullable
    private final com.module.base.databinding.CommonBackgroundWhiteBinding mboundView0;

    // StateFields
    private long mDirtyFlags = -1L;

    public CloudFragTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CloudFragTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is turned into a CloudIncludeLockBinding, whose bind throws
        // NullPointerException if either lock image is missing; an absent include yields null
        // instead.
        super(bindingComponent, root, 0
            , bindings[4] != null ? com.module.cloud.databinding.CloudIncludeLockBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = bindings[2] != null ? com.module.base.databinding.CommonBackgroundWhiteBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[3] != null ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[3]) : null;
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.module.cloud.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-invalidation bit and 0x1 is the click bit, unlike the home
                // binding, where the click bit is 0x2.
                mDirtyFlags = 0x2L;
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
        if (BR.click == variableId) {
            setClick((com.module.cloud.view.HomeTimeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.module.cloud.view.HomeTimeFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // Setting the click bit alone triggers a rebind pass that changes no view, since the
            // listener already reads mClick when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener, so it is set once after construction; a
        // later invalidateAll sets the same object again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvTitle.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.module.cloud.view.HomeTimeFragment click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // mClick is read once into a local, so the null check and the call see the same handler; a
        // tap with no handler does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onClickQuestion();
        }
    }
}
