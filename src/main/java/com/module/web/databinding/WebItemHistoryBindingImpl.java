/*
 * Binds a browsing-history bean to a list row: the icon view gets a drawable built from the bean's
 * icon string, and the text view gets the title, falling back to the url when the title is null or
 * empty. Changes arrive through setBean or the observed bean, set dirty bits and request a rebind.
 * executeBindings consumes the bits under the lock and updates only the affected views. Bits: 0x1
 * bean replaced or fully changed, 0x2 url changed, 0x4 invalidate all.
 */
package com.module.web.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.web.BR;

public class WebItemHistoryBindingImpl extends WebItemHistoryBinding {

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

    public WebItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root layout, 1 icon image view, 2 the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: the bean is the only observed object, in slot 0.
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
                // 0x4 alone covers every update, because both the icon mask 0x5 and the text mask
                // 0x7 include it.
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
        // Only BR.bean is recognised here; any other id returns false.
        if (BR.bean == variableId) {
            setBean((com.module.web.bean.WebHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.web.bean.WebHistoryBean Bean) {
        // Unregisters the previous bean and observes this one in slot 0; a null bean simply clears
        // the slot.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Requests the rebind that will run executeBindings with the new 0x1 bit.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.module.web.bean.WebHistoryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.module.web.bean.WebHistoryBean Bean, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshotting then zeroing the flags lets new changes during this pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }
        com.module.web.bean.WebHistoryBean bean = mBean;
        android.graphics.drawable.Drawable beanIconDrawableToByte = null;
        boolean beanTitleIsEmpty = false;
        java.lang.String beanTitle = null;
        java.lang.String beanUrl = null;
        java.lang.String beanTitleIsEmptyBeanUrlBeanTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Icon work runs for 0x1 or 0x4 only. For example, flags 0x2 skip it and only the text
            // is redone.
            if ((dirtyFlags & 0x5L) != 0) {
                String beanIcon = null;
                if (bean != null) {
                    // read bean.icon
                    beanIcon = bean.getIcon();
                }

                // read com.module.base.utils.DrawableUtils.byteToDrawable(bean.icon)
                beanIconDrawableToByte = com.module.base.utils.DrawableUtils.byteToDrawable(beanIcon);
            }


                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }


                // read TextUtils.isEmpty(bean.title)
                beanTitleIsEmpty = android.text.TextUtils.isEmpty(beanTitle);
            // Bit 0x10 means the url is shown and 0x8 means the title is shown; both stay in the
            // local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(beanTitleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The url is read only on the empty-title branch, so a row with a title never
                // calls getUrl.
                if ((dirtyFlags & 0x10L) != 0) {

                        if (bean != null) {
                            // read bean.url
                            beanUrl = bean.getUrl();
                        }
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: title null and url "y" show "y"; title "Docs" shows "Docs".
            beanTitleIsEmptyBeanUrlBeanTitle = ((beanTitleIsEmpty) ? (beanUrl) : (beanTitle));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.module.app.utils.GlideUtils.load(this.ivIcon, beanIconDrawableToByte);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTitleIsEmptyBeanUrlBeanTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
