/*
 * Implements the trash picture item binding. It shows the bean's picture or icon, video sign,
 * deletion-day text and a choose icon whose image follows the bean's select state. Dirty bits are
 * 0x1 new bean, 0x2 checkbox, 0x4 checkboxSelect, 0x8 isChoose, 0x10 the bean's select property
 * and 0x20 full invalidation. The bean is registered as observed slot 0, so onFieldChange can set
 * bits when it fires property changes. executeBindings takes and clears the mask, then uses masks
 * 0x21, 0x28 and 0x37 so each change refreshes only the views that depend on it.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.BR;
import com.module.cloud.R;
import com.module.cloud.bean.CloudPictureBean;

public class CloudItemPictureTrash2BindingImpl extends CloudItemPictureTrash2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_img has an id but no expression, so it takes slot 6 of the 7-slot bindings array.
        sViewsWithIds.put(R.id.layout_img, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * Starts fully set. The constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public CloudItemPictureTrash2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CloudItemPictureTrash2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that setBean fills with the
        // bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to locate these views, now that they are held in fields.
        this.ivChoose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDelDay.setTag(null);
        this.tvVideoSign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside all three masks, so a full invalidation reruns every expression.
                mDirtyFlags = 0x20L;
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
        if (BR.checkbox == variableId) {
            setCheckbox((Integer) variable);
        }
        else if (BR.checkbox_select == variableId) {
            setCheckboxSelect((Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.module.cloud.bean.CloudPictureBean) variable);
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
    public void setIsChoose(@Nullable Boolean IsChoose) {
        this.mIsChoose = IsChoose;
        synchronized(this) {
            // isChoose sets 0x8, which only the 0x28 mask tests, so it changes ivChoose visibility
            // and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isChoose);
        super.requestRebind();
    }

    @Override
    public void setCheckboxSelect(@Nullable Integer CheckboxSelect) {
        this.mCheckboxSelect = CheckboxSelect;
        synchronized(this) {
            // 0x4 and checkbox's 0x2 fall only inside 0x37, so they recompute and reload the
            // ivChoose image alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkbox_select);
        super.requestRebind();
    }

    @Override
    public void setCheckbox(@Nullable Integer Checkbox) {
        this.mCheckbox = Checkbox;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkbox);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable CloudPictureBean Bean) {
        // Moves observed slot 0 from the previous bean to this one, so property changes from the
        // new bean reach onFieldChange. updateRegistration accepts an Observable, so the bean type
        // must implement it.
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
        // Only slot 0 is registered. A true result tells ViewDataBinding the change needs a
        // rebind, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.module.cloud.bean.CloudPictureBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(CloudPictureBean Bean, int fieldId) {
        // _all means the whole bean may have changed, so it is treated like a new bean: 0x1
        // refreshes every bean-derived view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A select-only change sets 0x10, which lies inside 0x37 but not 0x21. Only the select
        // read and the ivChoose image rerun, leaving the image, icon and texts untouched.
        if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other bean properties do not affect this layout and cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter that fires mid-pass keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isChooseUnboxIsChoose = false;
        java.lang.Integer checkboxSelect = mCheckboxSelect;
        int isChooseViewVISIBLEViewGONE = 0;
        com.module.cloud.bean.CloudPictureBean bean = mBean;
        java.lang.Integer checkbox = mCheckbox;
        java.lang.Integer checkboxBeanSelectCheckboxSelectCheckbox = null;
        java.lang.String compressUrl = null;
        boolean beanSelect = false;
        boolean beanIsVideo = false;
        long beanDelTime = 0;
        long beanDuration = 0;
        java.lang.String beanDurationJavaLangString = null;
        int beanSelectCheckboxSelectCheckbox = 0;
        java.lang.Boolean isChoose1 = mIsChoose;
        int beanIconResInt0View8View0 = 0;
        boolean beanIconResInt0 = false;
        int beanIconResInt0ViewVISIBLEViewGONE = 0;
        int beanIsVideoViewVISIBLEViewGONE = 0;
        int beanIconRes = 0;

        // 0x37 covers every bit except isChoose, because all of them can change which checkbox
        // value ivChoose shows.
        if ((dirtyFlags & 0x37L) != 0) {

            // Reads that depend only on the bean's content run for a new bean or a full
            // invalidation, not for checkbox or select changes.
            if ((dirtyFlags & 0x21L) != 0) {

                    // With a null bean the defaults stay: not a video, null URL, delTime 0, icon 0
                    // and duration 0. That shows mboundView2, hides the icon view and hides
                    // tvVideoSign.
                    if (bean != null) {
                        // read bean.video
                        beanIsVideo = bean.isVideo();
                        // read bean.compressUrl
                        compressUrl = bean.getCompressUrl();
                        // read bean.delTime
                        beanDelTime = bean.getDelTime();
                        // read bean.icon
                        beanIconRes = bean.getIcon();
                        // read bean.duration
                        beanDuration = bean.getDuration();
                    }
                if((dirtyFlags & 0x21L) != 0) {
                    if(beanIsVideo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read bean.isVideo ? View.VISIBLE : View.GONE
                    beanIsVideoViewVISIBLEViewGONE = ((beanIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read bean.icon == 0
                    beanIconResInt0 = (beanIconRes) == (0);

                    // read TimeUtils.getVideoTime(bean.duration)
                    beanDurationJavaLangString = com.module.app.utils.TimeUtils.getVideoTime(beanDuration);
                if((dirtyFlags & 0x21L) != 0) {
                    if(beanIconResInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(!beanIconResInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read bean.icon == 0 ? View.GONE : View.VISIBLE
                    beanIconResInt0View8View0 = ((beanIconResInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read bean.icon == 0 ? View.VISIBLE : View.GONE
                    beanIconResInt0ViewVISIBLEViewGONE = ((beanIconResInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // select is read outside the 0x21 block, so checkbox, checkboxSelect and
                // select-only changes still see its current value. A null bean leaves it false.
                if (bean != null) {
                    // read bean.select
                    beanSelect = bean.getSelect();
                }
            if((dirtyFlags & 0x37L) != 0) {
                if(beanSelect) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x28 means isChoose changed or everything was invalidated. safeUnbox turns a null
        // isChoose into false, giving GONE.
        if ((dirtyFlags & 0x28L) != 0) {

                // read safeUnbox(isChoose)
                isChooseUnboxIsChoose = androidx.databinding.ViewDataBinding.safeUnbox(isChoose1);
            if((dirtyFlags & 0x28L) != 0) {
                if(isChooseUnboxIsChoose) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read safeUnbox(isChoose) ? View.VISIBLE : View.GONE
                isChooseViewVISIBLEViewGONE = ((isChooseUnboxIsChoose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, with select true, checkboxSelect 5 and checkbox 7, the expression yields 5;
        // with select false it yields 7. A null choice unboxes to 0.
        if ((dirtyFlags & 0x37L) != 0) {

                // read bean.select ? checkboxSelect : checkbox
                checkboxBeanSelectCheckboxSelectCheckbox = ((beanSelect) ? (checkboxSelect) : (checkbox));

                // read safeUnbox(bean.select ? checkboxSelect : checkbox)
                beanSelectCheckboxSelectCheckbox = ViewDataBinding.safeUnbox(checkboxBeanSelectCheckboxSelectCheckbox);
        }

        // Visibility and image for ivChoose are applied under separate masks, so toggling isChoose
        // does not reload the image.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivChoose.setVisibility(isChooseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            com.module.app.utils.BindingAdapterUtils.loadRes(this.ivChoose, beanSelectCheckboxSelectCheckbox);
        }
        // Bean-content views update only for a new bean or full invalidation. mboundView1 and
        // mboundView2 get opposite visibilities from whether icon is 0.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView1.setVisibility(beanIconResInt0View8View0);
            com.module.app.utils.BindingAdapterUtils.loadRes(this.mboundView1, beanIconRes);
            this.mboundView2.setVisibility(beanIconResInt0ViewVISIBLEViewGONE);
            com.module.app.utils.GlideUtils.loadNet(this.mboundView2, compressUrl);
            // setDelTime receives the raw delTime, which is 0 when the bean is null.
            com.module.app.utils.BindingAdapterUtils.setDelTime(this.tvDelDay, beanDelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoSign, beanDurationJavaLangString);
            this.tvVideoSign.setVisibility(beanIsVideoViewVISIBLEViewGONE);
        }
    }
}
