/*
 * Implements the folder item binding by tracking changes in a bitmask, mDirtyFlags, and applying
 * only the affected view updates in executeBindings. Each setter stores its value, ORs in its own
 * bit under the instance lock, notifies listeners and requests a rebind. setBean also registers
 * the bean as observable slot 0, so its property changes reach onChangeBean and set per-property
 * bits. executeBindings takes and clears the mask, derives display values, then writes each view
 * whose mask overlaps the taken bits; bit 0x2000 stands for everything.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.BR;

public class PcyItemFolder2BindingImpl extends PcyItemFolder2Binding {

    /**
     * Both are null: there are no included layouts and no views mapped by id alone, since all
     * eight slots hold views that receive bound values.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Private views that only this class updates: the root for alpha and enabled state, iconView
     * for the bean icon, tagIconView for cover-tag visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.module.base.widget.skin.s.SImageView iconView;
    @NonNull
    private final com.module.base.widget.skin.s.SImageView tagIconView;

    public PcyItemFolder2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array; slots 1, 3, 4, 6 and 7 go to the public view fields,
        // and 0, 2 and 5 go to the private ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PcyItemFolder2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (jp.shts.android.library.TriangleLabelView) bindings[4]
            );
        // Each mapped view's tag is reset to null once the array has been filled.
        this.ivImg.setTag(null);
        this.layoutImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (com.module.base.widget.skin.s.SImageView) bindings[2];
        this.iconView.setTag(null);
        this.tagIconView = (com.module.base.widget.skin.s.SImageView) bindings[5];
        this.tagIconView.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.vTemTag.setTag(null);
        // setRootTag links the root view back to this binding, then invalidateAll queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed: 0x2000 alone is enough, because every
                // update mask in executeBindings includes 0x2000.
                mDirtyFlags = 0x2000L;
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
        // A known id with a value of the wrong type throws ClassCastException at the cast; an
        // unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.isChildFolder == variableId) {
            setIsChildFolder((java.lang.Boolean) variable);
        }
        else if (BR.radius == variableId) {
            setRadius((java.lang.Integer) variable);
        }
        else if (BR.key == variableId) {
            setKey((java.lang.String) variable);
        }
        else if (BR.textTop == variableId) {
            setTextTop((java.lang.Integer) variable);
        }
        else if (BR.tag == variableId) {
            setTag((com.module.app.bean.TemporaryTagBean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.module.privacy.bean.FolderBaseBean) variable);
        }
        else if (BR.textTop2 == variableId) {
            setTextTop2((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChildFolder(@Nullable java.lang.Boolean IsChildFolder) {
        // Setters share one pattern: store the value, set the variable's bit under the lock that
        // executeBindings also takes, notify listeners of that property, then request a rebind.
        // Here 0x2 feeds the tag-icon visibility block.
        this.mIsChildFolder = IsChildFolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChildFolder);
        super.requestRebind();
    }
    @Override
    public void setRadius(@Nullable java.lang.Integer Radius) {
        this.mRadius = Radius;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.radius);
        super.requestRebind();
    }
    @Override
    public void setKey(@Nullable java.lang.String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    @Override
    public void setTextTop(@Nullable java.lang.Integer TextTop) {
        this.mTextTop = TextTop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.textTop);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable com.module.app.bean.TemporaryTagBean Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.module.privacy.bean.FolderBaseBean Bean) {
        // updateRegistration comes first: it stops listening to the previous bean and listens to
        // the new one as slot 0, so later property changes call onFieldChange; a null bean only
        // removes the listener.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setTextTop2(@Nullable java.lang.Integer TextTop2) {
        this.mTextTop2 = TextTop2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.textTop2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.module.privacy.bean.FolderBaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.module.privacy.bean.FolderBaseBean Bean, int fieldId) {
        // Maps a bean property id to its bit, and returning true makes the base class request a
        // rebind. BR._all marks the whole bean (0x1), which every bean-derived mask tests; an id
        // with no branch returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.iconType) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.realCover) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.showCoverTag) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.count) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a setter that runs during this pass
            // marks bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that one pass works from a single set of values.
        java.lang.Boolean isChildFolder = mIsChildFolder;
        java.lang.Integer radius = mRadius;
        java.lang.String key = mKey;
        java.lang.Integer textTop = mTextTop;
        com.module.app.bean.TemporaryTagBean tag = mTag;
        com.module.privacy.bean.FolderBaseBean bean = mBean;
        java.lang.Integer textTop2 = mTextTop2;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsChildFolder = false;
        int androidxDatabindingViewDataBindingSafeUnboxRadius = 0;
        boolean beanIsShowCoverTag = false;
        int androidxDatabindingViewDataBindingSafeUnboxTextTop = 0;
        java.lang.String beanGetRealCover = null;
        boolean beanIsEnabled = false;
        boolean beanIconTypeIsZero = false;
        android.text.SpannableString textHighlightTipsTextBeanGetNameKey = null;
        float beanIsEnabledViewLocalizedFloat10f = 0;
        java.lang.String beanCount = null;
        int beanIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTextTop2 = 0;
        int ivImgVisibility = 0;
        int tagIconVisibility = 0;

        // 0x2403 is all, showCoverTag, isChildFolder and bean. A true isChildFolder sets 0x80000
        // in the local mask, the only gate for reading bean.isShowCoverTag further down; a null
        // isChildFolder unboxes to false.
        if ((dirtyFlags & 0x2403L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsChildFolder = androidx.databinding.ViewDataBinding.safeUnbox(isChildFolder);
                if(androidxDatabindingViewDataBindingSafeUnboxIsChildFolder) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
        }
        if ((dirtyFlags & 0x2004L) != 0) {
                // A null radius unboxes to 0, which gives the CardView square corners.
                androidxDatabindingViewDataBindingSafeUnboxRadius = androidx.databinding.ViewDataBinding.safeUnbox(radius);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxTextTop = androidx.databinding.ViewDataBinding.safeUnbox(textTop);
        }
        // 0x3b89 joins every bean-derived mask below (all, bean, key, icon, iconType, realCover,
        // name, count), so the bean is consulted only when one of those has changed.
        if ((dirtyFlags & 0x3b89L) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                // With no bean the count is 0; for example, a null bean gives "0 项" and a count of
                // 12 gives "12 项".
                beanCount = (bean != null ? bean.getCount() : 0) + " 项";
            }
            if ((dirtyFlags & 0x2001L) != 0) {
                // isEnabled has no bit of its own, so it is reread only when the bean is replaced,
                // reports _all, or everything is invalidated. A null bean counts as disabled,
                // which gives 0.3 alpha.
                if (bean != null) {
                    beanIsEnabled = bean.isEnabled();
                }
                if(beanIsEnabled) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                beanIsEnabledViewLocalizedFloat10f = ((beanIsEnabled) ? (1.0f) : (0.3f));
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                // A null bean reads as icon type 0, so ivImg stays visible in that case.
                beanIconTypeIsZero = (bean != null ? bean.getIconType() : 0) == 0;
                if(beanIconTypeIsZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // the cover image is only shown for the default icon type
                ivImgVisibility = ((beanIconTypeIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2809L) != 0) {
                // 0x2809 is all, name, key and bean, so the name is rebuilt when either the text
                // or the key changes; a null bean passes a null name.
                textHighlightTipsTextBeanGetNameKey = com.module.app.utils.CommonAppUtils.highlightTipsText(bean != null ? bean.getName() : null, key);
            }
            // With no bean, beanIcon stays 0 and beanGetRealCover stays null, and these defaults
            // are still passed to the loaders below.
            if ((dirtyFlags & 0x2081L) != 0 && bean != null) {
                beanIcon = bean.getIcon();
            }
            if ((dirtyFlags & 0x2201L) != 0 && bean != null) {
                beanGetRealCover = bean.getRealCover();
            }
        }
        if ((dirtyFlags & 0x2040L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxTextTop2 = androidx.databinding.ViewDataBinding.safeUnbox(textTop2);
        }
        // This is read only when 0x80000 was set above, meaning isChildFolder is true; otherwise
        // the flag stays false.
        if ((dirtyFlags & 0x80000L) != 0 && bean != null) {
                beanIsShowCoverTag = bean.isShowCoverTag();
        }
        if ((dirtyFlags & 0x2403L) != 0) {
                // the cover tag is only shown inside a child folder
                boolean showCoverTag = androidxDatabindingViewDataBindingSafeUnboxIsChildFolder ? beanIsShowCoverTag : false;
                if(showCoverTag) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                tagIconVisibility = ((showCoverTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // From here on, each view is written only when its mask overlaps the taken bits, so views
        // whose inputs did not change are left alone.
        if ((dirtyFlags & 0x2101L) != 0) {
            this.ivImg.setVisibility(ivImgVisibility);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            com.module.app.utils.GlideUtils.loadNetEmpty(this.ivImg, beanGetRealCover);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            this.layoutImg.setRadius(androidxDatabindingViewDataBindingSafeUnboxRadius);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            // View.setAlpha exists from API 11, hence the check; setEnabled runs on every version.
            if (getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(beanIsEnabledViewLocalizedFloat10f);
            }
            this.rootLayout.setEnabled(beanIsEnabled);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            com.module.app.utils.BindingAdapterUtils.loadRes(this.iconView, beanIcon);
        }
        if ((dirtyFlags & 0x2403L) != 0) {
            this.tagIconView.setVisibility(tagIconVisibility);
        }
        if ((dirtyFlags & 0x2809L) != 0) {
            com.module.app.utils.BindingAdapterUtils.setSpannable2(this.tvName, textHighlightTipsTextBeanGetNameKey);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            // Top padding for tvName follows textTop and for tvNum follows textTop2, with null
            // giving 0.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.tvName, androidxDatabindingViewDataBindingSafeUnboxTextTop);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.tvNum, androidxDatabindingViewDataBindingSafeUnboxTextTop2);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, beanCount);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            // Only the tag bit 0x20 or the all bit refreshes the triangle label; the bean plays no
            // part in it.
            com.module.app.utils.BindingAdapterUtils.setTemporaryTag(this.vTemTag, tag);
        }
    }
    /**
     * The mask starts as all ones, but the constructor's invalidateAll replaces it with 0x2000
     * before the first bind. Bits above 0x2000 are set only in the local copy inside
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: bean
        0x2L: isChildFolder
        0x4L: radius
        0x8L: key
        0x10L: textTop
        0x20L: tag
        0x40L: textTop2
        0x80L: bean.icon
        0x100L: bean.iconType
        0x200L: bean.realCover
        0x400L: bean.showCoverTag
        0x800L: bean.name
        0x1000L: bean.count
        0x2000L: all
    flag mapping end*/
}
