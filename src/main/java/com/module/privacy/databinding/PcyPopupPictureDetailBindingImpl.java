/*
 * Binds a PictureBaseBean to the text rows of the picture-detail popup and routes taps on those
 * rows to the PictureDetailPopup set as click. The setters record a dirty bit and request a
 * rebind. executeBindings later reads and clears the bits under the lock, formats the bean's
 * fields and writes them to the views. Click listeners are attached only on a full pass. Each
 * listener carries a source id that _internalCallbackOnClick maps back to a popup handler.
 */
package com.module.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.base.widget.skin.s.layout.SConstraintLayout;
import com.module.privacy.BR;
import com.module.privacy.R;
import com.module.privacy.bean.PictureBaseBean;

/**
 * Dirty bits: 0x1 is bean, 0x2 is click and 0x4 is a full pass. Each value row calls its
 * onClickModify* handler on the popup; tvLocation is filled by the popup itself.
 */
public class PcyPopupPictureDetailBindingImpl extends PcyPopupPictureDetailBinding implements com.module.privacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_title is looked up by id, at slot 8. Slots 0 to 7 are filled from the views'
        // binding tags.
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    @NonNull
    private final SConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallbackName;
    @Nullable
    private final View.OnClickListener mCallbackTime;
    @Nullable
    private final View.OnClickListener mCallbackLocation;
    @Nullable
    private final View.OnClickListener mCallbackDuration;
    @Nullable
    private final View.OnClickListener mCallbackFormat;
    @Nullable
    private final View.OnClickListener mCallbackResolution;
    @Nullable
    private final View.OnClickListener mCallbackSize;

    public PcyPopupPictureDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of slots, indexes 0 to 8, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PcyPopupPictureDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes tvLocation and slot 8 the title view in the parent. The 0 means no
        // observable fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (SConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLocation.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        setRootTag(root);
        // listeners
        mCallbackName = new com.module.privacy.generated.callback.OnClickListener(this, 1);
        mCallbackTime = new com.module.privacy.generated.callback.OnClickListener(this, 2);
        mCallbackLocation = new com.module.privacy.generated.callback.OnClickListener(this, 3);
        mCallbackDuration = new com.module.privacy.generated.callback.OnClickListener(this, 4);
        mCallbackFormat = new com.module.privacy.generated.callback.OnClickListener(this, 5);
        mCallbackResolution = new com.module.privacy.generated.callback.OnClickListener(this, 6);
        mCallbackSize = new com.module.privacy.generated.callback.OnClickListener(this, 7);
        // Starting with a full pass makes the first executeBindings attach all seven listeners and
        // write the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4. Because 0x4 & 0x5 is
                // non-zero, a full pass also rewrites the text.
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
        boolean variableSet = true;
        // An id that matches neither variable returns false, which tells the caller this layout
        // has no such variable.
        if (BR.bean == variableId) {
            // The cast throws ClassCastException if the value is not a PictureBaseBean.
            setBean((PictureBaseBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.privacy.popup.PictureDetailPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable PictureBaseBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps bits already pending. Setting bean and click before the next frame gives a
            // single pass with flags 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.module.privacy.popup.PictureDetailPopup Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PictureBaseBean bean = mBean;
        String beanName = null;
        String beanShotTimeText = null;
        String beanDurationText = null;
        String beanMimeType = null;
        String beanResolutionText = null;
        String beanSizeText = null;

        // Mask 0x5 means bean or a full pass. Setting only click (0x2) skips both the reads and
        // the setText calls.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean, every text stays null and each row is set to null text.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read TimeUtils.getDate(bean.shotTime, "yyyy-MM-dd HH:mm:ss")
                    beanShotTimeText = com.module.base.utils.TimeUtils.getDate(bean.getShotTime(), "yyyy-MM-dd HH:mm:ss");
                    // read TimeUtils.getVideoTime(bean.duration)
                    beanDurationText = com.module.app.utils.TimeUtils.getVideoTime(bean.getDuration());
                    // read bean.mimeType
                    beanMimeType = bean.getMimeType();
                    // read bean.width + "x" + bean.height
                    beanResolutionText = (bean.getWidth()) + ("x") + (bean.getHeight());
                    // read FileCommonUtils.FormetFileSize(bean.size)
                    beanSizeText = com.module.base.utils.FileCommonUtils.FormetFileSize(bean.getSize());
                }
        }
        // The listeners are fixed objects made in the constructor, and the click target is read at
        // tap time. So a new click needs no rebinding, and listeners are attached only on a full
        // pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallbackName);
            this.mboundView2.setOnClickListener(mCallbackTime);
            this.tvLocation.setOnClickListener(mCallbackLocation);
            this.mboundView4.setOnClickListener(mCallbackDuration);
            this.mboundView5.setOnClickListener(mCallbackFormat);
            this.mboundView6.setOnClickListener(mCallbackResolution);
            this.mboundView7.setOnClickListener(mCallbackSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, beanName);
            TextViewBindingAdapter.setText(this.mboundView2, beanShotTimeText);
            TextViewBindingAdapter.setText(this.mboundView4, beanDurationText);
            TextViewBindingAdapter.setText(this.mboundView5, beanMimeType);
            TextViewBindingAdapter.setText(this.mboundView6, beanResolutionText);
            TextViewBindingAdapter.setText(this.mboundView7, beanSizeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read at tap time, so the popup set most recently handles the tap.
        com.module.privacy.popup.PictureDetailPopup click = mClick;
        // A null click makes the tap a no-op.
        if (click == null) {
            return;
        }
        // An id outside 1 to 7 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                click.onClickModifyName();
            }
            break;
            case 2: {
                click.onClickModifyTime();
            }
            break;
            case 3: {
                click.onClickModifyLocation();
            }
            break;
            case 4: {
                click.onClickModifyDuration();
            }
            break;
            case 5: {
                click.onClickModifyFormat();
            }
            break;
            case 6: {
                click.onClickModifyResolution();
            }
            break;
            case 7: {
                click.onClickModifySize();
            }
            break;
        }
    }
    /**
     * All bits start set, so every mask test passes until the constructor's invalidateAll replaces
     * them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
