/*
 * Concrete binding for app_item_emoji2 that shows an Emoji's image in ivImg. The constructor maps
 * two views, the RelativeLayout root in slot 0 and ivImg in slot 1, clears their tags and requests
 * a first bind. setBean stores the bean and sets dirty bit 0x1, and invalidateAll sets bit 0x2. On
 * either bit, executeBindings loads the bean's idRes into ivImg through GlideUtils.loadEmpty,
 * passing 0 when the bean is null.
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

public class AppItemEmoji2BindingImpl extends AppItemEmoji2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout has no id-only views to map, so this stays null.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public AppItemEmoji2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size: slot 0 for the root and slot 1 for ivImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppItemEmoji2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // mapBindings found these views through their layout tags; clearing them leaves the tags
        // free for other uses.
        this.ivImg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so a full invalidation
                // reloads the image even when the bean is null.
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
        // Only BR.bean is accepted; any other id returns false and leaves mBean unchanged.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((Emoji) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable Emoji Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 also passes the 0x3 mask, so every setBean call, even with the same bean,
            // causes a reload.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // requestRebind schedules executeBindings instead of running it, so several setBean calls
        // before the frame produce one bind.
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
            // The flags are cleared under the lock, so a setBean that races with this pass leaves
            // its bit set and triggers another bind.
            mDirtyFlags = 0;
        }
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            Emoji bean = mBean;
            // bean.idRes
            int beanIdRes = 0;

        // Mask 0x3 covers both bits. Example: after only setBean, dirty is 0x1, 0x1 & 0x3 = 1, so
        // idRes is read and the image reloads.
        if ((dirtyFlags & 0x3L) != 0) {

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                // With a null bean, beanIdRes keeps its initial 0, and that 0 is what loadEmpty
                // receives.
                beanIdRes = bean.getIdRes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            GlideUtils.loadEmpty(this.ivImg, beanIdRes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
