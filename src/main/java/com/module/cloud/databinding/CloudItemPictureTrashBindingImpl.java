/*
 * Binds one trash-list picture item from five variables: key, checkbox, checkbox_select, bean and
 * isChoose. Each setter sets a bit in mDirtyFlags and asks for a rebind, and executeBindings later
 * recomputes only the views whose bits are set. The bits are copied and cleared under the object
 * lock before the current variables are read. The bean is also observed through registration slot
 * 0, so a change to its name or select refreshes just the name text or the checkbox image. Any
 * other bean property shows only after a whole-bean notification or a new setBean call.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.app.utils.BindingAdapterUtils;
import com.module.app.utils.CommonAppUtils;
import com.module.app.utils.GlideUtils;
import com.module.base.utils.FileCommonUtils;
import com.module.cloud.BR;
import com.module.cloud.R;

public class CloudItemPictureTrashBindingImpl extends CloudItemPictureTrashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three layout ids to slots 7, 8 and 9 of the bindings array. Slots 0 to 6 are
        // filled by mapBindings from the tagged views, so these indices and the count of 10 passed
        // below must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_img, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.v_line, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public CloudItemPictureTrashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CloudItemPictureTrashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable registration slots, matching the single slot 0 that
        // setBean uses for the bean.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.ivChoose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDelDay.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules a first full
        // bind, so every view is filled before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit. Every mask tested in executeBindings includes
                // it, so a pass with only this bit refreshes all views from the current variables,
                // which may still be null.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter. An unknown id returns false so the caller
        // can tell the value was not applied, and a value of the wrong type fails with a
        // ClassCastException at the cast.
        boolean variableSet = true;
            if (BR.key == variableId) {
                setKey((java.lang.String) variable);
            }
            else if (BR.checkbox == variableId) {
                setCheckbox((java.lang.Integer) variable);
            }
            else if (BR.checkbox_select == variableId) {
                setCheckboxSelect((java.lang.Integer) variable);
            }
            else if (BR.bean == variableId) {
                setBean((com.module.cloud.bean.CloudPictureBean) variable);
            }
            else if (BR.isChoose == variableId) {
                setIsChoose((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setKey(@Nullable java.lang.String Key) {
        // Each setter stores its value, sets its own bit under the lock, notifies observers and
        // requests a rebind. The bit alone decides which views change: setting key (0x2) later
        // recomputes only the highlighted name text.
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    @Override
    public void setCheckbox(@Nullable java.lang.Integer Checkbox) {
        this.mCheckbox = Checkbox;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkbox);
        super.requestRebind();
    }
    @Override
    public void setCheckboxSelect(@Nullable java.lang.Integer CheckboxSelect) {
        this.mCheckboxSelect = CheckboxSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkbox_select);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.module.cloud.bean.CloudPictureBean Bean) {
        // updateRegistration moves observation slot 0 to the new bean. Field changes on the old
        // bean stop reaching onFieldChange, and those on the new bean arrive as localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setIsChoose(@Nullable java.lang.Boolean IsChoose) {
        this.mIsChoose = IsChoose;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isChoose);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local field id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.module.cloud.bean.CloudPictureBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.module.cloud.bean.CloudPictureBean Bean, int fieldId) {
        // A whole-bean notification sets the same bit as setBean, so every bean-derived view is
        // redone. Name and select get narrower bits, and any other field id returns false and
        // triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    // Example: a name change sets 0x20, which only the 0xa3 mask contains, so only
                    // tvName is rebound.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            synchronized(this) {
                    // A select change sets 0x40, which only the 0xcd mask contains, so only the
                    // checkbox image of ivChoose is reloaded.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A setter that runs during this
        // pass therefore sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works from one set of values.
        java.lang.String key = mKey;
        java.lang.Integer checkbox = mCheckbox;
        java.lang.Integer checkboxSelect = mCheckboxSelect;
        com.module.cloud.bean.CloudPictureBean bean = mBean;
        java.lang.Boolean isChoose = mIsChoose;

        java.lang.String beanFormetSize = null;
        long beanSize = 0;
        java.lang.String beanCompressUrl = null;
        boolean beanSelect = false;
        long beanDelTime = 0;
        int beanIcon = 0;
        int beanIconInt0ViewVISIBLEViewGONE = 0;
        java.lang.CharSequence commonAppUtilsHighlightTipsTextBeanNameKey = null;
        int checkboxSelectInt = 0;
        int BooleanSafeUnboxIsChoose = 0;
        java.lang.String beanName = null;
        int beanIconNotInt0ViewVISIBLEViewGONE = 0;

        // 0xef is every bit except isChoose (0x10), so this block runs whenever an input of a
        // bean-derived value changes.
        if ((dirtyFlags & 0xefL) != 0) {

            // 0x81 is bean or invalidate-all. Size, compressUrl, delTime and icon are reread only
            // then, since no narrower bit covers them.
            if ((dirtyFlags & 0x81L) != 0) {

                // With a null bean the defaults stay: size 0 is still formatted, icon 0 selects
                // the network image view, and a null URL is passed on.
                if (bean != null) {
                    // read bean.size
                    beanSize = bean.getSize();
                    // read bean.compressUrl
                    beanCompressUrl = bean.getCompressUrl();
                    // read bean.delTime
                    beanDelTime = bean.getDelTime();
                    // read bean.icon
                    beanIcon = bean.getIcon();
                }
                // read FileCommonUtils.FormetFileSize(bean.size)
                beanFormetSize = FileCommonUtils.FormetFileSize(beanSize);

                if ((dirtyFlags & 0x81L) != 0) {
                    if(beanIcon == 0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if(beanIcon != 0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read bean.icon == 0 ? View.VISIBLE : View.GONE
                beanIconInt0ViewVISIBLEViewGONE = (beanIcon == 0) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read bean.icon != 0 ? View.VISIBLE : View.GONE
                beanIconNotInt0ViewVISIBLEViewGONE = (beanIcon != 0) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xcd covers bean, checkbox, checkbox_select, bean.select and invalidate-all, which
            // are all the inputs of the checkbox image.
            if ((dirtyFlags & 0xcdL) != 0) {

                    // A null bean leaves beanSelect false, so the plain checkbox resource is
                    // chosen.
                    if (bean != null) {
                        // read bean.select
                        beanSelect = bean.getSelect();
                    }

                if((dirtyFlags & 0xcdL) != 0) {
                    if(beanSelect) {
                            // read checkbox_select
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            // read checkbox
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0xa3 covers bean, key, bean.name and invalidate-all, which are the inputs of the
            // highlighted name.
            if ((dirtyFlags & 0xa3L) != 0) {

                    // The name and key go through CommonAppUtils.highlightTipsText, and the
                    // CharSequence it returns is set on tvName. beanName stays null when the bean
                    // is null.
                    if (bean != null) {
                        // read bean.name
                        beanName = bean.getName();
                    }
                // read CommonAppUtils.highlightTipsText(bean.name, key)
                commonAppUtilsHighlightTipsTextBeanNameKey = CommonAppUtils.highlightTipsText(beanName, key);
            }
        }
        // isChoose is handled outside the 0xef block because it feeds only the visibility of
        // ivChoose.
        if ((dirtyFlags & 0x90L) != 0) {
            // safeUnbox turns a null isChoose into false, which hides ivChoose.
            boolean safeUnboxIsChoose = ViewDataBinding.safeUnbox(isChoose);
            if ((dirtyFlags & 0x90L) != 0) {
                if(safeUnboxIsChoose) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read ViewDataBinding.safeUnbox(isChoose) ? View.VISIBLE : View.GONE
            BooleanSafeUnboxIsChoose = safeUnboxIsChoose ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: with bean.select true, checkboxSelect 5 and checkbox 3, the value is 5. If the
        // chosen Integer is null, safeUnbox yields 0.
        if ((dirtyFlags & 0xcdL) != 0) {
            // read ViewDataBinding.safeUnbox(bean.select ? checkbox_select : checkbox)
            checkboxSelectInt = ViewDataBinding.safeUnbox(beanSelect ? checkboxSelect : checkbox);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.ivChoose.setVisibility(BooleanSafeUnboxIsChoose);
        }
        // Visibility and image of ivChoose use separate masks, so an isChoose change does not
        // reload the image.
        if ((dirtyFlags & 0xcdL) != 0) {
            BindingAdapterUtils.loadRes(this.ivChoose, checkboxSelectInt);
        }
        // Icon 0 shows mboundView2 with the network image and hides mboundView1; a nonzero icon
        // does the reverse. Both loaders run either way, so the hidden view still receives its
        // source.
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView1.setVisibility(beanIconNotInt0ViewVISIBLEViewGONE);
            BindingAdapterUtils.loadRes(this.mboundView1, beanIcon);
            this.mboundView2.setVisibility(beanIconInt0ViewVISIBLEViewGONE);
            GlideUtils.loadNet(this.mboundView2, beanCompressUrl);
            BindingAdapterUtils.setDelTime(this.tvDelDay, beanDelTime);
            TextViewBindingAdapter.setText(this.tvNum, beanFormetSize);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, commonAppUtilsHighlightTipsTextBeanNameKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): key
        flag 2 (0x4L): checkbox
        flag 3 (0x8L): checkbox_select
        flag 4 (0x10L): isChoose
        flag 5 (0x20L): bean.name
        flag 6 (0x40L): bean.select
        flag 7 (0x80L): null
        flag 8 (0x100L): bean.icon == 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): bean.icon == 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): bean.select ? checkbox_select : checkbox
        flag 11 (0x800L): bean.select ? checkbox_select : checkbox
        flag 12 (0x1000L): bean.icon != 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): bean.icon != 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): isChoose ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): isChoose ? View.VISIBLE : View.GONE
    flag mapping end*/
}
