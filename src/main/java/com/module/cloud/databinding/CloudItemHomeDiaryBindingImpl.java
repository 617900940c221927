/*
 * Concrete binding for cloud_item_home_diary that forwards its DiaryBean into the included
 * cloud_item_diary binding. mDirtyFlags holds three bits: 0x1 for the included layout, 0x2 for the
 * bean and 0x4 for a full rebind. setBean, onFieldChange and invalidateAll set these bits.
 * executeBindings reads and clears them under the lock, sends the bean to layout_10 when 0x2 or
 * 0x4 is set, and always flushes the included binding.
 */
package com.module.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.BR;
import com.module.cloud.R;

public class CloudItemHomeDiaryBindingImpl extends CloudItemHomeDiaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at index 0 and the included diary row at index 1, inside view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"cloud_item_diary"}
            , new int[] {1}
            , new int[] {R.layout.cloud_item_diary});
        // No views are found by id. The root and the include are the only two slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    public CloudItemHomeDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a two-slot array from these tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CloudItemHomeDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the included binding and slot 1 is the bean.
        super(bindingComponent, root, 2
            , (com.module.cloud.databinding.CloudItemDiaryBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the included binding forward its rebind requests to this binding, so both run in
        // one pass.
        setContainedBinding(this.layout_10);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings pushes the bean into the row, which is
        // null until setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, because 0x4 alone stands for everything and
                // executeBindings' mask 0x6 includes it.
                mDirtyFlags = 0x4L;
        }
        // Cascades so the included row rebinds all of its own views too.
        layout_10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included row still has some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout_10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted. Any other id returns false and the value is ignored.
        if (BR.bean == variableId) {
            setBean((com.module.cloud.bean.DiaryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.cloud.bean.DiaryBean Bean) {
        // Observes the new bean as local field 1 in place of the previous one, so its changes
        // reach onChangeBean.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Or-ed under the same lock executeBindings uses to read and clear, so a bit set in
            // between is not lost.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's bean property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down, so LiveData in the included row follows the same lifecycle.
        layout_10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations: 0 is the included layout and 1 is the bean. Other
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.module.cloud.databinding.CloudItemDiaryBinding) object, fieldId);
            case 1 :
                return onChangeBean((com.module.cloud.bean.DiaryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.module.cloud.databinding.CloudItemDiaryBinding Layout, int fieldId) {
        // Only a whole-object change counts. Property-level changes return false and mark nothing
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.module.cloud.bean.DiaryBean Bean, int fieldId) {
        // Property-level changes are ignored, because this layout only hands the whole bean on to
        // the row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared in one locked step, so bits set during the work below wait for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.module.cloud.bean.DiaryBean bean = mBean;
        // 0x6 = bean or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // Sends the bean even when it is null. A change that sets only bit 0x1 does not resend
            // it.
            this.layout_10.setBean(bean);
        }
        // Runs on every pass, even with no bits set here, so pending work in the included row is
        // flushed too.
        executeBindingsOn(layout_10);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
