/*
 * Concrete binding for app_common_title2, built from an array of root views rather than a single
 * root. mapBindings fills five slots from those roots. The private constructor passes the slots to
 * the base class in the order it expects, clears the view tags and marks the binding dirty. No
 * variables exist, so executeBindings only resets the flag.
 */
package com.module.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppCommonTitle2BindingImpl extends AppCommonTitle2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AppCommonTitle2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private AppCommonTitle2BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order: slot 0 is tvTitle and slot 1 is tvTitle2, while
        // the two image views sit at 2 and 3 and tvRight at 4.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[0]
            , (TextView) bindings[1]
            );
        // The tags used while mapping are cleared once the views are held.
        this.btnLeft1.setTag(null);
        this.btnRight1.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitle2.setTag(null);
        // The whole roots array is tagged, not only roots[0], which is the one passed to the base
        // class as its root.
        setRootTag(roots);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
