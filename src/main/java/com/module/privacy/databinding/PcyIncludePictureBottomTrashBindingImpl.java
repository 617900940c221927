/*
 * Binds the trash bottom bar: it creates two click listeners, attaches them on the first pass and
 * forwards clicks to the TrashBaseActivity stored by setClick. Source id 1 goes to tvRecovery and
 * calls onClickExport; id 2 goes to tvDel and calls onClickDelete. No view reads either variable,
 * so executeBindings does work only when bit 0x4 is set, and only invalidateAll sets that bit.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.privacy.BR;

public class PcyIncludePictureBottomTrashBindingImpl extends PcyIncludePictureBottomTrashBinding implements com.module.privacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public PcyIncludePictureBottomTrashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the container, 1 is tvRecovery and 2 is tvDel,
        // following the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PcyIncludePictureBottomTrashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.llBottom.setTag(null);
        this.tvDel.setTag(null);
        this.tvRecovery.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.module.privacy.generated.callback.OnClickListener(this, 2);
        mCallback39 = new com.module.privacy.generated.callback.OnClickListener(this, 1);
        // Called after the listeners exist so that the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only one executeBindings tests. This assignment replaces the
                // all-ones starting value with exactly the bit that triggers listener attachment.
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
        // An unknown id returns false; a value of the wrong type fails in the cast.
        if (BR.vm == variableId) {
            setVm((com.module.privacy.model.TrashBaseViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.privacy.view.TrashBaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.privacy.model.TrashBaseViewModel Vm) {
        // Stores the view model without marking any bit or requesting a rebind.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.module.privacy.view.TrashBaseActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. The new activity still takes effect
            // because the callbacks read mClick at click time.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears under the lock, so bits set during this pass survive for
            // the next one.
            mDirtyFlags = 0;
        }

        // Only full invalidation attaches listeners; the listener objects are final and never
        // replaced.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvDel.setOnClickListener(mCallback40);
            this.tvRecovery.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.module.privacy.view.TrashBaseActivity click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is read into a local once. A null activity makes every click a no-op, and unknown
        // ids are ignored.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click.onClickExport()
                if (clickJavaLangObjectNull) {
                    click.onClickExport();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click.onClickDelete()
                if (clickJavaLangObjectNull) {
                    click.onClickDelete();
                }
                break;
            }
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
