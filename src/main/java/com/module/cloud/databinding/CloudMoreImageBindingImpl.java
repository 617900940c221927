/*
 * Binds the cloud_more_image layout, which has no variables. The constructor finds the root
 * SFrameLayout and the ivAdd image, clears the root tag and schedules a bind. The dirty bits only
 * keep hasPendingBindings true until the first executeBindings clears them.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.cloud.R;

public class CloudMoreImageBindingImpl extends CloudMoreImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_add goes to slot 1 and the tagged root fills slot 0, so mapBindings is asked for 2
        // slots.
        sViewsWithIds.put(R.id.iv_add, 1);
    }
    // views
    @NonNull
    private final com.module.base.widget.skin.s.layout.SFrameLayout mboundView0;

    public CloudMoreImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CloudMoreImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 registration slots, since nothing is observed.
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.SImageView) bindings[1]
            );
        this.mboundView0 = (com.module.base.widget.skin.s.layout.SFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
                // Returns true for every id and stores nothing.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change is ever relevant.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the bits is what turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
