/*
 * Binds one SpaceSwitchBean to a card item layout: the bean's name, second name, tag and path fill
 * text views, its del, vip, select and tag-empty state choose view visibility, and its enable flag
 * sets the card's alpha. setBean stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings then copies and clears the flags under the object
 * lock, and writes to the views only when either bit is set. The dirty flag word is the state
 * shared between the setters and executeBindings, so every access to it is synchronized.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.privacy.BR;
import com.module.privacy.R;

public class PcyItemSpaceSwitchBindingImpl extends PcyItemSpaceSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no expression get fixed slots in the bindings array:
        // layout_content at index 8 and layout_img at index 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.layout_img, 9);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PcyItemSpaceSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the inflated tree, and the private constructor
        // casts each slot to its view type, so slot numbers here and there must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PcyItemSpaceSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.module.base.widget.skin.s.layout.SConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.module.base.widget.skin.s.STextView) bindings[3]
            , (jp.shts.android.library.TriangleLabelView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each view that receives a value in
        // executeBindings.
        this.ivTrash.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvName2.setTag(null);
        this.tvPath.setTag(null);
        this.tvTag.setTag(null);
        this.tvTag2.setTag(null);
        this.vVip.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views get values even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning instead of OR-ing replaces the
                // all-ones value the field starts with.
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
        // Any id other than BR.bean returns false, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.module.privacy.bean.SpaceSwitchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.privacy.bean.SpaceSwitchBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local observable fields, so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a setBean arriving mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPath = null;
        java.lang.String beanTag = null;
        java.lang.String beanName2 = null;
        com.module.privacy.bean.SpaceSwitchBean bean = mBean;
        java.lang.String beanName = null;
        int bindingVisibilityBeanDelInt = 0;
        boolean bindingVisibilityTvTagTvTagIsEmptyBoolean = false;
        boolean beanSelect = false;
        java.lang.String beanShowPath = null;
        boolean beanTagIsEmpty = false;
        float beanEnableAlpha = 0;
        boolean beanVip = false;
        int beanVipVisibility = 0;
        int beanSelectVisibility = 0;
        boolean beanEnable = false;
        boolean beanDel = false;

        // 0x3 covers bean changed or full invalidate; with neither bit set nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            // read bean
            if (bean != null) {
                // read bean.enable
                beanEnable = bean.getEnable();
                // read bean.tag
                beanTag = bean.getTag();
                // read bean.name2
                beanName2 = bean.getName2();
                // read bean.del
                beanDel = bean.getDel();
                // read bean.vip
                beanVip = bean.getVip();
                // read bean.select
                beanSelect = bean.getSelect();
                // read bean.name
                beanName = bean.getName();
                // read bean.showPath
                beanShowPath = bean.getShowPath();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanEnable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanDel) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanVip) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSelect) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read bean.enable ? 1.0f : 0.5f
            beanEnableAlpha = ((beanEnable) ? (1.0f) : (0.5f));

            // read TextUtils.isEmpty(bean.tag)
            beanTagIsEmpty = android.text.TextUtils.isEmpty(beanTag);
            // read bean.del ? View.VISIBLE : View.GONE
            bindingVisibilityBeanDelInt = ((beanDel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read bean.vip ? View.VISIBLE : View.GONE
            beanVipVisibility = ((beanVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read bean.select ? View.VISIBLE : View.GONE
            beanSelectVisibility = ((beanSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read @{"路径："+bean.showPath}
            beanPath = ("路径：" + beanShowPath);

            if((dirtyFlags & 0x3L) != 0) {
                if(beanTagIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A null bean leaves beanTag null, which TextUtils.isEmpty counts as empty, so the
                // tag view is hidden; a tag such as "vip" keeps the flag false and the view shown.
                if (beanTagIsEmpty) {
                        bindingVisibilityTvTagTvTagIsEmptyBoolean = true;
                }
        }
        // With a null bean every local keeps its default: the trash, tag2 and vip views become
        // GONE, alpha is 0.5, and Java concatenation makes the path text the prefix followed by
        // "null"; with showPath "/a" it reads the prefix followed by "/a".
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivTrash.setVisibility(bindingVisibilityBeanDelInt);
            com.module.app.utils.BindingAdapterUtils.setSpannable(this.tvName, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName2, beanName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPath, beanPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, beanTag);
            // The mapping is inverted here: an empty or null tag gives GONE, and a non-empty one
            // gives VISIBLE.
            this.tvTag.setVisibility(bindingVisibilityTvTagTvTagIsEmptyBoolean ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvTag2.setVisibility(beanSelectVisibility);
            this.vVip.setVisibility(beanVipVisibility);
            // View.setAlpha exists only from API 11, hence the guard; on older builds the card's
            // alpha is left unchanged.
            if (getBuildSdkInt() >= 11) {

                    this.mboundView0.setAlpha(beanEnableAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
