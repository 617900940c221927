/*
 * Binds a CloudPictureBean to the cloud-picture row. One ImageView gets the bean's icon through
 * loadRes, another gets its compressUrl through GlideUtils.loadNet, and a TextView gets the
 * formatted duration. setBean stores the bean, sets dirty bit 0x1 and requests a rebind,
 * invalidateAll sets bit 0x4, and a whole-object change from the watched bean also sets 0x1.
 * executeBindings takes and clears the bits under the lock and updates the views when 0x1 or 0x4
 * is set. The single variable is only stored and read back.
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

public class CloudItemHomeTimeCloudPictureBindingImpl extends CloudItemHomeTimeCloudPictureBinding  {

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
    @NonNull
    private final android.widget.ImageView mboundView2;

    public CloudItemHomeTimeCloudPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the five views that the private
        // constructor casts to their types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CloudItemHomeTimeCloudPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the bean with id 0, is declared. Slot 4 becomes the CardView
        // and slot 3 the video-sign TextView in the parent class.
        super(bindingComponent, root, 1
            , (CardView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared once the array is built. setRootTag then records this
        // binding on the root, and invalidateAll schedules the first full bind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvVideoSign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // ======== Accept Invalidate =========
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-rebind bit here, because 0x2 belongs to single. executeBindings
            // tests the mask 0x5, so a full rebind and a bean change do the same work.
            mDirtyFlags = 4L;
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
            // Two ids are accepted: BR.bean and BR.single. Any other returns false, and a value of
            // the wrong type fails its cast with ClassCastException.
            if (BR.bean == variableId) {
                setBean((com.module.cloud.bean.CloudPictureBean) variable);
            }
            else if (BR.single == variableId) {
                setSingle((java.lang.Boolean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.cloud.bean.CloudPictureBean Bean) {
        // updateRegistration moves the change listener from any previous bean to this one under
        // local field 0. A null bean just unregisters.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setSingle(@Nullable Boolean Single) {
        // This only stores the value for getSingle. It sets no dirty bit and requests no rebind,
        // and executeBindings reads nothing from it, so bit 0x2 is never set.
        this.mSingle = Single;
    }

    // ======== Update Variable Check =========
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0, the bean, is registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.module.cloud.bean.CloudPictureBean) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(com.module.cloud.bean.CloudPictureBean Bean, int fieldId) {
        // Only a whole-object change (BR._all) marks the bean dirty. A change to one named
        // property returns false and does not refresh the row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String beanCompressUrl = null;
        com.module.cloud.bean.CloudPictureBean bean = mBean;
        java.lang.String bindBeanDurationJavaLangObjectNullBindBeanDurationLongLanguageTypesJavaLangStringTE = null;
        int tvVideoSignVisibilityBeanVideoViewVISIBLEViewGONE = 0;
        long beanDuration = 0;
        boolean beanVideo = false;
        int bindBeanIconImboundView1AndroidViewViewMINVISIBLEViewGONE = 0;
        int beanIconResTools1Int = 0;
        boolean beanIconResTools = false;
        boolean beanIconRes = false;
        int bindBeanIconImboundView2AndroidViewViewMINVISIBLEViewGONE = 0;

        // The mask 0x5 covers the bean bit and the full-rebind bit; bit 0x2 for single is left
        // out.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves icon 0, duration 0, video false and URL null. The row then
                // shows mboundView2 with a null URL passed to loadNet, hides mboundView1 and hides
                // tvVideoSign, whose text is still set from getVideoTime(0).
                if (bean != null) {
                    // read bean.compressUrl
                    beanCompressUrl = bean.getCompressUrl();
                    // read bean.icon
                    beanIconResTools1Int = bean.getIcon();
                    // read bean.duration
                    beanDuration = bean.getDuration();
                    // read bean.video
                    beanVideo = bean.isVideo();
                }


                // read bean.icon == 0
                beanIconResTools = beanIconResTools1Int == 0;


                // read bean.icon != 0
                beanIconRes = beanIconResTools1Int != 0;
            // The bits 0x8 to 0x100 only record which branch of each ternary was taken. They stay
            // in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(beanIconResTools) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(beanIconRes) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TimeUtils.getVideoTime(bean.duration)
                bindBeanDurationJavaLangObjectNullBindBeanDurationLongLanguageTypesJavaLangStringTE = com.module.app.utils.TimeUtils.getVideoTime(beanDuration);

                // read bean.icon != 0 ? View.VISIBLE : View.GONE
                bindBeanIconImboundView1AndroidViewViewMINVISIBLEViewGONE = ((beanIconRes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read bean.icon == 0 ? View.VISIBLE : View.GONE
                bindBeanIconImboundView2AndroidViewViewMINVISIBLEViewGONE = ((beanIconResTools) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(beanVideo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bean.video ? View.VISIBLE : View.GONE
                tvVideoSignVisibilityBeanVideoViewVISIBLEViewGONE = ((beanVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {

            // Both loaders run on every pass even for a hidden view. With icon 0, mboundView1 is
            // GONE and loadRes gets 0, while mboundView2 is VISIBLE and gets compressUrl. A
            // nonzero icon makes mboundView1 VISIBLE and mboundView2 GONE.
            this.mboundView1.setVisibility(bindBeanIconImboundView1AndroidViewViewMINVISIBLEViewGONE);
            com.module.app.utils.BindingAdapterUtils.loadRes(this.mboundView1, beanIconResTools1Int);
            this.mboundView2.setVisibility(bindBeanIconImboundView2AndroidViewViewMINVISIBLEViewGONE);
            com.module.app.utils.GlideUtils.loadNet(this.mboundView2, beanCompressUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoSign, bindBeanDurationJavaLangObjectNullBindBeanDurationLongLanguageTypesJavaLangStringTE);
            this.tvVideoSign.setVisibility(tvVideoSignVisibilityBeanVideoViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): single
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.video ? View.VISIBLE : View.GONE
        flag 4 (0x10L): bean.video ? View.VISIBLE : View.GONE
        flag 5 (0x20L): bean.icon == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): bean.icon == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): bean.icon != 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): bean.icon != 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
