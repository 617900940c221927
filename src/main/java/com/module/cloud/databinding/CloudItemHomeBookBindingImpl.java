/*
 * Forwards a BookBean and a default icon to the included cloud_item_book binding. It observes both
 * the bean and the child binding and propagates invalidation, pending checks and the lifecycle
 * owner to the child. A setter ORs a dirty bit and requests a rebind. executeBindings copies the
 * changed values into the child and then runs the child's own pending bindings in the same pass.
 */
package com.module.cloud.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.BR;
import com.module.cloud.R;

public class CloudItemHomeBookBindingImpl extends CloudItemHomeBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for two binding slots: the root at 0 and the include at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // View 0, the root, holds an include of cloud_item_book stored at index 1, which
        // mapBindings fills with that layout's binding rather than a plain view.
        sIncludes.setIncludes(0
            , new String[] {"cloud_item_book"}
            , new int[] {1}
            , new int[] {R.layout.cloud_item_book});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    public CloudItemHomeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CloudItemHomeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot 0 is for the included binding and slot 1 is for the bean; this matches
        // updateRegistration(1, ...) in setBean.
        super(bindingComponent, root, 2
            , (com.module.cloud.databinding.CloudItemBookBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding so its changes reach onFieldChange as slot 0.
        setContainedBinding(this.layout_10);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xa and 0xc, so the first pass pushes both values into
                // the child; the child is invalidated too, so its own views are fully rebound.
                mDirtyFlags = 0x8L;
        }
        layout_10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, because executeBindings flushes it.
        if (layout_10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.defaultIcon == variableId) {
            setDefaultIcon((Drawable) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.module.cloud.bean.BookBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultIcon(@Nullable Drawable DefaultIcon) {
        this.mDefaultIcon = DefaultIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.defaultIcon);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.module.cloud.bean.BookBean Bean) {
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        layout_10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.module.cloud.databinding.CloudItemBookBinding) object, fieldId);
            case 1 :
                return onChangeBean((com.module.cloud.bean.BookBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.module.cloud.databinding.CloudItemBookBinding Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 matches neither 0xa nor 0xc; it only marks this binding pending, so
                    // executeBindings runs and executeBindingsOn flushes the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.module.cloud.bean.BookBean Bean, int fieldId) {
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
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable defaultIcon = mDefaultIcon;
        com.module.cloud.bean.BookBean bean = mBean;
        // 0xa means a new bean (0x2) or a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.layout_10.setBean(bean);
        }
        // 0xc means a new defaultIcon (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.layout_10.setDefaultIcon(defaultIcon);
        }
        // Runs the child's pending bindings now, so the values set above reach its views before
        // this method returns.
        executeBindingsOn(layout_10);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): bean
        flag 2 (0x4L): defaultIcon
        flag 3 (0x8L): null
    flag mapping end*/
}
