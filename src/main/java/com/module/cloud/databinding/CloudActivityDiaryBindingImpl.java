/*
 * Binds one diary entry to the screen. The entry's title and content pass through a spannable text
 * adapter, its time is formatted as a date with a "---" prefix, and taps on the more icon are
 * forwarded to the click handler. Setters and bean property callbacks record each change as a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits and redraws only the
 * views whose mask matches. The constructor must store every view before invalidateAll marks the
 * first full pass.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.cloud.BR;
import com.module.cloud.R;

public class CloudActivityDiaryBindingImpl extends CloudActivityDiaryBinding implements com.module.cloud.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler view is located by its id into slot 7; the other views are located through
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 7);
    }
    // views
    @Nullable
    private final com.module.base.databinding.CommonBackgroundBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.module.app.databinding.AppCommonTitleBinding mboundView02;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public CloudActivityDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root layout, 1 more icon, 2 title, 3 content, 4 time, 5 and 6 the included
        // background and title layouts, 7 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CloudActivityDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 holds the diary bean so its property changes
        // reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.module.base.widget.skin.s.SImageView) bindings[1]
            , (com.module.base.widget.recyclerview.RecyclerViewAlpha) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivMore.setTag(null);
        // An included layout is bound only if its root view was found; otherwise the field stays
        // null.
        this.mboundView0 = (bindings[5] != null) ? com.module.base.databinding.CommonBackgroundBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[6] != null) ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[6]) : null;
        this.tvDiaryContent.setTag(null);
        this.tvDiaryTime.setTag(null);
        this.tvDiaryTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.module.cloud.generated.callback.OnClickListener(this, 1);
        // Runs last because the first pass reads ivMore, the text views and mCallback21.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of adding to them: 0x40 is part of every mask in
                // executeBindings, so the next pass rewrites all views and attaches the listener.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.module.cloud.model.AddDiaryViewModel) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.module.cloud.bean.DiaryBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.cloud.view.DiaryActivity) variable);
        }
        else if (BR.pictureList == variableId) {
            setPictureList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it; setPictureList behaves the same way.
     */
    public void setVm(@Nullable com.module.cloud.model.AddDiaryViewModel Vm) {
        this.mVm = Vm;
    }
    public void setBean(@Nullable com.module.cloud.bean.DiaryBean Bean) {
        // Registers the bean in observable slot 0, replacing the previous registration, so later
        // property changes arrive through onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setClick(@Nullable com.module.cloud.view.DiaryActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x4; a new handler still takes effect because the
            // tap callback reads mClick at press time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setPictureList(@Nullable java.util.List PictureList) {
        this.mPictureList = PictureList;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.module.cloud.bean.DiaryBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps bean property ids to dirty bits: a change to any property sets 0x1, title2 sets 0x10,
     * content2 sets 0x20. Returning true lets the base class schedule a rebind, and other ids are
     * ignored.
     */
    private boolean onChangeBean(com.module.cloud.bean.DiaryBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.content2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.cloud.bean.DiaryBean bean = mBean;
        java.lang.String beanTime = null;
        java.lang.String beanTitle2 = null;
        java.lang.String beanContent2 = null;

        if ((dirtyFlags & 0x71L) != 0) {



                // A null bean formats time 0 instead of failing.
                if ((dirtyFlags & 0x41L) != 0) {

                        // read "---" + com.module.app.utils.TimeUtils.getDate(bean.time, "yyyy年MM月dd日")
                        beanTime = "---" + com.module.app.utils.TimeUtils.getDate((bean != null) ? bean.getTime() : 0, "yyyy年MM月dd日");
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        // read bean.title2
                        beanTitle2 = (bean != null) ? bean.getTitle2() : null;
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        // read bean.content2
                        beanContent2 = (bean != null) ? bean.getContent2() : null;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivMore.setOnClickListener(mCallback21);
        }
        // Example: a content2 change sets only 0x20. Since 0x20 & 0x61 is nonzero the content is
        // reset, while 0x20 & 0x41 and 0x20 & 0x51 are zero, so time and title stay as they were.
        if ((dirtyFlags & 0x61L) != 0) {

            com.module.app.utils.BindingAdapterUtils.setSpannable(this.tvDiaryContent, beanContent2);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiaryTime, beanTime);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.module.app.utils.BindingAdapterUtils.setSpannable(this.tvDiaryTitle, beanTitle2);
        }
    }
    /**
     * Only source id 1 exists here, so sourceId is not examined; a null handler makes the tap do
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.module.cloud.view.DiaryActivity click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onClickMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
