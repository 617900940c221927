/*
 * Binds the version record screen, where the constructor collects a root RelativeLayout and three
 * included layouts (white background, title and vertical list), and no view depends on a variable.
 * setVm only stores the view model and executeBindings only clears the dirty flags, so a rebind
 * changes nothing on screen.
 */
package com.module.my.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.my.BR;

public class MyActivityVersionRecordBindingImpl extends MyActivityVersionRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot is filled from the layout; none is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @Nullable
    private final com.module.base.databinding.CommonBackgroundWhiteBinding mboundView0;
    @Nullable
    private final com.module.app.databinding.AppCommonTitleBinding mboundView02;
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView03;
    private long mDirtyFlags = -1L;

    public MyActivityVersionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: 0 is the root RelativeLayout, and 1 to 3 are the included background, title
        // and list layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyActivityVersionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Bound only when the included layout is present; the field is null otherwise.
        this.mboundView0 = (bindings[1]) != null ? com.module.base.databinding.CommonBackgroundWhiteBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[2]) != null ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView03 = (bindings[3]) != null ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // Called last so the first rebind is requested once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here, and it keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Any other id returns false to show the value was not taken.
        if (BR.vm == variableId) {
            setVm((com.module.my.model.VersionRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.my.model.VersionRecordViewModel Vm) {
        // Sets no dirty bit and requests no rebind; the view model is held for getVm only.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags under the lock is the whole
            // pass.
            mDirtyFlags = 0;
        }
    }
}
