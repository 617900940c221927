/*
 * Implements the diary picture item binding, pushing the bean's compressed URL, icon, video flag
 * and duration into the item's views. Changes are tracked in the mDirtyFlags bit mask: bit 0x2
 * marks a new bean and 0x4 a full invalidation. Both bits are tested only through the 0x6 mask, so
 * any bean change refreshes every bound view together. setBean marks its bit under the lock and
 * requests a rebind. executeBindings then takes and clears the mask before it reads the bean.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.cloud.BR;
import com.module.cloud.R;
import com.module.cloud.bean.DiaryPictureBean;

public class CloudItemHomeTimeDiaryPictureBindingImpl extends CloudItemHomeTimeDiaryPictureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_img carries an id but no expression, so it occupies slot 4. Slots 0 to 3 are the
        // root, the icon image, ivImg and tvVideoSign.
        sViewsWithIds.put(R.id.layout_img, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Starts with every bit set. The constructor's invalidateAll immediately replaces this with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public CloudItemHomeTimeDiaryPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 5-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CloudItemHomeTimeDiaryPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags these views were found by, now that they are held in fields.
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvVideoSign.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views start out reflecting a null bean rather than the
        // layout's defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so a full invalidation reruns every expression in
                // executeBindings.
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
        // Unknown variable ids return false, telling the caller the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.single == variableId) {
            setSingle((Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((DiaryPictureBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingle(@Nullable Boolean Single) {
        this.mSingle = Single;
    }

    @Override
    public void setBean(@Nullable DiaryPictureBean Bean) {
        this.mBean = Bean;
        // The lock keeps this OR from interleaving with executeBindings reading and zeroing the
        // mask.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A setter that runs during the pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.cloud.bean.DiaryPictureBean bean = mBean;
        java.lang.String compressUrl = null;
        boolean beanIsVideo = false;
        java.lang.String beanDurationJavaLangString = null;
        long beanDuration = 0;
        boolean beanIconResInt0 = false;
        int beanIconRes = 0;
        int beanIconResInt0View8View0 = 0;
        int beanIconResInt0ViewVISIBLEViewGONE = 0;
        int beanIsVideoViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean keeps the defaults: not a video, null URL, icon 0 and duration 0.
                // The result is ivImg shown, the icon view hidden and tvVideoSign hidden.
                if (bean != null) {
                    // read bean.video
                    beanIsVideo = bean.isVideo();
                    // read bean.compressUrl
                    compressUrl = bean.getCompressUrl();
                    // read bean.icon
                    beanIconRes = bean.getIcon();
                    // read bean.duration
                    beanDuration = bean.getDuration();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanIsVideo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bean.isVideo ? View.VISIBLE : View.GONE
                beanIsVideoViewVISIBLEViewGONE = ((beanIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read bean.icon == 0
                beanIconResInt0 = (beanIconRes) == (0);

                // read TimeUtils.getVideoTime(bean.duration)
                beanDurationJavaLangString = com.module.app.utils.TimeUtils.getVideoTime(beanDuration);
            // beanIconResInt0 drives two opposite visibilities. For example, icon 0 makes ivImg
            // VISIBLE and mboundView1 GONE, while any nonzero icon hides ivImg and shows
            // mboundView1.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanIconResInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(!beanIconResInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read bean.icon == 0 ? View.GONE : View.VISIBLE
                beanIconResInt0View8View0 = ((beanIconResInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read bean.icon == 0 ? View.VISIBLE : View.GONE
                beanIconResInt0ViewVISIBLEViewGONE = ((beanIconResInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Applies every view update together whenever the bean changed or all bindings were
        // invalidated. The duration text is set even for non-videos, but tvVideoSign is then GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivImg.setVisibility(beanIconResInt0ViewVISIBLEViewGONE);
            com.module.app.utils.GlideUtils.loadNet(this.ivImg, compressUrl);
            this.mboundView1.setVisibility(beanIconResInt0View8View0);
            com.module.app.utils.BindingAdapterUtils.loadRes(this.mboundView1, beanIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoSign, beanDurationJavaLangString);
            this.tvVideoSign.setVisibility(beanIsVideoViewVISIBLEViewGONE);
        }
    }
}
