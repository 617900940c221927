/*
 * Concrete binding for the trash-user screen that maps the root and three shared sub-layouts but
 * binds no expressions. Its setters only store the variables and it observes no fields.
 * executeBindings just clears the dirty mask, so the only state it keeps is whether a first pass
 * has run. Variables set here can be read back through the base-class getters but change nothing
 * on screen through this binding.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.BR;

public class CloudActivityTrashUserBindingImpl extends CloudActivityTrashUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views need registering, so mapBindings receives null
        // tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.module.base.databinding.CommonBackgroundWhiteBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.module.app.databinding.AppCommonTitleBinding mboundView02;
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView03;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CloudActivityTrashUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root ConstraintLayout, and slots 1 to 3 are views for the
        // shared common bindings, each checked for null before binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CloudActivityTrashUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (bindings[1] != null) ? com.module.base.databinding.CommonBackgroundWhiteBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[2] != null) ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView03 = (bindings[3] != null) ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit ever set, and only here; it keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x10L;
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
        // Accepts the same four ids as the trash-all binding; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.module.cloud.model.TrashUserViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.cloud.view.TrashUserActivity) variable);
        }
        else if (BR.isChoose == variableId) {
            setIsChoose((java.lang.Boolean) variable);
        }
        else if (BR.isData == variableId) {
            setIsData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.cloud.model.TrashUserViewModel Vm) {
        // Plain store with no dirty bit, notification or rebind, and the three setters below
        // behave the same way.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.module.cloud.view.TrashUserActivity Click) {
        this.mClick = Click;
    }
    @Override
    public void setIsChoose(@Nullable java.lang.Boolean IsChoose) {
        this.mIsChoose = IsChoose;
    }
    @Override
    public void setIsData(@Nullable java.lang.Boolean IsData) {
        this.mIsData = IsData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the mask, after which hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
}
