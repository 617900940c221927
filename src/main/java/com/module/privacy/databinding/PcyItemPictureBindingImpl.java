/*
 * Implements the picture-item binding by turning variable changes into bits of one dirty mask and
 * applying only the affected view updates in executeBindings. Setters and bean property callbacks
 * OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings takes and
 * clears the mask, computes derived values (formatted size, icon visibility, checkbox icon,
 * highlighted name) and writes them to the views. The bean is the only observed variable,
 * registered as local field 0, so its name and select changes arrive through onFieldChange. The
 * constructor ends with invalidateAll, so the first pass fills every view.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.privacy.BR;
import com.module.privacy.R;

public class PcyItemPictureBindingImpl extends PcyItemPictureBinding  {

    /**
     * There are no included layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are mapped to slots 7 to 9 of the bindings
        // array; slots 0 to 6 hold the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_img, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.v_line, 9);
    }
    /**
     * The root layout and the two image views are reachable only through the bindings array, not
     * as public fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public PcyItemPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array with one slot per tracked view, and the private
        // constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PcyItemPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the bean is observed.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.module.base.widget.skin.s.SImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (jp.shts.android.library.TriangleLabelView) bindings[3]
            );
        // Clears the tags that marked bound views in the inflated layout, now that those views
        // have been found.
        this.ivChoose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.vTemTag.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit; every update mask in executeBindings includes it,
                // so a pass with this bit recomputes all values.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an executeBindings is pending, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare and leaves the variable unset; a
        // value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.key == variableId) {
            setKey((String) variable);
        }
        else if (BR.checkbox == variableId) {
            setCheckbox((Integer) variable);
        }
        else if (BR.checkbox_select == variableId) {
            setCheckboxSelect((Integer) variable);
        }
        else if (BR.tag == variableId) {
            setTag((com.module.app.bean.TemporaryTagBean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.module.privacy.bean.PictureBaseBean) variable);
        }
        else if (BR.isChoose == variableId) {
            setIsChoose((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKey(@Nullable String Key) {
        this.mKey = Key;
        synchronized(this) {
            // Bit 0x2 falls only in the name mask 0x143, so a new key rebuilds the highlighted
            // name without reloading the images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    @Override
    public void setCheckbox(@Nullable Integer Checkbox) {
        this.mCheckbox = Checkbox;
        synchronized(this) {
            // Bit 0x4, like 0x8 for checkboxSelect, falls in mask 0x18d and refreshes only the
            // checkbox icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkbox);
        super.requestRebind();
    }
    @Override
    public void setCheckboxSelect(@Nullable Integer CheckboxSelect) {
        this.mCheckboxSelect = CheckboxSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkbox_select);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable com.module.app.bean.TemporaryTagBean Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // Bit 0x10 falls only in mask 0x110, so a new tag redraws just the triangle label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.module.privacy.bean.PictureBaseBean Bean) {
        // Moves the observer from the old bean to the new one before storing it, so later property
        // changes on the old bean no longer mark this binding dirty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in every bean-dependent mask, so a new bean recomputes size, images, name
            // and checkbox together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setIsChoose(@Nullable Boolean IsChoose) {
        this.mIsChoose = IsChoose;
        synchronized(this) {
            // Bit 0x20 falls only in mask 0x120, so the choose flag changes only ivChoose's
            // visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isChoose);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the bean, is registered, so any other id returns false and
                // requests no rebind.
                return onChangeBean((com.module.privacy.bean.PictureBaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.module.privacy.bean.PictureBaseBean Bean, int fieldId) {
        // BR._all means the whole bean changed and is handled like setting a new bean; name and
        // select get the narrower bits 0x40 and 0x80, so only the name text or the checkbox icon
        // is redone; returning true requests the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Other bean properties do not affect this layout, so they request no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String key = mKey;
        java.lang.Integer checkbox = mCheckbox;
        java.lang.Integer checkboxSelect = mCheckboxSelect;
        com.module.app.bean.TemporaryTagBean tag = mTag;
        com.module.privacy.bean.PictureBaseBean bean = mBean;
        java.lang.Boolean isChoose = mIsChoose;
        java.lang.String beanFormetFileSizeBeanSize = null;
        java.lang.Integer beanSelectCheckboxSelectCheckbox = null;
        java.lang.String beanCompressUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsChooseViewVISIBLEViewGONE = 0;
        boolean beanIcon0 = false;
        int beanIcon01ViewGONEViewVISIBLE = 0;
        int beanIcon1ViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsChoose = false;
        boolean beanSelect = false;
        java.lang.String beanName = null;
        int androidxDatabindingViewDataBindingSafeUnboxBeanSelectCheckboxSelectCheckbox = 0;
        long beanSize = 0L;
        boolean beanIcon1 = false;
        android.text.SpannableString commonAppUtilsHighlightTipsTextBeanNameKey = null;
        int beanIcon = 0;

        // 0x1cf joins the three bean-dependent masks; when none of them is dirty, no bean getter
        // runs.
        if ((dirtyFlags & 0x1cfL) != 0) {


            // A null bean yields size 0, no URL and icon 0.
            if ((dirtyFlags & 0x101L) != 0) {

                    // read bean.Size
                    beanSize = ((bean) != null) ? bean.getSize() : 0;
                    // read bean.CompressUrl
                    beanCompressUrl = ((bean) != null) ? bean.getCompressUrl() : null;
                    // read bean.Icon
                    beanIcon = ((bean) != null) ? bean.getIcon() : 0;


                // read FileCommonUtils.FormetFileSize(bean.Size)
                beanFormetFileSizeBeanSize = com.module.base.utils.FileCommonUtils.FormetFileSize(beanSize);
                // read bean.Icon == 0
                beanIcon0 = (beanIcon) == (0);
                // read bean.Icon != 0
                beanIcon1 = (beanIcon) != (0);
            if((dirtyFlags & 0x101L) != 0) {
                if(beanIcon0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The icon picks one of two image views: with icon 0, view 1 is GONE and view 2 shows
            // the network image from compressUrl; with a nonzero icon, view 1 shows that resource
            // and view 2 is GONE.
            if((dirtyFlags & 0x101L) != 0) {
                if(beanIcon1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read bean.Icon == 0 ? View.GONE : View.VISIBLE
                beanIcon01ViewGONEViewVISIBLE = ((beanIcon0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bean.Icon != 0 ? View.GONE : View.VISIBLE
                beanIcon1ViewGONEViewVISIBLE = ((beanIcon1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // Select is reread whenever the bean, the select property or either checkbox value is
        // dirty, because the checkbox choice depends on it; a null bean counts as unselected.
        if ((dirtyFlags & 0x18dL) != 0) {

                // read bean.Select
                beanSelect = ((bean) != null) ? bean.getSelect() : false;
            if((dirtyFlags & 0x18dL) != 0) {
                if(beanSelect) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            }
            // Name and key are passed together, so a change to either rebuilds the spannable from
            // both.
            if((dirtyFlags & 0x143L) != 0) {

                    // read bean.Name
                    beanName = ((bean) != null) ? bean.getName() : null;
                    commonAppUtilsHighlightTipsTextBeanNameKey = com.module.app.utils.CommonAppUtils.highlightTipsText(beanName, key);
            }
        }
        // safeUnbox turns a null isChoose into false, so ivChoose stays hidden until a true value
        // is set.
        if ((dirtyFlags & 0x120L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isChoose)
                androidxDatabindingViewDataBindingSafeUnboxIsChoose = androidx.databinding.ViewDataBinding.safeUnbox(isChoose);
            if((dirtyFlags & 0x120L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsChoose) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isChoose) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsChooseViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsChoose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Takes checkboxSelect when the bean is selected and checkbox otherwise; a null choice
        // unboxes to 0 before it reaches loadRes.
        if ((dirtyFlags & 0x18dL) != 0) {

                // read bean.Select ? checkboxSelect : checkbox
                beanSelectCheckboxSelectCheckbox = ((beanSelect) ? (checkboxSelect) : (checkbox));
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.Select ? checkboxSelect : checkbox)
                androidxDatabindingViewDataBindingSafeUnboxBeanSelectCheckboxSelectCheckbox = androidx.databinding.ViewDataBinding.safeUnbox(beanSelectCheckboxSelectCheckbox);
        }

        // ivChoose is written by two blocks, visibility from isChoose and image from the checkbox
        // choice, so each variable redoes only its own part.
        if ((dirtyFlags & 0x120L) != 0) {

            this.ivChoose.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsChooseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18dL) != 0) {

            com.module.app.utils.BindingAdapterUtils.loadRes(this.ivChoose, androidxDatabindingViewDataBindingSafeUnboxBeanSelectCheckboxSelectCheckbox);
        }
        // Example: if only bean.select changed, the mask is 0x80; it misses 0x101, so the images
        // and size text stay as they are, while 0x18d matches and the checkbox icon is reloaded.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView1.setVisibility(beanIcon01ViewGONEViewVISIBLE);
            com.module.app.utils.BindingAdapterUtils.loadRes(this.mboundView1, beanIcon);
            this.mboundView2.setVisibility(beanIcon1ViewGONEViewVISIBLE);
            com.module.app.utils.GlideUtils.loadNet(this.mboundView2, beanCompressUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, beanFormetFileSizeBeanSize);
        }
        // Runs when the key, the bean's name, the whole bean or a full refresh is dirty, so the
        // highlight always reflects both current values.
        if ((dirtyFlags & 0x143L) != 0) {

            com.module.app.utils.BindingAdapterUtils.setSpannable2(this.tvName, commonAppUtilsHighlightTipsTextBeanNameKey);
        }
        // The tag label updates only on setTag or a full refresh.
        if ((dirtyFlags & 0x110L) != 0) {

            com.module.app.utils.BindingAdapterUtils.setTemporaryTag(this.vTemTag, tag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
