/*
 * Fills the version-record item, with tvTitle showing the bean's title and tvContent its content.
 * setBean and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the flags under the lock and, if either bit is set, copies both strings into
 * the views. A null bean writes null to both texts.
 */
package com.module.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.my.BR;

public class MyItemVersionRecordBindingImpl extends MyItemVersionRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MyItemVersionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, 1 the title and 2
        // the content, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyItemVersionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // Tags are cleared once the views are mapped, and the root is then tagged for later
        // lookup.
        setRootTag(root);
        // Sets the flags so the first pass writes the texts even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the bean bit. executeBindings tests 0x3,
                // so either bit causes a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means a change has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted. Any other id returns false, so the caller learns the variable
        // is not in this layout.
        if (BR.bean == variableId) {
            setBean((com.module.my.bean.VersionRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.my.bean.VersionRecordBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset together under the lock, so a setBean during binding sets a
            // fresh bit and brings another pass.
            mDirtyFlags = 0;
        }
        com.module.my.bean.VersionRecordBean bean = mBean;
        java.lang.String beanContent = null;
        java.lang.String beanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
}
