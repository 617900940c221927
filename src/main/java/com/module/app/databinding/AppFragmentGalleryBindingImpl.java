/*
 * Makes the gallery binding concrete: the view tree is scanned once into three slots, with the
 * FrameLayout root in slot 0 and the two child views passed to the parent constructor. With no
 * bound expressions, the dirty flags only mark that a pass is pending. invalidateAll sets bit 0
 * and requests a rebind, executeBindings just clears the flags, and hasPendingBindings reports
 * whether any bit is still set.
 */
package com.module.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.app.R;

public class AppFragmentGalleryBindingImpl extends AppFragmentGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // loading takes slot 1 and iv_image takes slot 2, so the constructor below reads
        // bindings[2] before bindings[1] to match the parent's parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public AppFragmentGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppFragmentGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag after lookup, then setRootTag records this binding on the root
        // view.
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
        // Reports every id as set while storing nothing, because the flag mapping has no variable
        // entries.
        boolean variableSet = true;
        return variableSet;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
