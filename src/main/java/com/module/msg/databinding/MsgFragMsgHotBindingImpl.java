/*
 * Concrete binding for the hot layout that maps three view slots once, binds the included recycler
 * view layout and tracks pending work in a dirty-flag word. The add button comes from the id
 * table, slot 0 is the root RelativeLayout and slot 1 is the include. The HotMsgViewModel is
 * stored when set but never read, so a binding pass only resets the flags.
 */
package com.module.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.msg.BR;
import com.module.msg.R;

public class MsgFragMsgHotBindingImpl extends MsgFragMsgHotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_add, 2);
    }
    // views
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;

    public MsgFragMsgHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the slot array (0 root, 1 include, 2 add button); mapping another view
        // needs a larger count and a new slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MsgFragMsgHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.SImageView) bindings[2]
            );
        // If the include is missing from the tree, its slot is null and so is this field.
        this.mboundView0 = bindings[1] != null ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // This asks the library to schedule executeBindings; the nonzero flag set above is what
        // makes hasPendingBindings report true until then.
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
            // The cast throws ClassCastException if an object of another type is passed with the
            // vm id; a null value passes through.
            setVm((com.module.msg.model.HotMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.msg.model.HotMsgViewModel Vm) {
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
