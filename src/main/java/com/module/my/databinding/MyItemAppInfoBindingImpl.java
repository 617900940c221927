/*
 * Keeps the app-info row in step with its PretendAppBean by recording what changed in a bit mask
 * and applying only the affected view updates. setBean and the bean's change callbacks set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * the mask, reads the bean, and pushes the icon, label, VIP badge visibility and selected state
 * into the views. Bit 0x1 means the whole bean changed, 0x2 only its select property, and 0x4 a
 * full invalidation; higher bits are set only inside executeBindings, to record which branch of a
 * conditional was taken.
 */
package com.module.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.app.bean.PretendAppBean;
import com.module.my.BR;

public class MyItemAppInfoBindingImpl extends MyItemAppInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MyItemAppInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root. The casts below show the order: slot
        // 0 is the root layout, 1 the icon, 2 the name and 3 the VIP label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyItemAppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the bean, at index 0, gets change
        // callbacks.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.module.base.widget.skin.s.layout.SConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (jp.shts.android.library.TriangleLabelView) bindings[3]
            );
        // Tags on the mapped views are reset to null once mapping has read them.
        this.ivIcon.setTag(null);
        this.layoutContent.setTag(null);
        this.tvName.setTag(null);
        this.vVip.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to populate every view, even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and the 0x7 masks of executeBindings, so a full
                // invalidation refreshes every view.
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
            setBean((PretendAppBean) variable);
        }
        else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable PretendAppBean Bean) {
        // Observes the new bean at local field 0 in place of any earlier one, so its property
        // changes reach onFieldChange.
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
                // Only local field 0 exists; any other id returns false and causes no rebind.
                return onChangeBean((PretendAppBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(PretendAppBean Bean, int fieldId) {
        // An all-properties notice marks the whole bean dirty. A select change sets only 0x2,
        // which in executeBindings reapplies the selected state without touching the icon, text or
        // badge.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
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
            // Takes and clears the mask under the lock, so bits set while binding runs are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindingInt = 0;
        java.lang.String bindingString = null;
        boolean beanVip = false;
        int vVipVisibility = 0;
        boolean bindingBoolean = false;
        boolean beanSelect = false;
        // Reads the field once, so the whole pass works on a single bean.
        com.module.app.bean.PretendAppBean Bean = mBean;
        boolean dirtyFlagsAny = (dirtyFlags & 0x7L) != 0;

        if (dirtyFlagsAny) {


            if ((dirtyFlags & 0x5L) != 0) {
                // With a null bean the defaults stay: null alias, vip false and icon 0. The badge
                // is then GONE and the text is set to null, because the name is not read either.
                if(Bean != null) {
                    // read Bean.alias
                    bindingString = Bean.getAlias();
                    // read Bean.vip
                    beanVip = Bean.isVip();
                    // read Bean.icon
                    bindingInt = Bean.getIcon();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(beanVip) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read android.text.TextUtils.isEmpty(Bean.alias)
                bindingBoolean = android.text.TextUtils.isEmpty(bindingString);
                // read Bean.vip ? View.VISIBLE : View.GONE
                vVipVisibility = ((beanVip) ? (View.VISIBLE) : (View.GONE));

                if((dirtyFlags & 0x5L) != 0) {
                    if(bindingBoolean) {
                            // 0x10 marks an empty alias, which makes the name read below. For
                            // example, an alias of "" with a name of "Clock" shows "Clock", while
                            // an alias of "Timer" shows "Timer".
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

            if (Bean != null) {
                // read Bean.select
                beanSelect = Bean.getSelect();
            }
        }

        java.lang.String tvNameAndroidStringNamedAlias = null;
        // The name is read only when the alias is empty, so it is never fetched for a bean that
        // has an alias.
        if ((dirtyFlags & 0x10L) != 0) {


            if (Bean != null) {
                // read Bean.name
                tvNameAndroidStringNamedAlias = Bean.getName();
            }
        }

        java.lang.String tvNameBeantextText = null;
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon, text and badge update together when the bean is dirty or everything is
            // invalidated; a select-only change skips them.
            com.module.app.utils.BindingAdapterUtils.loadRes(this.ivIcon, bindingInt);
            // an empty alias falls back to the name
            if(bindingBoolean) {
                    tvNameBeantextText = tvNameAndroidStringNamedAlias;
            }
            else {
                    tvNameBeantextText = bindingString;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameBeantextText);
            this.vVip.setVisibility(vVipVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three low bits reapplies the selection, including a full rebind.
            com.module.app.utils.BindingAdapterUtils.setSelected(this.layoutContent, beanSelect);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
