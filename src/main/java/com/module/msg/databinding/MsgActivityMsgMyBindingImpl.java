/*
 * Holds typed references to the views of one activity layout and tracks whether a binding pass is
 * pending. The public constructor has the data binding library walk the root view tree into a
 * five-slot array. The private constructor then takes views out by slot, binds the two included
 * layouts and queues a first pass. The vm variable is stored, but no view reads it, so each
 * binding pass only clears the dirty flags.
 */
package com.module.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.msg.BR;
import com.module.msg.R;

public class MsgActivityMsgMyBindingImpl extends MsgActivityMsgMyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fragment container is found by id, into slot 4; the library fills the other
        // slots by its own lookup.
        sViewsWithIds.put(R.id.layout_fragment, 4);
    }
    // views
    @Nullable
    private final com.module.base.databinding.CommonBackgroundWhiteBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.module.app.databinding.AppCommonTitleBinding mboundView11;

    public MsgActivityMsgMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgActivityMsgMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            );
        // An included layout may be absent from the tree; its slot is then null and no child
        // binding is made.
        this.mboundView0 = bindings[2] != null ? com.module.base.databinding.CommonBackgroundWhiteBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[3] != null ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // This sets a nonzero flag and requests a rebind, so the first binding pass is queued once
        // the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them, so the all-ones start
                // value becomes 0x2.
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
        if (BR.vm == variableId) {
            setVm((com.module.app.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.app.base.BaseViewModel Vm) {
        // This only stores the reference: nothing is marked dirty and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
