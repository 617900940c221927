/*
 * Concrete binding for the auto skin night layout: it maps the layout's views into an array, hands
 * the ID-bearing ones to the parent constructor, and privately keeps the views at slots 0 and 1
 * plus two included layouts. No view attribute depends on the vm variable, so the binding cycle
 * tracks a single pending-bind bit: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.module.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.app.databinding.AppCommonTitleBinding;
import com.module.base.databinding.CommonBackgroundBinding;
import com.module.my.BR;
import com.module.my.R;
import com.module.my.model.AutoSkinNightViewModel;

public class MyActivityAutoSkinNightBindingImpl extends MyActivityAutoSkinNightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view IDs to array slots 4 to 15; slots 0 to 3 hold the tagged views and included
        // layouts read in the constructor, which is why mapBindings is asked for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no, 4);
        sViewsWithIds.put(R.id.iv_select_no, 5);
        sViewsWithIds.put(R.id.layout_system, 6);
        sViewsWithIds.put(R.id.iv_select_system, 7);
        sViewsWithIds.put(R.id.layout_time, 8);
        sViewsWithIds.put(R.id.iv_select_time, 9);
        sViewsWithIds.put(R.id.layout_time_select, 10);
        sViewsWithIds.put(R.id.tv_start_title, 11);
        sViewsWithIds.put(R.id.tv_start_time, 12);
        sViewsWithIds.put(R.id.tv_end_title, 13);
        sViewsWithIds.put(R.id.tv_end_time, 14);
        sViewsWithIds.put(R.id.v_mask, 15);
    }

    @Nullable
    private final CommonBackgroundBinding mboundView0;
    @Nullable
    private final AppCommonTitleBinding mboundView11;
    @NonNull
    private final FrameLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MyActivityAutoSkinNightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MyActivityAutoSkinNightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the casts pair each slot with its field, for example slot
        // 5 becomes ivSelectNo and slot 15 becomes vMask, matching the ID table above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (View) bindings[15]
            );
        // Slots 2 and 3 are included layouts; each is wrapped in its own binding only when
        // mapBindings found it, otherwise the field stays null.
        this.mboundView0 = bindings[2] != null ? CommonBackgroundBinding.bind((View) bindings[2]) : null;
        this.mboundView01 = (FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings read, leaving the view's
        // tag free for other use.
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[3] != null ? AppCommonTitleBinding.bind((View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit this binding uses; any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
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
        // Only BR.vm is accepted; any other ID returns false so the caller knows the variable does
        // not belong to this layout.
        if (BR.vm == variableId) {
            setVm((AutoSkinNightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AutoSkinNightViewModel Vm) {
        // Stores the reference without marking dirty or requesting a rebind, consistent with
        // executeBindings having nothing to bind.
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
}
