/*
 * Binds a bookmark bean to a list row. The icon view shows a drawable made from the bean's icon
 * string, and the text view shows the title, or the url when the title is empty. setBean and the
 * bean's own change notifications set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock and refreshes only the views they cover. Bit
 * 0x1 means the bean was replaced or fully changed, 0x2 its url changed, and 0x4 that everything
 * is invalid.
 */
package com.module.web.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.web.BR;

public class WebItemBookmarkBindingImpl extends WebItemBookmarkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.module.base.widget.skin.s.layout.SConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public WebItemBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: slot 0 the root layout, slot 1 the icon, slot 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebItemBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is used for the bean.
        super(bindingComponent, root, 1
            ,(android.widget.ImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (com.module.base.widget.skin.s.layout.SConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It lies inside both masks 0x5 and 0x7, so a full
                // rebind refreshes icon and text.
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
            setBean((com.module.web.bean.WebBookMarkBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.web.bean.WebBookMarkBean Bean) {
        // Moves the change listener to the new bean in slot 0, so that bean's later notifications
        // reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that the bean variable changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.module.web.bean.WebBookMarkBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.module.web.bean.WebBookMarkBean Bean, int fieldId) {
        // BR._all marks the whole bean as changed, the same bit setBean sets. A url change sets
        // only 0x2, which refreshes the text but not the icon. Any other field id schedules
        // nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.url) {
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
            // Copying and zeroing the flags inside the lock means changes arriving while this
            // method runs land in fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.web.bean.WebBookMarkBean bean = mBean;
        android.graphics.drawable.Drawable beanIconDrawableToByte = null;
        boolean beanTitleIsEmpty = false;
        java.lang.String beanTitle = null;
        java.lang.String beanUrl = null;
        java.lang.String beanTitleIsEmptyBeanUrlBeanTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The icon is recomputed only for bits 0x1 or 0x4; a url-only change (0x2) keeps the
            // current drawable.
            if ((dirtyFlags & 0x5L) != 0) {
                String beanIcon = null;
                if (bean != null) {
                    // read bean.icon
                    beanIcon = bean.getIcon();
                }

                // read com.module.base.utils.DrawableUtils.byteToDrawable(bean.icon)
                beanIconDrawableToByte = com.module.base.utils.DrawableUtils.byteToDrawable(beanIcon);
            }


                // The title is read for every dirty bit because the shown text depends on it. A
                // null bean leaves it null, which TextUtils.isEmpty treats as empty.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }


                // read TextUtils.isEmpty(bean.title)
                beanTitleIsEmpty = android.text.TextUtils.isEmpty(beanTitle);
            // 0x10 and 0x8 are local bits recording which side of the title-or-url choice is
            // taken; they never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(beanTitleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The url is fetched only when the title is empty, since otherwise it is not
                // shown.
                if ((dirtyFlags & 0x10L) != 0) {

                        if (bean != null) {
                            // read bean.url
                            beanUrl = bean.getUrl();
                        }
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: title "" and url "x" give "x"; title "News" gives "News" whatever the url;
            // a null bean gives null.
            beanTitleIsEmptyBeanUrlBeanTitle = ((beanTitleIsEmpty) ? (beanUrl) : (beanTitle));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the drawable built above to GlideUtils for the icon view.
            com.module.app.utils.GlideUtils.load(this.ivIcon, beanIconDrawableToByte);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTitleIsEmptyBeanUrlBeanTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
