/*
 * Concrete item_error binding that has no variables and no observed fields. The public constructor
 * uses mapBindings to collect views into a two-slot array: slot 0 holds the root and slot 1 holds
 * v_error. It then tags the root and marks the binding dirty. invalidateAll sets a dirty bit and
 * requests a rebind, and executeBindings only clears that bit, so hasPendingBindings reports true
 * between the two calls.
 */
package com.module.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.base.R;

public class ItemErrorBindingImpl extends ItemErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps v_error to slot 1; slot 0 is reserved for the root, which is why mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.v_error, 1);
    }

    public ItemErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the array by the id map above. The
        // private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields to the superclass, matching onFieldChange, which never
        // reacts.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (View) bindings[1]
            );
        // Clears any tag left on the root, then setRootTag stores this binding on the view so it
        // can be found from the view later.
        this.layout_10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Access to mDirtyFlags is synchronized on this, so invalidateAll, hasPendingBindings and
        // executeBindings see a consistent value across threads.
        synchronized(this) {
                // Only bit 0 is used because nothing else can become dirty; any nonzero value
                // means a pass is pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
