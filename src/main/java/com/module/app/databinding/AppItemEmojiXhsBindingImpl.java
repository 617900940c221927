/*
 * Shows an Emoji item as a single image inside a RelativeLayout root, loading the bean's resource
 * id into that image through GlideUtils.loadEmpty. Setting a bean raises dirty bit 0x1, and
 * invalidateAll sets bit 0x2; each then requests a rebind. executeBindings takes a snapshot of the
 * flags and clears them inside the same synchronized block, then reloads the image when either bit
 * was set. Every read and write of mDirtyFlags is done under the object's lock.
 */
package com.module.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.app.BR;
import com.module.app.emoji.bean.Emoji;
import com.module.app.utils.GlideUtils;

public class AppItemEmojiXhsBindingImpl extends AppItemEmojiXhsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public AppItemEmojiXhsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array from the root, with no included layouts and no id
        // table: slot 0 holds the root RelativeLayout and slot 1 holds the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppItemEmojiXhsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Resets the view tags now that the views are held in fields.
        this.ivImg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs even when no bean is ever set: flag 0x2 passes the 0x3 check, so
        // loadEmpty is called with id 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough here because 0x2 alone already passes the
                // 0x3 mask in executeBindings.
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
            setBean((Emoji) variable);
        }
        else {
            // Any id other than BR.bean returns false, which tells the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable Emoji Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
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
            // The flags are copied and zeroed under one lock, so a setBean arriving after this
            // point sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the bean is null, so a null bean still leads to a loadEmpty call with id 0.
        int beanIdRes = 0;
        Emoji bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.idRes
                    beanIdRes = bean.getIdRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setBean(emoji) the flags are 0x1, 0x1 & 0x3 is non-zero, so the image
            // is loaded with emoji.getIdRes().
            GlideUtils.loadEmpty(this.ivImg, beanIdRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
