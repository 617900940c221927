/*
 * Concrete binding with no variables and no expressions. It only locates the layout's views and
 * passes them to the superclass fields. The ten views are found by id into slots 1 to 10, and the
 * root LinearLayout sits in slot 0. Dirty-flag handling remains, but executeBindings only clears
 * the flag and never changes a view.
 */
package com.module.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.my.R;

public class MyItemSkinBindingImpl extends MyItemSkinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is found by id, not by binding tag, because none of them has a binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.ll_head, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.iv_head_circle, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_update, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.iv_select, 8);
        sViewsWithIds.put(R.id.tv_preview, 9);
        sViewsWithIds.put(R.id.v_vip, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MyItemSkinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 is the root and slots 1 to 10 are the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyItemSkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (jp.shts.android.library.TriangleLabelView) bindings[10]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear. The children were found by id.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks a pending bind, and executeBindings clears it.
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
        // Reports every variable id as set, even though no value is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Clears the pending state without touching any view, because the layout has nothing to
        // bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
