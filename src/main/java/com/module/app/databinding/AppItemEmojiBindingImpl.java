/*
 * Concrete binding for app_item_emoji that loads an Emoji image into ivImg. The constructor takes
 * the root RelativeLayout from slot 0 and ivImg from slot 1, clears their tags and calls
 * invalidateAll. setBean marks dirty bit 0x1 and invalidateAll marks bit 0x2. executeBindings
 * reacts to either bit by passing the bean's idRes, or 0 for a null bean, to GlideUtils.loadEmpty.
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

public class AppItemEmojiBindingImpl extends AppItemEmojiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone, so this stays null.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public AppItemEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 is the root and index 1 is ivImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppItemEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.ivImg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared so that other code can
        // use them.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test below, so an invalidation always reloads the
                // image, using 0 if no bean is set.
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
        // Returns false for any id other than BR.bean, so the caller can tell the variable was not
        // taken.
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
            // Bit 0x1 passes the 0x3 mask, so each call reloads the image, even when the same bean
            // is set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Only schedules executeBindings; several setBean calls before the next frame collapse
        // into one bind.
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
            // Copying and clearing under the lock means a concurrent setter's bit survives into
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            Emoji bean = mBean;
            // bean.idRes
            int beanIdRes = 0;

        // Example: after invalidateAll only, dirty is 0x2, 0x2 & 0x3 = 2, and with a null bean
        // beanIdRes stays 0.
        if ((dirtyFlags & 0x3L) != 0) {

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                beanIdRes = bean.getIdRes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives 0 when the bean is null, so ivImg is loaded with no resource id in that
            // case.
            GlideUtils.loadEmpty(this.ivImg, beanIdRes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
