/*
 * Binds a DiaryPictureBean to the diary-picture row. ivImg gets compressUrl through
 * GlideUtils.loadNet and is shown when the bean's icon is 0. mboundView1 gets the icon through
 * loadRes and is shown when the icon is not 0. tvVideoSign gets the formatted duration and is
 * shown only for a video. Unlike the cloud-picture bindings, the bean is not watched: only setBean
 * sets bit 0x1 and only invalidateAll sets bit 0x2. executeBindings clears both under the lock and
 * updates every view when either is set.
 */
package com.module.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.BR;
import com.module.cloud.R;

public class CloudItemHomeTimeDiaryPicture2BindingImpl extends CloudItemHomeTimeDiaryPicture2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only layout_img is looked up by id, into slot 4 of the five-slot array that mapBindings
        // fills.
        sViewsWithIds.put(R.id.layout_img, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public CloudItemHomeTimeDiaryPicture2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the five views that the private
        // constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CloudItemHomeTimeDiaryPicture2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are declared. Slot 2 becomes the public ivImg, slot 4 the
        // CardView and slot 3 the video-sign TextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CardView) bindings[4]
            , (TextView) bindings[3]
            );
        // Each mapped view's tag is cleared once the array is built. setRootTag then records this
        // binding on the root, and invalidateAll schedules the first full bind.
        this.ivImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvVideoSign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // ======== Accept Invalidate =========
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-rebind bit; executeBindings treats it the same as the bean bit
            // under the mask 0x3.
            mDirtyFlags = 2L;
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

    // ======== Received Variable =========
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.bean is accepted; any other id returns false, and a value of the wrong type
            // fails the cast with ClassCastException.
            if (BR.bean == variableId) {
                setBean((com.module.cloud.bean.DiaryPictureBean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.cloud.bean.DiaryPictureBean Bean) {
        // No updateRegistration call is made. Later changes inside the same bean object reach the
        // views only if setBean or invalidateAll runs again.
        this.mBean = Bean;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings swaps the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    // ======== Update Variable Check =========
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // With no registered fields, this switch has no cases and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // ======== Update Method =========
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps a setBean made during the
            // bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.cloud.bean.DiaryPictureBean Bean = mBean;
        java.lang.String bindBeanCompressUrlJavaLangString = null;
        java.lang.String bindBeanDurationJavaLangObjectNullBindBeanDurationLongLanguageTypesJavaLangStringTE = null;
        int tvVideoSignVisibilityBeanVideoViewVISIBLEViewGONE = 0;
        int ivImgVisibilityBeanIconBeanIcon1ViewVISIBLEViewGONE = 0;
        long bindBeanDuration = 0;
        boolean bindBeanVideo = false;
        int bindBeanIconResTools1IntBindBeanIcon = 0;
        boolean bindBeanIconResTools = false;
        boolean bindBeanIconRes = false;
        int bindBeanIconImboundView1AndroidViewViewMINVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves icon 0, duration 0, video false and URL null. ivImg is then
                // VISIBLE with a null URL passed to loadNet, mboundView1 is GONE, and tvVideoSign
                // is GONE with text from getVideoTime(0).
                if (Bean != null) {
                    // read bean.compressUrl
                    bindBeanCompressUrlJavaLangString = Bean.getCompressUrl();
                    // read bean.icon
                    bindBeanIconResTools1IntBindBeanIcon = Bean.getIcon();
                    // read bean.duration
                    bindBeanDuration = Bean.getDuration();
                    // read bean.video
                    bindBeanVideo = Bean.isVideo();
                }


                // read bean.icon == 0
                bindBeanIconResTools = bindBeanIconResTools1IntBindBeanIcon == 0;


                // read bean.icon != 0
                bindBeanIconRes = bindBeanIconResTools1IntBindBeanIcon != 0;
            // The bits 0x4 to 0x80 only record which branch of each ternary was taken. They stay
            // in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(bindBeanIconResTools) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bindBeanIconRes) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TimeUtils.getVideoTime(bean.duration)
                bindBeanDurationJavaLangObjectNullBindBeanDurationLongLanguageTypesJavaLangStringTE = com.module.app.utils.TimeUtils.getVideoTime(bindBeanDuration);

                // read bean.icon == 0 ? View.VISIBLE : View.GONE
                ivImgVisibilityBeanIconBeanIcon1ViewVISIBLEViewGONE = ((bindBeanIconResTools) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read bean.icon != 0 ? View.VISIBLE : View.GONE
                bindBeanIconImboundView1AndroidViewViewMINVISIBLEViewGONE = ((bindBeanIconRes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(bindBeanVideo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.video ? View.VISIBLE : View.GONE
                tvVideoSignVisibilityBeanVideoViewVISIBLEViewGONE = ((bindBeanVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // Both loaders run on every pass even for a hidden view. With icon 0, ivImg is VISIBLE
            // with compressUrl and mboundView1 is GONE with loadRes(0). With a nonzero icon, ivImg
            // is GONE and mboundView1 VISIBLE.
            this.ivImg.setVisibility(ivImgVisibilityBeanIconBeanIcon1ViewVISIBLEViewGONE);
            com.module.app.utils.GlideUtils.loadNet(this.ivImg, bindBeanCompressUrlJavaLangString);
            this.mboundView1.setVisibility(bindBeanIconImboundView1AndroidViewViewMINVISIBLEViewGONE);
            com.module.app.utils.BindingAdapterUtils.loadRes(this.mboundView1, bindBeanIconResTools1IntBindBeanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoSign, bindBeanDurationJavaLangObjectNullBindBeanDurationLongLanguageTypesJavaLangStringTE);
            this.tvVideoSign.setVisibility(tvVideoSignVisibilityBeanVideoViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.video ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.video ? View.VISIBLE : View.GONE
        flag 4 (0x10L): bean.icon == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): bean.icon == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): bean.icon != 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): bean.icon != 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
