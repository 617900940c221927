/*
 * Binds one trash-list picture item to its views. Setters for bean, checkbox, checkboxSelect and
 * isChoose store the value, set a bit in mDirtyFlags and request a rebind. The bean is also
 * observed, so its whole-object and select notifications reach onFieldChange and set bits there.
 * executeBindings copies and clears the bits under the object lock, then recomputes and writes
 * only the views whose masks match. The constructor calls invalidateAll, so the first pass writes
 * every view; after that, the order of setter calls does not matter, only the accumulated bits do.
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

public class PcyItemPictureTrash2BindingImpl extends PcyItemPictureTrash2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // layout_img has an id but no expression, so it takes slot 6 of the bindings array; the
        // other six slots hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_img, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public PcyItemPictureTrash2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array, one slot per view this binding
        // uses; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PcyItemPictureTrash2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is reset to null once the view is captured in a field.
        this.ivChoose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDelDay.setTag(null);
        this.tvVideoSign.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask executeBindings tests (0x37, 0x21, 0x28), so
                // this single bit rewrites every view; assigning instead of OR-ing also replaces
                // any partial bits.
                mDirtyFlags = 0x20L;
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

    /**
     * Routes a variable id to its typed setter. A value of the wrong type throws
     * ClassCastException, and an unknown id returns false without touching the flags.
     */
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
    public void setCheckbox(@Nullable Integer Checkbox) {
        this.mCheckbox = Checkbox;
        synchronized(this) {
            // Bit 0x2 is in mask 0x37 but not 0x21, so a new checkbox value only re-reads
            // bean.select and reloads ivChoose; checkboxSelect's bit 0x4 behaves the same way.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkbox);
        super.requestRebind();
    }
    @Override
    public void setCheckboxSelect(@Nullable Integer CheckboxSelect) {
        this.mCheckboxSelect = CheckboxSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkbox_select);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable TrashPictureBean Bean) {
        // Registers the bean as observed local field 0, replacing any earlier registration, so its
        // property changes reach onFieldChange; a null bean just removes the listener.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 is in masks 0x37 and 0x21, so a new bean refreshes every bean-derived view and
            // the checkbox image, but not ivChoose's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setIsChoose(@Nullable Boolean IsChoose) {
        this.mIsChoose = IsChoose;
        synchronized(this) {
            // 0x8 falls only in mask 0x28, so changing isChoose just toggles ivChoose between
            // VISIBLE and GONE.
            mDirtyFlags |= 0x8L;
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
     * A whole-object change (BR._all) is treated like a new bean. A select change sets 0x10, which
     * lies only in mask 0x37 and so reloads just the checkbox image. Any other property returns
     * false.
     */
    private boolean onChangeBean(TrashPictureBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass works from one snapshot.
        java.lang.Integer checkbox = mCheckbox;
        java.lang.Integer checkboxSelect = mCheckboxSelect;
        com.module.privacy.bean.TrashPictureBean bean = mBean;
        java.lang.Boolean isChoose = mIsChoose;
        java.lang.String beanCompressUrl = null;
        int beanIcon = 0;
        int isChooseViewVISIBLEViewGONE = 0;
        int beanSelectIntegerCheckboxSelectIntegerCheckbox = 0;
        boolean beanIsVideo = false;
        java.lang.String videoTime = null;
        int iconVisibility = 0;
        boolean beanSelect = false;
        int coverImageVisibility = 0;
        long beanDelTime = 0;
        int coverVisibility = 0;
        long beanDuration = 0;

        // Mask 0x37 covers bean, checkbox, checkboxSelect, bean.select and the full-refresh bit.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {

                    // With a null bean every value keeps its default: no URL, icon 0, delTime 0,
                    // duration 0, not a video. The cover image then shows, and the icon and the
                    // video badge are hidden.
                    if (bean != null) {
                        // read bean.isVideo
                        beanIsVideo = bean.isVideo();
                        // read bean.compressUrl
                        beanCompressUrl = bean.getCompressUrl();
                        // read bean.delTime
                        beanDelTime = bean.getDelTime();
                        // read bean.icon
                        beanIcon = bean.getIcon();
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
            coverVisibility = ((beanIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read bean.icon == 0
            boolean beanIconEquals0 = (beanIcon) == (0);
            // read bean.icon != 0
            boolean beanIconNotEquals0 = (beanIcon) != (0);
            // read getVideoTime(bean.duration)
            videoTime = com.module.app.utils.TimeUtils.getVideoTime(beanDuration);
            // Example: icon 5 gives iconVisibility VISIBLE and coverImageVisibility GONE, while
            // icon 0 gives the reverse, so exactly one of the two image views shows.
            if((dirtyFlags & 0x21L) != 0) {
                if(beanIconEquals0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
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

                // bean.select is read whenever mask 0x37 matched, so a select-only notification
                // (0x10) still sees the current value; a null bean counts as not selected.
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
        // Mask 0x28 is isChoose or full refresh. safeUnbox turns a null isChoose into false, which
        // hides ivChoose.
        if ((dirtyFlags & 0x28L) != 0) {

            // read isChoose
            boolean isChooseUnboxed = ViewDataBinding.safeUnbox(isChoose);
            if((dirtyFlags & 0x28L) != 0) {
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
        // Picks checkboxSelect when the bean is selected and checkbox otherwise; a null Integer
        // unboxes to 0. Example: select true, checkboxSelect 7, checkbox 3 gives 7.
        if ((dirtyFlags & 0x37L) != 0) {

            // read bean.select ? checkboxSelect : checkbox
            beanSelectIntegerCheckboxSelectIntegerCheckbox = ViewDataBinding.safeUnbox((beanSelect) ? (checkboxSelect) : (checkbox));
        }

        // View writes use the same masks as the computations, so each view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivChoose.setVisibility(isChooseViewVISIBLEViewGONE);
        }
        // The chosen resource id goes into ivChoose through BindingAdapterUtils.loadRes.
        if ((dirtyFlags & 0x37L) != 0) {

            com.module.app.utils.BindingAdapterUtils.loadRes(this.ivChoose, beanSelectIntegerCheckboxSelectIntegerCheckbox);
        }
        // Mask 0x21 (bean or full refresh) writes all the bean-derived views together: the icon
        // and cover visibility, the icon resource, the network cover, the deletion time and the
        // video badge.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView1.setVisibility(iconVisibility);
            com.module.app.utils.BindingAdapterUtils.loadRes(this.mboundView1, beanIcon);
            this.mboundView2.setVisibility(coverImageVisibility);
            com.module.app.utils.GlideUtils.loadNet(this.mboundView2, beanCompressUrl);
            // delTime goes through BindingAdapterUtils.setDelTime, and the duration text comes
            // from TimeUtils.getVideoTime computed above.
            com.module.app.utils.BindingAdapterUtils.setDelTime(this.tvDelDay, beanDelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoSign, videoTime);
            // The badge is visible only for videos; its duration text is still set when it is
            // hidden.
            tvVideoSign.setVisibility(coverVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): checkbox
        flag 2 (0x4L): checkboxSelect
        flag 3 (0x8L): isChoose
        flag 4 (0x10L): bean.select
        flag 5 (0x20L): null
        flag 6 (0x40L): bean.isVideo
        flag 7 (0x80L): bean.isVideo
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
