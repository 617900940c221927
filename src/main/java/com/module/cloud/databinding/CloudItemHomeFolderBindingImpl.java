/*
 * Concrete binding for the cloud_item_home_folder layout that puts the folder bean's name into
 * tvTitle. mDirtyFlags holds three bits: 0x1 for a new or wholly changed bean, 0x2 for a change to
 * its name property, and 0x4 for a full rebind. setBean, onFieldChange and invalidateAll set these
 * bits. executeBindings reads and clears them under the lock; if any bit is set, it reads
 * getName() and writes the result to the title. The name is null when there is no bean.
 */
package com.module.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.BR;
import com.module.cloud.R;
import com.module.privacy.bean.FolderBaseBean;

/**
 * Binds the folder name into tv_title. The "view all" link and the picture strip are found by id
 * and driven by the holder.
 */
public class CloudItemHomeFolderBindingImpl extends CloudItemHomeFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_all, 2);
        // tv_title has no id entry here. It is bound by an expression, so mapBindings finds it
        // through its binding tag and places it in slot 1.
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CloudItemHomeFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the bound title, 2 and 3 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CloudItemHomeFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the bean, as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags used by mapBindings are cleared from the root and the title.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone stands for a full rebind, and the mask 0x7 in executeBindings covers
                // it.
                mDirtyFlags = 0x4L;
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
            setBean((FolderBaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable FolderBaseBean Bean) {
        // Registers the bean as local field 0 in place of the previous one, so its property
        // changes reach onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((FolderBaseBean) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-bean change sets 0x1 and a name change sets 0x2. Any other property id returns
     * false, since only the name is bound.
     */
    private boolean onChangeBean(FolderBaseBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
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
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        FolderBaseBean bean = mBean;

        // One mask covers all three bits. For example, flags 0x2 after a name change give 0x2 &
        // 0x7 = 0x2, so the title is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no bean, the name stays null and the title receives null, which shows no
                // text.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.name
        flag 2 (0x4L): null
    flag mapping end*/
}
