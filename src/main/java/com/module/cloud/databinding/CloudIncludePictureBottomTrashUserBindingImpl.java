/*
 * Binds the trash-user bottom bar, a ConstraintLayout root holding the delete TextView tvDel. The
 * constructor creates one click callback with source id 1 and calls invalidateAll, which raises
 * flag 0x4 and schedules a rebind. executeBindings then attaches that callback to tvDel whenever
 * flag 0x4 is pending. A tap reaches _internalCallbackOnClick, which reads the current mClick and
 * calls onClickDelete only when it is non-null. Because the target is read at tap time, setClick
 * can change it without any view update.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.cloud.BR;

public class CloudIncludePictureBottomTrashUserBindingImpl extends CloudIncludePictureBottomTrashUserBinding implements com.module.cloud.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CloudIncludePictureBottomTrashUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root layout and index 1 is tvDel. Both lookup
        // tables are null, so no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CloudIncludePictureBottomTrashUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate views during mapping. setRootTag then tags the root with
        // this binding, so a later bind on the same view can find it.
        this.llBottom.setTag(null);
        this.tvDel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.module.cloud.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the one flag that
                // executeBindings tests to attach the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some flag is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vm or click, telling the caller this layout has no
        // such variable.
        if (BR.vm == variableId) {
            setVm((com.module.cloud.model.TrashUserViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.cloud.view.TrashUserActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.cloud.model.TrashUserViewModel Vm) {
        // Only stores the view model; it raises no dirty flag and requests no rebind.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.module.cloud.view.TrashUserActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks click as changed.
            mDirtyFlags |= 0x2L;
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
        // The flags are copied and cleared under the lock, so a change made while binding runs
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvDel.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.module.cloud.view.TrashUserActivity click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            // sourceId is not checked because this class creates only the one callback.
            click.onClickDelete();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
