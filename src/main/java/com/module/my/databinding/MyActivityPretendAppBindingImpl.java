/*
 * Concrete binding for the pretend-app screen that unpacks the mapped tree into four slots: the
 * RelativeLayout root at index 0 and three included layouts at indexes 1 to 3, each wrapped in its
 * own binding when present. It observes no fields and writes no values to views, so a binding pass
 * only clears the dirty flags. setVm stores the model without marking anything dirty, so assigning
 * it never schedules a rebind.
 */
package com.module.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.my.BR;

public class MyActivityPretendAppBindingImpl extends MyActivityPretendAppBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.module.base.databinding.CommonBackgroundBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @Nullable
    private final com.module.app.databinding.AppCommonTitleBinding mboundView02;
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView03;

    public MyActivityPretendAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-entry array, which the private constructor then
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyActivityPretendAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Included layouts may be absent from the mapped array, so each one is bound only when its
        // slot is non-null and is otherwise left null.
        this.mboundView0 = (bindings[1] != null) ? com.module.base.databinding.CommonBackgroundBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker the view carried for mapping before this binding
        // claims the root.
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[2] != null) ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView03 = (bindings[3] != null) ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[3]) : null;
        // setRootTag records this binding on root, which is what the static bind methods find
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced by the single
                // full-refresh bit before the rebind is requested.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is still set; executeBindings resets them all to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false, and a value of the wrong type fails
        // the cast.
        if (BR.vm == variableId) {
            setVm((com.module.my.model.PretendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.my.model.PretendViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing here is bound to a view, so clearing the flags is the whole pass, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
