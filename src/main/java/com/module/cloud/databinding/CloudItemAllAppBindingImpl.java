/*
 * Fills an all-apps row from an AppInfoBean. The four-slot view array holds the root, ivImg,
 * tvName and tvNum. setBean sets flag 0x1 and invalidateAll sets flag 0x2. executeBindings clears
 * the flags, and if either bit is set it reads the bean's name and icon, loads the icon through
 * GlideUtils and sets the name text. tvNum is only looked up by id and is never filled here.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.cloud.BR;
import com.module.cloud.R;

public class CloudItemAllAppBindingImpl extends CloudItemAllAppBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvNum has no binding expression, so it is found by its id and placed in slot 3.
        sViewsWithIds.put(R.id.tv_num, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CloudItemAllAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 is ivImg, 2 is tvName and 3 is tvNum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CloudItemAllAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.SImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the force-all bit. Because 0x3 covers it, this alone makes
                // executeBindings refresh both views.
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
        if (BR.bean == variableId) {
            // An id other than bean returns false, and nothing is stored.
            setBean((com.module.cloud.bean.AppInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.cloud.bean.AppInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * No observable fields are registered here (the count is 0), so there is never a change to
     * handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.module.cloud.bean.AppInfoBean bean = mBean;
        android.graphics.drawable.Drawable beanIcon = null;

        // Mask 0x3 means either the bean changed or a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean, the name and icon stay null, so the text and image are set from
            // null values rather than left showing the old row.
            if (bean != null) {
                // read bean.name
                beanName = bean.getName();
                // read bean.icon
                beanIcon = bean.getIcon();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated in the same pass, so the icon and name always come from the
            // same bean snapshot.
            com.module.app.utils.GlideUtils.load(this.ivImg, beanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
