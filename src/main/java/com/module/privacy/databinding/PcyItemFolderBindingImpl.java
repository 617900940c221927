/*
 * Implements the folder row binding by tracking which inputs changed in a 64-bit dirty mask and
 * applying only the affected views when executeBindings runs. The setters and the bean's property
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes the mask
 * under the instance lock, recomputes the derived values whose bits are set, and pushes them to
 * the views. The bean is the only variable registered for change notifications, so its icon,
 * iconType, realCover, name and count properties each refresh only their own view.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.BR;
import com.module.privacy.R;

public class PcyItemFolderBindingImpl extends PcyItemFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to their slots in the bindings array:
     * 6, 7 and 8, after the bound views at 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_img, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.v_line, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the icon image at slot 1; BindingAdapterUtils.loadRes loads bean.getIcon() into it.
     */
    @NonNull
    private final com.module.base.widget.skin.s.SImageView mboundView1;

    public PcyItemFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills nine slots, one per located view, before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PcyItemFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the bean, as local field 0, is observed.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (jp.shts.android.library.TriangleLabelView) bindings[3]
            );
        // Clears the View tag that mapBindings used to find ivImg, so the tag is free for other
        // code. This is View.setTag, not the binding's setTag(TemporaryTagBean).
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.module.base.widget.skin.s.SImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.vTemTag.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is contained in every mask that executeBindings tests, so setting it
                // alone forces a full refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which includes the moment after construction and after
            // any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.key == variableId) {
            setKey((java.lang.String) variable);
        }
        else if (BR.tag == variableId) {
            setTag((com.module.app.bean.TemporaryTagBean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.module.privacy.bean.FolderBaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKey(@Nullable java.lang.String Key) {
        this.mKey = Key;
        synchronized(this) {
            // Bit 0x2 feeds only the name highlight (mask 0x143), so changing the key re-renders
            // tvName and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable com.module.app.bean.TemporaryTagBean Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x104, so only vTemTag is refreshed when the tag
            // changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.module.privacy.bean.FolderBaseBean Bean) {
        // Moves the change listener from the previous bean to this one (local field 0), so the old
        // bean's later property changes no longer reach onFieldChange.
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
                return onChangeBean((com.module.privacy.bean.FolderBaseBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property to its own bit. Returning true tells the base class to schedule
     * a rebind, and returning false ignores properties this layout does not use.
     */
    private boolean onChangeBean(com.module.privacy.bean.FolderBaseBean Bean, int fieldId) {
        // BR._all means every property may have changed, so the whole bean bit 0x1 is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.iconType) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.realCover) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.count) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the mask and zeroes it inside the lock, so changes that arrive during binding set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String key = mKey;
        com.module.app.bean.TemporaryTagBean tag = mTag;
        com.module.privacy.bean.FolderBaseBean bean = mBean;
        int beanIconType = 0;
        int beanIcon = 0;
        boolean base_isEnabled = false;
        java.lang.String base_getCount_int_0_space = null;
        java.lang.String base_getNameKeyword = null;
        java.lang.String base_getRealCover = null;
        boolean beanIconTypeIsZero = false;
        int ivImgVisibility = 0;
        android.text.SpannableString base_getNameKeywordKey = null;
        float enabledAlpha = 0;

        // 0x1fb covers every input except the tag (bit 2), which needs no computed value before
        // vTemTag is set.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // A null bean counts as 0. For example, getCount() of 5 gives "5 项", and a null bean
            // gives "0 项".
            if ((dirtyFlags & 0x181L) != 0) {
                    // read bean.count
                        base_getCount_int_0_space = ((bean!=null)?(bean.getCount()):(0)) +
                " 项";
            }
            if ((dirtyFlags & 0x101L) != 0) {
                    // read bean.isEnabled()
                        base_isEnabled = ((bean)!=null)?(bean.isEnabled()):(false);
                if((dirtyFlags & 0x101L) != 0) {
                    if(base_isEnabled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read bean.isEnabled() ? 1.0f : 0.3f
                        enabledAlpha = ((base_isEnabled) ? (1.0f) : (0.3f));
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    // read bean.getIconType()
                        beanIconType = ((bean!=null)?(bean.getIconType()):(0));


                    // read bean.getIconType() == 0
                        beanIconTypeIsZero = (beanIconType) == (0);
                if((dirtyFlags & 0x111L) != 0) {
                    if(beanIconTypeIsZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read bean.getIconType() == 0 ? View.VISIBLE : View.GONE
                        ivImgVisibility = ((beanIconTypeIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x143L) != 0) {
                    // read bean.getName()
                        base_getNameKeyword = ((bean!=null)?(bean.getName()):(null));
                    // read CommonAppUtils.highlightTipsText(bean.getName(), key)
                        base_getNameKeywordKey = com.module.app.utils.CommonAppUtils.highlightTipsText(base_getNameKeyword, key);
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    // read bean.getIcon()
                        beanIcon = ((bean!=null)?(bean.getIcon()):(0));
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    // read bean.getRealCover()
                        base_getRealCover = ((bean!=null)?(bean.getRealCover()):(null));
            }
        }

        if ((dirtyFlags & 0x121L) != 0) {
            // The realCover may be null when the bean is null, and it is passed to
            // GlideUtils.loadNetEmpty unchanged.
            com.module.app.utils.GlideUtils.loadNetEmpty(this.ivImg, base_getRealCover);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // View.setAlpha exists only from API 11, hence the version check.
            if (getBuildSdkInt() >= 11) {
                mboundView0.setAlpha(enabledAlpha);
            }
            // The enabled state is also applied to the root layout, and a null bean leaves it
            // false.
            mboundView0.setEnabled(base_isEnabled);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.ivImg.setVisibility(ivImgVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            com.module.app.utils.BindingAdapterUtils.loadRes(this.mboundView1, beanIcon);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            com.module.app.utils.BindingAdapterUtils.setSpannable2(this.tvName, base_getNameKeywordKey);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, base_getCount_int_0_space);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            com.module.app.utils.BindingAdapterUtils.setTemporaryTag(this.vTemTag, tag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): key
        flag 2 (0x4L): tag
        flag 3 (0x8L): bean.icon
        flag 4 (0x10L): bean.iconType
        flag 5 (0x20L): bean.realCover
        flag 6 (0x40L): bean.name
        flag 7 (0x80L): bean.count
        flag 8 (0x100L): null
        flag 9 (0x200L): bean.iconType == 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): bean.iconType == 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): bean.isEnabled() ? 1.0f : 0.3f
        flag 12 (0x1000L): bean.isEnabled() ? 1.0f : 0.3f
    flag mapping end*/
}
