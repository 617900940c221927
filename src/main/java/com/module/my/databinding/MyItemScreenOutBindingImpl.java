/*
 * Binds an AppInfoBean to a row. The bean's icon goes through DrawableUtils.byteToDrawable and is
 * then loaded into ivImg with GlideUtils, the name fills tvName, and the select flag sets the
 * selected state of the root layout and vLine. The bean is registered as observable field 0;
 * whole-bean changes set bit 0x1, select changes set 0x2, and invalidateAll sets 0x4. In
 * executeBindings, the icon and name use mask 0x5 and the selection uses 0x7, so toggling select
 * does not rebuild the icon.
 */
package com.module.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.my.BR;
import com.module.my.R;

public class MyItemScreenOutBindingImpl extends MyItemScreenOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_img, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.barrier, 6);
    }
    @NonNull
    private final com.module.base.widget.skin.s.layout.SConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MyItemScreenOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 are the tagged bound views (root, image, name, line), and 4 to 6 are
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyItemScreenOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, slot 0, holds the bean. The array indices match the tags and the
        // id map above.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.module.base.widget.skin.s.SView) bindings[3]
            );
        // Tags are cleared only on the tagged views. The card, number text and barrier were found
        // by id and carry no binding tag.
        this.ivImg.setTag(null);
        mboundView0 = (com.module.base.widget.skin.s.layout.SConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setBean((com.module.my.bean.AppInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.my.bean.AppInfoBean Bean) {
        // Slot 0 registration sends the bean's property changes to onFieldChange. A new bean
        // replaces the old listener.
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
                return onChangeBean((com.module.my.bean.AppInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true when a rebind is needed. Changes to any field other than _all and select are
     * ignored.
     */
    private boolean onChangeBean(com.module.my.bean.AppInfoBean Bean, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.my.bean.AppInfoBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanIcon = null;
        boolean beanSelect = false;
        java.lang.Object beanIconDrawable = null;

        // For example, a select change alone gives 0x2. The select flag is read, but 0x2 & 0x5 is
        // zero, so the name, the icon conversion and the Glide load are all skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (bean != null) {
                    // read bean.select
                    beanSelect = bean.getSelect();
                }
            // Mask 0x5 means the bean was replaced or everything was invalidated. Only then is the
            // icon converted and the name read.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (bean != null) {
                        // read bean.name
                        beanName = bean.getName();
                        // read bean.icon
                        beanIcon = bean.getIcon();
                    }

                    // read DrawableUtils.byteToDrawable(bean.icon)
                    beanIconDrawable = com.module.base.utils.DrawableUtils.byteToDrawable(beanIcon);
            }
        }
        // With a null bean, the name is cleared and the image load receives the converted value of
        // a null icon.
        if ((dirtyFlags & 0x5L) != 0) {

            com.module.app.utils.GlideUtils.load(this.ivImg, beanIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
        }
        // The select value is applied to both the root and the divider line, so the two always
        // share one selected state.
        if ((dirtyFlags & 0x7L) != 0) {

            com.module.app.utils.BindingAdapterUtils.setSelected(this.mboundView0, beanSelect);
            com.module.app.utils.BindingAdapterUtils.setSelected(this.vLine, beanSelect);
        }
    }
}
