/*
 * Concrete binding for the book item, which reruns only the view updates whose inputs changed.
 * Each input owns one bit in mDirtyFlags: 0x1 bean, 0x2 defaultIcon, 0x4 key, then 0x8
 * avatarThumb, 0x10 app, 0x20 name, 0x40 intro2 and 0x80 intro for bean properties, plus 0x100 for
 * invalidate-all. Setters and bean callbacks OR bits in under the object's lock and request a
 * rebind. executeBindings snapshots and clears the mask, tests it against per-view masks and
 * derives visibilities, image loads and highlighted name text.
 */
package com.module.cloud.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.app.utils.CommonAppUtils;
import com.module.cloud.BR;
import com.module.cloud.R;

public class CloudItemBookBindingImpl extends CloudItemBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts.
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots in the bindings array: the
        // barrier in slot 6 and the divider in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.v_line, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CloudItemBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slot 0 is the root, slots 1–5 are views with
        // expressions and slots 6–7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CloudItemBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the superclass constructor: 6 barrier, 1 bgImg, 3 ivIcon, 2 ivImg, 5
        // tvIntro, 4 tvName, 7 vLine; the 1 is the single observed field, the bean.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.module.base.widget.skin.s.SImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.module.base.widget.skin.s.SImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.module.base.widget.skin.s.STextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views, so those tags are free
        // for other use.
        this.bgImg.setTag(null);
        this.ivIcon.setTag(null);
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntro.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root so that bind(view) can find it again.
        setRootTag(root);
        // Marks every input dirty, so the first executeBindings fills all views even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every mask executeBindings tests (0x109, 0x113, 0x125, 0x141,
                // 0x181), so a full invalidation reruns every block.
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
        if (BR.defaultIcon == variableId) {
            setDefaultIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.key == variableId) {
            setKey((java.lang.String) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.module.cloud.bean.BookBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.cloud.bean.BookBean Bean) {
        // Registers the bean as observed field 0, so its property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is part of every per-view mask, so a new bean refreshes all bean-derived
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Schedules executeBindings rather than updating the views immediately.
        super.requestRebind();
    }
    @Override
    public void setDefaultIcon(@Nullable android.graphics.drawable.Drawable DefaultIcon) {
        // Stored without observation; bit 0x2 only reruns the icon block guarded by mask 0x113.
        this.mDefaultIcon = DefaultIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.defaultIcon);
        super.requestRebind();
    }
    @Override
    public void setKey(@Nullable java.lang.String Key) {
        // Bit 0x4 only reruns the name highlight guarded by mask 0x125.
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.module.cloud.bean.BookBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.module.cloud.bean.BookBean Bean, int fieldId) {
        // A whole-object change is treated like a new bean: bit 0x1 refreshes everything, and
        // returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.avatarThumb) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.app) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.intro2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.intro) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Changes to any other bean property return false and leave the views untouched.
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals; the defaultIcon local is later replaced by the icon
        // actually shown.
        android.graphics.drawable.Drawable defaultIcon = mDefaultIcon;
        java.lang.String key = mKey;
        com.module.cloud.bean.BookBean bean = mBean;
        java.lang.String beanIntro = null;
        java.lang.String beanAvatarThumb = null;
        android.text.SpannableString highlightTipsText = null;
        java.lang.String beanIntro2 = null;
        com.module.cloud.bean.AppInfoBean beanApp = null;
        android.graphics.drawable.Drawable beanAppIcon = null;
        boolean beanAvatarThumbEmpty = false;
        boolean beanAppNull = false;
        boolean beanIntroEmpty = false;
        int beanAvatarThumbEmptyVisible = 0;
        int beanAvatarThumbEmptyGone = 0;
        int beanIntroEmptyGone = 0;

        // 0x1ff covers all nine input bits; only then are bean values read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Avatar block. A null bean or an empty avatarThumb gives bgImg VISIBLE and ivIcon
            // GONE, while a non-empty value such as a URL gives bgImg INVISIBLE and ivIcon
            // VISIBLE.
            if ((dirtyFlags & 0x109L) != 0) {
                        // read bean.avatarThumb
                        beanAvatarThumb = ((bean != null) ? bean.getAvatarThumb() : null);
                        // read TextUtils.isEmpty(bean.avatarThumb)
                        beanAvatarThumbEmpty = TextUtils.isEmpty(beanAvatarThumb);
                    // The extra bits record which branch was taken in this pass only; they exist
                    // only in the local copy.
                    if((dirtyFlags & 0x109L) != 0) {
                        if(beanAvatarThumbEmpty) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read TextUtils.isEmpty(bean.avatarThumb) ? View.VISIBLE : View.INVISIBLE
                        beanAvatarThumbEmptyVisible = ((beanAvatarThumbEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read TextUtils.isEmpty(bean.avatarThumb) ? View.GONE : View.VISIBLE
                        beanAvatarThumbEmptyGone = ((beanAvatarThumbEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null bean also counts as having no app. Bit 0x800 is set only when an app exists
            // and later gates the read of its icon.
            if ((dirtyFlags & 0x113L) != 0) {


                        // read bean.app
                        beanApp = ((bean != null) ? bean.getApp() : null);
                        // read bean.app == null
                        beanAppNull = ((beanApp) == (null));
                    if((dirtyFlags & 0x113L) != 0) {
                        if(beanAppNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
            // A null or empty intro makes tvIntro GONE.
            if ((dirtyFlags & 0x181L) != 0) {


                        // read bean.intro
                        beanIntro = ((bean != null) ? bean.getIntro() : null);
                        // read TextUtils.isEmpty(bean.intro)
                        beanIntroEmpty = TextUtils.isEmpty(beanIntro);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(beanIntroEmpty) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read TextUtils.isEmpty(bean.intro) ? View.GONE : View.VISIBLE
                        beanIntroEmptyGone = ((beanIntroEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null bean passes a null name to the highlighter along with the current key.
            if ((dirtyFlags & 0x125L) != 0) {


                        // read CommonAppUtils.highlightTipsText(bean.name, key)
                        highlightTipsText = CommonAppUtils.highlightTipsText((bean != null) ? bean.getName() : null, key);
            }
            // tvIntro's text comes from intro2, while its visibility is driven by intro in the
            // block guarded by 0x181.
            if ((dirtyFlags & 0x141L) != 0) {


                        // read bean.intro2
                        beanIntro2 = ((bean != null) ? bean.getIntro2() : null);
            }
        }
        // Reads the app icon only when this pass found a non-null app.
        if ((dirtyFlags & 0x800L) != 0) {

                    // read bean.app.icon
                    beanAppIcon = ((beanApp != null) ? beanApp.getIcon() : null);
        }
        // Picks the icon to show. With no app, the stored default is used; with an app, its icon
        // is used even if that icon is null.
        if ((dirtyFlags & 0x113L) != 0) {

                // read bean.app == null ? defaultIcon : bean.app.icon
                defaultIcon = ((beanAppNull) ? (defaultIcon) : (beanAppIcon));
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // bgImg and ivIcon trade visibility so that exactly one shows the chosen icon, while
            // ivImg loads the avatar itself.
            this.bgImg.setVisibility(beanAvatarThumbEmptyVisible);
            this.ivIcon.setVisibility(beanAvatarThumbEmptyGone);
            com.module.app.utils.GlideUtils.loadNetEmpty(this.ivImg, beanAvatarThumb);
        }
        if ((dirtyFlags & 0x113L) != 0) {

            // Both image views receive the same chosen drawable; visibility decides which one is
            // seen.
            com.module.app.utils.GlideUtils.loadEmpty(this.bgImg, defaultIcon);
            com.module.app.utils.GlideUtils.loadEmpty(this.ivIcon, defaultIcon);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The tvIntro text and tvIntro visibility are written by separate blocks, so each
            // follows its own property.
            com.module.app.utils.BindingAdapterUtils.setSpannable(this.tvIntro, beanIntro2);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.tvIntro.setVisibility(beanIntroEmptyGone);
        }
        if ((dirtyFlags & 0x125L) != 0) {

            // The name text is rewritten whenever the bean, the name or the key changes.
            com.module.app.utils.BindingAdapterUtils.setSpannable(this.tvName, highlightTipsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
