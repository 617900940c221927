/*
 * Drives one picture cell from seven inputs: a PictureBaseBean, a temporary tag, and flags and
 * resource ids for the choose marker, the selection mirror and the video signs. When bean.icon is
 * nonzero, a resource icon shows; when it is zero, a network thumbnail shows instead. For video
 * beans, the duration text shows in tvVideoSign when videoCentreSign is false, or tvVideoSign2
 * shows when it is true. The checkbox image follows bean.select, and the SView mirrors select when
 * isChoose2 is set. Setters and bean notifications OR bits into mDirtyFlags, and executeBindings
 * clears them under the lock and writes only the views whose masks match.
 */
package com.module.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.privacy.BR;
import com.module.privacy.R;

public class PcyItemPicture2BindingImpl extends PcyItemPicture2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // layout_img is picked up by its view id and placed in slot 8. Slots 0 to 7 hold the bound
        // views cast in the constructor below.
        sViewsWithIds.put(R.id.layout_img, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.module.base.widget.skin.s.SView mboundView4;

    public PcyItemPicture2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 and 2 the icon and thumbnail image views, 3 vTemTag, 4 the
        // SView, 5 ivChoose, 6 and 7 the two video signs, and 8 layoutImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PcyItemPicture2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used only for the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (jp.shts.android.library.TriangleLabelView) bindings[3]
            );
        this.ivChoose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.module.base.widget.skin.s.SView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvVideoSign.setTag(null);
        this.tvVideoSign2.setTag(null);
        this.vTemTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask that executeBindings tests (0x101, 0x103, 0x120, 0x140,
                // 0x189 and 0x195), so a full invalidation rewrites every bound view. Any pending
                // bits are replaced, and the full pass covers them.
                mDirtyFlags = 0x100L;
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
        // Returns false for an id this layout does not bind; a value of the wrong type throws
        // ClassCastException.
        if (BR.videoCentreSign == variableId) {
            setVideoCentreSign((Boolean) variable);
        }
        else if (BR.checkbox == variableId) {
            setCheckbox((Integer) variable);
        }
        else if (BR.isChoose2 == variableId) {
            setIsChoose2((Boolean) variable);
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
    public void setVideoCentreSign(@Nullable Boolean VideoCentreSign) {
        this.mVideoCentreSign = VideoCentreSign;
        synchronized(this) {
            // 0x2 reaches only mask 0x103, which sets the visibility of the two video signs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.videoCentreSign);
        super.requestRebind();
    }
    @Override
    public void setCheckbox(@Nullable Integer Checkbox) {
        this.mCheckbox = Checkbox;
        synchronized(this) {
            // 0x4 reaches only mask 0x195, so changing the unselected resource reloads ivChoose's
            // image and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkbox);
        super.requestRebind();
    }
    @Override
    public void setIsChoose2(@Nullable Boolean IsChoose2) {
        this.mIsChoose2 = IsChoose2;
        synchronized(this) {
            // 0x8 reaches mask 0x189, which sets the SView's selected state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isChoose2);
        super.requestRebind();
    }
    @Override
    public void setCheckboxSelect(@Nullable Integer CheckboxSelect) {
        this.mCheckboxSelect = CheckboxSelect;
        synchronized(this) {
            // 0x10 reaches only mask 0x195, which sets the ivChoose image.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.checkbox_select);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable com.module.app.bean.TemporaryTagBean Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // 0x20 reaches only mask 0x120, which reapplies the temporary tag to vTemTag.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.module.privacy.bean.PictureBaseBean Bean) {
        // Points observable slot 0 at the new bean, so its change notifications arrive in
        // onFieldChange with id 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 is in masks 0x101, 0x103, 0x189 and 0x195. A new bean therefore refreshes the
            // icon, thumbnail, duration, video signs, selection mirror and checkbox image, but not
            // ivChoose's visibility or the tag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setIsChoose(@Nullable Boolean IsChoose) {
        this.mIsChoose = IsChoose;
        synchronized(this) {
            // 0x40 reaches only mask 0x140, which sets ivChoose's visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isChoose);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.module.privacy.bean.PictureBaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.module.privacy.bean.PictureBaseBean Bean, int fieldId) {
        // A whole-bean change counts as a new bean and sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean videoCentreSign = mVideoCentreSign;
        java.lang.Integer checkbox = mCheckbox;
        java.lang.Boolean isChoose2 = mIsChoose2;
        java.lang.Integer checkboxSelect = mCheckboxSelect;
        com.module.app.bean.TemporaryTagBean tag = mTag;
        com.module.privacy.bean.PictureBaseBean Bean = mBean;
        java.lang.Boolean isChoose = mIsChoose;
        java.lang.String bBeanCompressUrl = null;
        int bBeanIcon = 0;
        java.lang.String stringGetVideoTimeBBeanDuration = null;
        boolean bBeanVideo = false;
        boolean bBeanSelect = false;
        boolean centreSign = false;
        boolean notCentreSign = false;
        boolean isChoose2Value = false;
        boolean mboundView4Selected = false;
        int checkboxRes = 0;
        int ivChooseAndroidVisibleIsChooseInt2Int0 = 0;
        int mboundView1AndroidVisibleBBeanIconIntInt1Int0 = 0;
        int mboundView2Visibility = 0;
        int tvVideoSignVisibility = 0;
        int tvVideoSign2Visibility = 0;

        // A null videoCentreSign unboxes to false, which makes notCentreSign true, so only
        // tvVideoSign can show.
        if ((dirtyFlags & 0x103L) != 0) {
                // read videoCentreSign.booleanValue()
                centreSign = ViewDataBinding.safeUnbox(videoCentreSign);
            if((dirtyFlags & 0x103L) != 0) {
                if(centreSign) {
                        // Bits set from here on live only in the local copy and steer later reads
                        // within this same pass.
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read !videoCentreSign.booleanValue()
                notCentreSign = !centreSign;
            if((dirtyFlags & 0x103L) != 0) {
                if(notCentreSign) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }

        // A null isChoose2 unboxes to false, which later forces the SView's selected state to
        // false.
        if ((dirtyFlags & 0x189L) != 0) {
                // read isChoose2.booleanValue()
                isChoose2Value = ViewDataBinding.safeUnbox(isChoose2);
            if((dirtyFlags & 0x189L) != 0) {
                if(isChoose2Value) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        if ((dirtyFlags & 0x195L) != 0) {
                // Icon, thumbnail url and duration are read only for a new bean or a full pass. A
                // select-only change misses 0x101, so these values are skipped and their views are
                // left as they were. With a null bean, the icon stays 0, the url null and the
                // duration 0.
                if ((dirtyFlags & 0x101L) != 0) {
                    long bBeanDuration = 0;

                    if (Bean != null) {
                        // read bean.compressUrl
                        bBeanCompressUrl = Bean.getCompressUrl();
                        // read bean.icon
                        bBeanIcon = Bean.getIcon();
                        // read bean.duration
                        bBeanDuration = Bean.getDuration();
                    }

                    // read bean.icon == 0
                    boolean bBeanIconEqZero = bBeanIcon == 0;
                    // read bean.icon != 0
                    boolean bBeanIconNotZero = bBeanIcon != 0;
                    // read TimeUtils.getVideoTime(bean.duration)
                    stringGetVideoTimeBBeanDuration = com.module.app.utils.TimeUtils.getVideoTime(bBeanDuration);

                    // Example: icon 0 makes the thumbnail view VISIBLE and the icon view GONE, and
                    // any nonzero icon swaps the two.
                    if((dirtyFlags & 0x101L) != 0) {
                        if(bBeanIconEqZero) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x101L) != 0) {
                        if(bBeanIconNotZero) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // read bean.icon == 0 ? View.VISIBLE : View.GONE
                    mboundView2Visibility = ((bBeanIconEqZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read bean.icon != 0 ? View.VISIBLE : View.GONE
                    mboundView1AndroidVisibleBBeanIconIntInt1Int0 = ((bBeanIconNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // select is read whenever any 0x195 bit is set, and it stays false for a null
                // bean.
                if (Bean != null) {
                    // read bean.select
                    bBeanSelect = Bean.getSelect();
                }
            if((dirtyFlags & 0x195L) != 0) {
                if(bBeanSelect) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // A null isChoose unboxes to false, which hides ivChoose.
        if ((dirtyFlags & 0x140L) != 0) {
                // read isChoose.booleanValue()
                boolean isChooseValue = ViewDataBinding.safeUnbox(isChoose);
            if((dirtyFlags & 0x140L) != 0) {
                if(isChooseValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read isChoose.booleanValue() ? View.VISIBLE : View.GONE
                ivChooseAndroidVisibleIsChooseInt2Int0 = ((isChooseValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x4044000L) != 0) {
                // When 0x103 matched, exactly one of 0x40000 (centreSign) and 0x4000000
                // (!centreSign) was set, so isVideo is read on every video-sign pass. On other
                // passes, bBeanVideo stays false and is not used.
                if ((dirtyFlags & 0x4040000L) != 0) {
                    if (Bean != null) {
                        // read bean.isVideo()
                        bBeanVideo = Bean.isVideo();
                    }
                }
                // 0x4000 marks isChoose2 as true. select is read again here because a change to
                // isChoose2 alone misses mask 0x195 above, and this still picks up the bean's
                // current select value.
                if ((dirtyFlags & 0x4000L) != 0) {
                    if (Bean != null) {
                        // read bean.select
                        bBeanSelect = Bean.getSelect();
                    }
                    if((dirtyFlags & 0x195L) != 0) {
                        if(bBeanSelect) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
        }

        // Example: isChoose2 true with select true makes the SView selected; isChoose2 false
        // forces false whatever select is.
        if ((dirtyFlags & 0x189L) != 0) {
                // read isChoose2.booleanValue() ? bean.select : false
                mboundView4Selected = ((isChoose2Value) ? (bBeanSelect) : (false));
        }

        // Example: videoCentreSign true on a video bean shows tvVideoSign2 and hides tvVideoSign,
        // while false or null shows tvVideoSign instead. A non-video or null bean hides both.
        if ((dirtyFlags & 0x103L) != 0) {
                // read videoCentreSign.booleanValue() ? bean.isVideo() : false
                boolean centreSignVideo = ((centreSign) ? (bBeanVideo) : (false));
                // read !videoCentreSign.booleanValue() ? bean.isVideo() : false
                boolean cornerSignVideo = ((notCentreSign) ? (bBeanVideo) : (false));
            if((dirtyFlags & 0x103L) != 0) {
                if(centreSignVideo) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x103L) != 0) {
                if(cornerSignVideo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                tvVideoSign2Visibility = ((centreSignVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tvVideoSignVisibility = ((cornerSignVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: select true picks checkboxSelect and false picks checkbox; a null pick unboxes
        // to 0 before it reaches loadRes.
        if ((dirtyFlags & 0x195L) != 0) {
                // read bean.select ? checkboxSelect : checkbox
                checkboxRes = ViewDataBinding.safeUnbox((bBeanSelect) ? (checkboxSelect) : (checkbox));
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {

            // Visibility and image for ivChoose sit under separate masks, so toggling isChoose
            // leaves the loaded image as it was.
            this.ivChoose.setVisibility(ivChooseAndroidVisibleIsChooseInt2Int0);
        }
        if ((dirtyFlags & 0x195L) != 0) {

            com.module.app.utils.BindingAdapterUtils.loadRes(this.ivChoose, checkboxRes);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidVisibleBBeanIconIntInt1Int0);
            // Both image loads run on each bean pass, whichever of the two views is visible; the
            // thumbnail url, possibly null, goes to GlideUtils.loadNet.
            com.module.app.utils.BindingAdapterUtils.loadRes(this.mboundView1, bBeanIcon);
            this.mboundView2.setVisibility(mboundView2Visibility);
            com.module.app.utils.GlideUtils.loadNet(this.mboundView2, bBeanCompressUrl);
            // The duration text is written even for non-video beans; only the visibility set below
            // decides whether it shows.
            TextViewBindingAdapter.setText(this.tvVideoSign, stringGetVideoTimeBBeanDuration);
        }
        if ((dirtyFlags & 0x189L) != 0) {

            com.module.app.utils.BindingAdapterUtils.setSelected(this.mboundView4, mboundView4Selected);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.tvVideoSign.setVisibility(tvVideoSignVisibility);
            this.tvVideoSign2.setVisibility(tvVideoSign2Visibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The tag object, null included, is handed to BindingAdapterUtils.setTemporaryTag
            // unchanged.
            com.module.app.utils.BindingAdapterUtils.setTemporaryTag(this.vTemTag, tag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): videoCentreSign
        flag 2 (0x4L): checkbox
        flag 3 (0x8L): isChoose2
        flag 4 (0x10L): checkbox_select
        flag 5 (0x20L): tag
        flag 6 (0x40L): isChoose
        flag 7 (0x80L): bean.select
        flag 8 (0x100L): null
        flag 9 (0x200L): !videoCentreSign && bean.isVideo() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): !videoCentreSign && bean.isVideo() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): bean.icon == 0
        flag 12 (0x1000L): bean.icon == 0
        flag 13 (0x2000L): isChoose2
        flag 14 (0x4000L): isChoose2
        flag 15 (0x8000L): bean.select
        flag 16 (0x10000L): bean.select
        flag 17 (0x20000L): videoCentreSign
        flag 18 (0x40000L): videoCentreSign
        flag 19 (0x80000L): videoCentreSign && bean.isVideo() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): videoCentreSign && bean.isVideo() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): bean.icon != 0
        flag 22 (0x400000L): bean.icon != 0
        flag 23 (0x800000L): isChoose ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): isChoose ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): !videoCentreSign
        flag 26 (0x4000000L): !videoCentreSign
    flag mapping end*/
}
