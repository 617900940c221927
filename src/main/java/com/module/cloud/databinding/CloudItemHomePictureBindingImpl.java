/*
 * Binds one picture-grid item: a PictureBaseBean and the isFirst/isLast flags drive the image, the
 * video-duration label and the two edge spacer views. Each setter ORs its bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes a snapshot of the flags and refreshes only the
 * views whose inputs changed. Bit 0x8 is the full-refresh bit set by invalidateAll, so every mask
 * used in executeBindings (0x9, 0xa, 0xc) includes it. The bean is also observed through
 * updateRegistration, so a whole-object change notification from it marks the bean bit dirty
 * without a setter call.
 */
package com.module.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.app.utils.GlideUtils;
import com.module.app.utils.TimeUtils;
import com.module.cloud.BR;
import com.module.cloud.R;
import com.module.privacy.bean.PictureBaseBean;

/**
 * Concrete binding for the picture item layout. It fills the view fields declared by
 * CloudItemHomePictureBinding and implements its setBean, setIsFirst and setIsLast.
 */
public class CloudItemHomePictureBindingImpl extends CloudItemHomePictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_img has no binding expression of its own, so it is found by id rather than by tag
        // and placed in slot 5 of the bindings array for the base-class CardView field.
        sViewsWithIds.put(R.id.layout_img, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CloudItemHomePictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 root, 1 vLeft, 2 vRight, 3 ivImg, 4 tvVideoSign, 5 layoutImg.
        // The private constructor casts each slot by these indexes, so the count and indexes must
        // match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CloudItemHomePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, id 0, which setBean uses for
        // the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The tags that mapBindings used to locate bound views are cleared here, so that the
        // views' tags are free again.
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVideoSign.setTag(null);
        this.vLeft.setTag(null);
        this.vRight.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even if no setter
        // has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits with just the
                // full-refresh bit 0x8. Every block in executeBindings still runs, because each of
                // its masks contains 0x8.
                mDirtyFlags = 0x8L;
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
        if (BR.isFirst == variableId) {
            setIsFirst((Boolean) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((PictureBaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFirst(@Nullable Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    public void setBean(@Nullable PictureBaseBean Bean) {
        // Registers the new bean in observable slot 0 before storing it, so that later
        // notifications from that object reach onFieldChange.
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
                return onChangeBean((PictureBaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(PictureBaseBean Bean, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bean dirty. A notification for a
        // single property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // binding pass therefore sets fresh bits and triggers another pass, and its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCompressUrl = null;
        boolean beanIsVideo = false;
        java.lang.String tvVideoSignVideoTimeBeanDuration = null;
        java.lang.Boolean isFirst = mIsFirst;
        int vLeftBeanAndroidVISIBLEViewGONE = 0;
        java.lang.Boolean isLast = mIsLast;
        int vRightBeanAndroidVISIBLEViewGONE = 0;
        com.module.privacy.bean.PictureBaseBean bean = mBean;
        int tvVideoSignBeanAndroidVISIBLEViewGONE = 0;
        long beanDuration = 0;

        // 0xa is the isFirst bit (0x2) plus the full-refresh bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // read isFirst
                boolean isFirstJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isFirst);
            if((dirtyFlags & 0xaL) != 0) {
                if(isFirstJavaLangBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ((isFirst) ? (View.VISIBLE) : (View.GONE))
                vLeftBeanAndroidVISIBLEViewGONE = ((isFirstJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read isLast
                boolean isLastJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isLast);
            if((dirtyFlags & 0xcL) != 0) {
                if(isLastJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ((isLast) ? (View.VISIBLE) : (View.GONE))
                vRightBeanAndroidVISIBLEViewGONE = ((isLastJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean the defaults stay in place: the URL is null, isVideo is false
                // and the duration is 0. The label is then GONE, its text is
                // TimeUtils.getVideoTime(0), and GlideUtils.loadNet receives a null URL.
                if (bean != null) {
                    // read bean.isVideo
                    beanIsVideo = bean.isVideo();
                    // read bean.compressUrl
                    beanCompressUrl = bean.getCompressUrl();
                    // read bean.duration
                    beanDuration = bean.getDuration();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(beanIsVideo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (bean.isVideo) ? (View.VISIBLE) : (View.GONE)
                tvVideoSignBeanAndroidVISIBLEViewGONE = ((beanIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TimeUtils.getVideoTime(bean.duration)
                tvVideoSignVideoTimeBeanDuration = TimeUtils.getVideoTime(beanDuration);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Image, label text and label visibility are updated together under the bean mask 0x9.
            // A bean change always refreshes all three.
            GlideUtils.loadNet(this.ivImg, beanCompressUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoSign, tvVideoSignVideoTimeBeanDuration);
            this.tvVideoSign.setVisibility(tvVideoSignBeanAndroidVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // vLeft and vRight are updated independently, so changing only isFirst leaves vRight
            // untouched.
            this.vLeft.setVisibility(vLeftBeanAndroidVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.vRight.setVisibility(vRightBeanAndroidVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isFirst
        flag 2 (0x4L): isLast
        flag 3 (0x8L): null
        flag 4 (0x10L): isLast ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): isLast ? View.VISIBLE : View.GONE (true)
        flag 6 (0x40L): bean.video ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): bean.video ? View.VISIBLE : View.GONE (true)
        flag 8 (0x100L): isFirst ? View.VISIBLE : View.GONE (false)
        flag 9 (0x200L): isFirst ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
