/*
 * Concrete binding for the msg_frag_msg_my layout, built the same way as the hot binding but with
 * a MyMsgViewModel. The library maps the root tree into three slots: the root RelativeLayout, the
 * included recycler view layout and the add button. After construction the flags are nonzero and a
 * rebind is requested. executeBindings then only zeroes them, since no view reads the stored
 * model.
 */
package com.module.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.msg.BR;
import com.module.msg.R;

public class MsgFragMsgMyBindingImpl extends MsgFragMsgMyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_add is the only view found by id; it goes into slot 2, which is the slot cast to
        // SImageView for the parent.
        sViewsWithIds.put(R.id.iv_add, 2);
    }
    // views
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;

    public MsgFragMsgMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MsgFragMsgMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.SImageView) bindings[2]
            );
        // The include is bound as its own child binding only when its slot is filled; otherwise
        // this field is null.
        this.mboundView0 = bindings[1] != null ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any call here, including later ones, leaves exactly one bit set, so
                // hasPendingBindings returns true until the next executeBindings.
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
            // A value of another type passed with the vm id makes this cast throw, while null is
            // stored as is.
            setVm((com.module.msg.model.MyMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.msg.model.MyMsgViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This clears the flags under the same lock that invalidateAll and hasPendingBindings
            // use, so a check never sees a half-updated value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
