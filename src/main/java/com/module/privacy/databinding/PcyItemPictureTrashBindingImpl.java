/*
 * Binds one trash-list item that shows a name, a size, a deletion time, an icon or cover image,
 * and a selection checkbox. Setters for key, checkbox, checkboxSelect, bean and isChoose store the
 * value, set a bit in mDirtyFlags and request a rebind. The bean is also observed, so its name,
 * select or whole-object notifications set further bits through onFieldChange. executeBindings
 * copies and clears the bits under the lock, then recomputes and writes only the views whose masks
 * match. The constructor's invalidateAll sets 0x80, which every mask contains, so the first pass
 * fills every view.
 */
package com.module.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.BR;
import com.module.privacy.R;
import com.module.privacy.bean.TrashPictureBean;

public class PcyItemPictureTrashBindingImpl extends PcyItemPictureTrashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expression take the last slots: layout_img 7, barrier 8, v_line 9.
        sViewsWithIds.put(R.id.layout_img, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.v_line, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public PcyItemPictureTrashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array by walking the root, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PcyItemPictureTrashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order: barrier 8, ivChoose 6,
        // layoutImg 7, tvDelDay 5, tvName 3, tvNum 4, vLine 9. The local field count of 1 reserves
        // the bean's observer slot.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Each bound view's tag is cleared once the view is captured in a field.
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
        // setRootTag links the root view to this binding before invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask executeBindings tests (0xef, 0x81, 0xcd, 0xa3, 0x90);
                // assigning instead of OR-ing replaces any partial bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, means a rebind is still owed.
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
        // Dispatches five variable ids, key being the one the Trash2 binding lacks. A value of the
        // wrong type throws ClassCastException, and an unknown id returns false with no flags
        // changed.
        if (BR.key == variableId) {
            setKey((String) variable);
        }
        else if (BR.checkbox == variableId) {
            setCheckbox((Integer) variable);
        }
        else if (BR.checkbox_select == variableId) {
            setCheckboxSelect((Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((TrashPictureBean) variable);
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
            // Bit 0x2 appears only in masks 0xef and 0xa3, so setKey("ab") re-renders just tvName
            // and leaves the images, size and checkbox untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    @Override
    public void setCheckbox(@Nullable Integer Checkbox) {
        this.mCheckbox = Checkbox;
        synchronized(this) {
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
    public void setBean(@Nullable TrashPictureBean Bean) {
        // Registers the new bean as observed field 0, replacing the earlier registration. Its bit
        // 0x1 then matches every bean mask (0x81, 0xcd, 0xa3).
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setIsChoose(@Nullable Boolean IsChoose) {
        this.mIsChoose = IsChoose;
        synchronized(this) {
            // 0x10 appears only in mask 0x90, so isChoose changes only ivChoose's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isChoose);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the bean, is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((TrashPictureBean) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all maps to the bean bit. BR.name sets 0x20, which is in mask 0xa3 only and re-renders
     * the highlighted name. BR.select sets 0x40, which is in mask 0xcd only and reloads the
     * checkbox image. Any other property returns false.
     */
    private boolean onChangeBean(TrashPictureBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        else if (fieldId == BR.select) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass uses one snapshot.
        java.lang.String key = mKey;
        java.lang.Integer checkbox = mCheckbox;
        java.lang.Integer checkboxSelect = mCheckboxSelect;
        com.module.privacy.bean.TrashPictureBean bean = mBean;
        java.lang.Boolean isChoose = mIsChoose;
        java.lang.CharSequence highlightTipsTextNameKey = null;
        java.lang.String beanCompressUrl = null;
        int beanIcon = 0;
        int isChooseViewVISIBLEViewGONE = 0;
        int beanSelectIntegerCheckboxSelectIntegerCheckbox = 0;
        boolean beanSelect = false;
        int coverImageVisibility = 0;
        long beanDelTime = 0;
        int iconVisibility = 0;
        java.lang.String beanName = null;
        java.lang.String beanSizeFormetFileSizeFormetFileSize = null;
        long beanSize = 0;

        // Mask 0xef is every tracked bit except isChoose, so the bean-derived work is skipped when
        // only isChoose changed.
        if ((dirtyFlags & 0xefL) != 0) {

            if ((dirtyFlags & 0x81L) != 0) {

                    // A null bean leaves size 0, no URL, delTime 0 and icon 0; the size text is
                    // still produced by FileCommonUtils.FormetFileSize from 0.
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

                    // read FormetFileSize(bean.size)
                    beanSizeFormetFileSizeFormetFileSize = com.module.base.utils.FileCommonUtils.FormetFileSize(beanSize);

            // read bean.icon == 0
            boolean beanIconEquals0 = (beanIcon) == (0);
            // read bean.icon != 0
            boolean beanIconNotEquals0 = (beanIcon) != (0);
            // Icon 0 makes the cover image visible and hides the icon view; any nonzero icon does
            // the reverse, so exactly one of the two shows.
            if((dirtyFlags & 0x81L) != 0) {
                if(beanIconEquals0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(beanIconNotEquals0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read bean.icon == 0 ? View.VISIBLE : View.GONE
            coverImageVisibility = (beanIconEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read bean.icon != 0 ? View.VISIBLE : View.GONE
            iconVisibility = (beanIconNotEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Mask 0xcd covers bean, checkbox, checkboxSelect, bean.select and full refresh; a
            // null bean counts as unselected.
            if ((dirtyFlags & 0xcdL) != 0) {

                if (bean != null) {
                    // read bean.select
                    beanSelect = bean.getSelect();
                }
                if((dirtyFlags & 0xcdL) != 0) {
                    if(beanSelect) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Mask 0xa3 covers bean, key, bean.name and full refresh. The name and key both go to
            // CommonAppUtils.highlightTipsText, so a new key re-renders the same name. A null bean
            // passes a null name.
            if ((dirtyFlags & 0xa3L) != 0) {

                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }

                // read highlightTipsText(bean.name, key)
                highlightTipsTextNameKey = com.module.app.utils.CommonAppUtils.highlightTipsText(beanName, key);
            }
        }
        // Mask 0x90 is isChoose or full refresh; safeUnbox turns a null isChoose into false, which
        // hides ivChoose.
        if ((dirtyFlags & 0x90L) != 0) {

            // read isChoose
            boolean isChooseUnboxed = ViewDataBinding.safeUnbox(isChoose);
            if((dirtyFlags & 0x90L) != 0) {
                if(isChooseUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read isChoose ? View.VISIBLE : View.GONE
            isChooseViewVISIBLEViewGONE = ((isChooseUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with bean.select true, checkboxSelect 12 and checkbox 9, ivChoose gets 12; if
        // the chosen Integer is null it becomes 0.
        if ((dirtyFlags & 0xcdL) != 0) {

            // read bean.select ? checkboxSelect : checkbox
            beanSelectIntegerCheckboxSelectIntegerCheckbox = ViewDataBinding.safeUnbox((beanSelect) ? (checkboxSelect) : (checkbox));
        }

        // View writes use the same masks as the computations, so each view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0x90L) != 0) {

            this.ivChoose.setVisibility(isChooseViewVISIBLEViewGONE);
        }
        // The chosen resource id goes into ivChoose through BindingAdapterUtils.loadRes.
        if ((dirtyFlags & 0xcdL) != 0) {

            com.module.app.utils.BindingAdapterUtils.loadRes(this.ivChoose, beanSelectIntegerCheckboxSelectIntegerCheckbox);
        }
        // Mask 0x81 (bean or full refresh) writes the icon and cover visibility, the icon
        // resource, the network cover via GlideUtils.loadNet, the deletion time and the formatted
        // size in tvNum.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView1.setVisibility(iconVisibility);
            com.module.app.utils.BindingAdapterUtils.loadRes(this.mboundView1, beanIcon);
            this.mboundView2.setVisibility(coverImageVisibility);
            com.module.app.utils.GlideUtils.loadNet(this.mboundView2, beanCompressUrl);
            com.module.app.utils.BindingAdapterUtils.setDelTime(this.tvDelDay, beanDelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, beanSizeFormetFileSizeFormetFileSize);
        }
        // tvName is written under its own mask, so key or name changes leave the image and size
        // views alone.
        if ((dirtyFlags & 0xa3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, highlightTipsTextNameKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): key
        flag 2 (0x4L): checkbox
        flag 3 (0x8L): checkboxSelect
        flag 4 (0x10L): isChoose
        flag 5 (0x20L): bean.name
        flag 6 (0x40L): bean.select
        flag 7 (0x80L): null
        flag 8 (0x100L): bean.icon
        flag 9 (0x200L): bean.icon
        flag 10 (0x400L): bean.select
        flag 11 (0x800L): bean.select
        flag 12 (0x1000L): bean.icon
        flag 13 (0x2000L): bean.icon
        flag 14 (0x4000L): isChoose
        flag 15 (0x8000L): isChoose
    flag mapping end*/
}
