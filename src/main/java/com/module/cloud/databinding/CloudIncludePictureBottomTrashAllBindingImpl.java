/*
 * Binds the trash-all delete bar to a TrashAllActivity click handler and a TrashAllViewModel. The
 * constructor maps two tagged views, wires one click callback and marks everything dirty.
 * executeBindings then attaches that callback to the delete label. A tap calls onClickDelete on
 * whatever handler is set at tap time.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.module.cloud.BR;

public class CloudIncludePictureBottomTrashAllBindingImpl extends CloudIncludePictureBottomTrashAllBinding implements com.module.cloud.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; both slots, the bar at 0 and the delete label at 1,
        // come from tags in the layout.
        sViewsWithIds = null;
    }

    // StateFields
    private long mDirtyFlags = -1L;

    public CloudIncludePictureBottomTrashAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CloudIncludePictureBottomTrashAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llBottom.setTag(null);
        this.tvDel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.module.cloud.generated.callback.OnClickListener(this, 1);
        // A full invalidation makes the first executeBindings attach the delete listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and 0x2 is the click bit.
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
        if (BR.vm == variableId) {
            setVm((com.module.cloud.model.TrashAllViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.cloud.view.TrashAllActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.cloud.model.TrashAllViewModel Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mVm, so a new view model changes no view.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.module.cloud.view.TrashAllActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        // The rebind this schedules finds only 0x2 set, and 0x2 & 0x4 is zero, so no listener is
        // reassigned; the stored handler is picked up at the next tap.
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
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvDel.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.module.cloud.view.TrashAllActivity click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // Copying mClick first means the check and the call use the same handler; a tap before
        // setClick, or after setClick(null), is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onClickDelete();
        }
    }
}
