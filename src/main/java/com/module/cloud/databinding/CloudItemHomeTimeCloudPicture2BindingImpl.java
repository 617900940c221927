/*
 * Binds a CloudPictureBean to a row made of a root ConstraintLayout, two ImageViews, a CardView
 * and a video-sign TextView. setBean or setVariable stores the bean, sets dirty bit 0x1 and asks
 * for a rebind, while invalidateAll sets bit 0x2 instead. The bean is watched as local field 0, so
 * a whole-object change notification from it also marks bit 0x1. executeBindings later takes and
 * clears the bits under the object lock. When either bit is set, it pushes the bean's icon,
 * compressUrl, duration and video flag into the views.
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

public class CloudItemHomeTimeCloudPicture2BindingImpl extends CloudItemHomeTimeCloudPicture2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only layout_img is looked up by id; it lands in slot 4 of the five-slot array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_img, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public CloudItemHomeTimeCloudPicture2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns a five-element array of views,
        // indexed by the layout's tags and by sViewsWithIds. The private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CloudItemHomeTimeCloudPicture2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the bean with id 0, is declared. Slot 4 becomes the parent's
        // CardView and slot 3 its video-sign TextView.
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
            // Bit 0x2 means a full rebind. It replaces the other bits rather than adding to them,
            // because executeBindings reads every bean value whenever bit 0x1 or 0x2 is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from setBean, a bean change or invalidateAll, means
            // executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // ======== Received Variable =========
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.bean is accepted; any other id returns false so the caller knows this layout
            // has no such variable. A value of the wrong type fails the cast with
            // ClassCastException.
            if (BR.bean == variableId) {
                setBean((com.module.cloud.bean.CloudPictureBean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.cloud.bean.CloudPictureBean Bean) {
        // updateRegistration ties the bean to local field 0 and drops the listener on any previous
        // bean, so the new bean's change notifications reach onFieldChange. Passing null just
        // unregisters.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // swapping the flags on another thread at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    // ======== Update Variable Check =========
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0 exists, so any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.module.cloud.bean.CloudPictureBean) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(com.module.cloud.bean.CloudPictureBean Bean, int fieldId) {
        // Only a whole-object change (BR._all) marks the bean dirty. A notification for one named
        // property returns false and leaves the views as they are.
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
            // Copying and zeroing the flags in one locked step means a setBean that arrives during
            // the bind sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindBeanCompressUrl = null;
        com.module.cloud.bean.CloudPictureBean Bean = mBean;
        java.lang.String bindBeanDurationJavaLangObjectNullBindBeanDurationLongLanguageTypesJavaLangStringTE = null;
        int tvVideoSignVisibilityBeanVideoViewVISIBLEViewGONE = 0;
        long bindBeanDuration = 0;
        boolean bindBeanVideo = false;
        int bindBeanIconResTools1IntBindBeanIcon = 0;
        boolean bindBeanIconResTools = false;
        boolean bindBeanIconRes = false;
        int bindBeanIconImboundView1AndroidViewViewMINVISIBLEViewGONE = 0;
        int bindBeanIconImboundView2AndroidViewViewMINVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the defaults: icon 0, duration 0, video false and URL null.
                // With icon 0, mboundView1 becomes GONE and mboundView2 VISIBLE, and loadNet gets
                // a null URL. tvVideoSign is GONE but still gets the text from getVideoTime(0).
                if (Bean != null) {
                    // read bean.compressUrl
                    bindBeanCompressUrl = Bean.getCompressUrl();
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
            // The bits 0x4 to 0x80 set here only record which side of each ternary was taken. They
            // live in the local copy and are never written back to mDirtyFlags.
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

                // read bean.icon != 0 ? View.VISIBLE : View.GONE
                bindBeanIconImboundView1AndroidViewViewMINVISIBLEViewGONE = ((bindBeanIconRes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read bean.icon == 0 ? View.VISIBLE : View.GONE
                bindBeanIconImboundView2AndroidViewViewMINVISIBLEViewGONE = ((bindBeanIconResTools) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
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

            // Both images are loaded on every pass even when hidden. For a bean with icon 0,
            // mboundView1 is GONE yet loadRes still gets 0, while mboundView2 is VISIBLE and gets
            // compressUrl. A nonzero icon swaps which of the two is visible.
            this.mboundView1.setVisibility(bindBeanIconImboundView1AndroidViewViewMINVISIBLEViewGONE);
            com.module.app.utils.BindingAdapterUtils.loadRes(this.mboundView1, bindBeanIconResTools1IntBindBeanIcon);
            this.mboundView2.setVisibility(bindBeanIconImboundView2AndroidViewViewMINVISIBLEViewGONE);
            com.module.app.utils.GlideUtils.loadNet(this.mboundView2, bindBeanCompressUrl);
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
