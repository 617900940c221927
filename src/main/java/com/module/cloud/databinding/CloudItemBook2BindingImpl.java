/*
 * Fills a book row from an observable BookBean, a default icon and a search key. Each input, and
 * each bean property reported through onChangeBean, raises its own dirty bit: 0x1 bean, 0x2
 * defaultIcon, 0x4 key, 0x8 avatarThumb, 0x10 app, 0x20 name, 0x40 intro2, 0x80 intro, and 0x100
 * for invalidateAll. executeBindings clears the flags and, for each group of views, recomputes
 * values only when a bit in that group's mask is set. It then pushes images, visibility and
 * spannable text to the views. setBean registers the bean in observer slot 0, so later property
 * changes route back through onFieldChange.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.cloud.BR;
import com.module.cloud.R;
import com.module.cloud.bean.BookBean;

public class CloudItemBook2BindingImpl extends CloudItemBook2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bg_img has no binding expression, so it is found by id and placed in slot 6.
        sViewsWithIds.put(R.id.bg_img, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.module.base.widget.skin.s.SImageView mboundView1;

    public CloudItemBook2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 mboundView1, 2 ivImg, 3 ivIcon, 4 tvName, 5 tvNum, 6 bgImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CloudItemBook2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, which setBean uses for the bean.
        super(bindingComponent, root, 1
            , (com.module.base.widget.skin.s.SImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.module.base.widget.skin.s.SImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.ivIcon.setTag(null);
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.module.base.widget.skin.s.SImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every group mask below, so it forces a full refresh.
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
    public void setDefaultIcon(@Nullable android.graphics.drawable.Drawable DefaultIcon) {
        this.mDefaultIcon = DefaultIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.defaultIcon);
        super.requestRebind();
    }
    @Override
    public void setKey( @Nullable String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    @Override
    public void setBean( @Nullable BookBean Bean) {
        // Moves the property listener from the old bean to the new one before storing it. A later
        // property change then arrives as localFieldId 0.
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
        // Slot 0 is the only registered field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.module.cloud.bean.BookBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.module.cloud.bean.BookBean Bean, int fieldId) {
        // A change to the whole bean sets 0x1, which every group mask contains, so every view is
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.avatarThumb) {
            synchronized(this) {
                    // A single property change sets only its own bit. For example, avatarThumb
                    // sets 0x8, which only mask 0x109 contains, so only the avatar views rebind.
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
        // Any other property of the bean is not shown here, so it returns false and causes no
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanAvatarThumbEmpty = false;
        java.lang.String beanAvatarThumb = null;
        android.graphics.drawable.Drawable defaultIcon = mDefaultIcon;
        com.module.cloud.bean.AppInfoBean beanApp = null;
        android.text.SpannableString nameKeyBeanNameIterColor = null;
        android.graphics.drawable.Drawable beanAppIcon = null;
        boolean beanAppNull = false;
        java.lang.String key = mKey;
        boolean beanIntroEmpty = false;
        java.lang.String beanIntro2 = null;
        java.lang.String beanName = null;
        java.lang.String beanIntro = null;
        com.module.cloud.bean.BookBean bean = mBean;
        int beanAvatarThumbEmptyViewVISIBLEViewINVISIBLE = 0;
        int beanAvatarThumbEmptyViewGONEViewVISIBLE = 0;
        int beanIntroEmptyViewGoneViewVISIBLE = 0;

        // 0x1ff is the union of all nine input bits. If none is set, no value is computed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x109 is bean, avatarThumb or full refresh. Only these can change the avatar image
            // or the visibility it controls.
            if ((dirtyFlags & 0x109L) != 0) {

                if (bean != null) {
                    // read bean.avatarThumb
                    beanAvatarThumb = bean.getAvatarThumb();
                }


                // read TextUtils.isEmpty(bean.avatarThumb)
                beanAvatarThumbEmpty = android.text.TextUtils.isEmpty(beanAvatarThumb);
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
                beanAvatarThumbEmptyViewVISIBLEViewINVISIBLE = ((beanAvatarThumbEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read TextUtils.isEmpty(bean.avatarThumb) ? View.GONE : View.VISIBLE
                beanAvatarThumbEmptyViewGONEViewVISIBLE = ((beanAvatarThumbEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x113 is bean, defaultIcon, app or full refresh, because the icon depends on both
            // the app and the fallback drawable.
            if ((dirtyFlags & 0x113L) != 0) {

                if (bean != null) {
                    // read bean.app
                    beanApp = bean.getApp();
                }


                // read (bean.app) == (null)
                beanAppNull = (beanApp) == (null);
                if((dirtyFlags & 0x113L) != 0) {
                    if(beanAppNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                if ((dirtyFlags & 0x113L) != 0) {

                    if (beanAppNull) {
                        // With no app, the icon falls back to defaultIcon. For example, a bean
                        // whose app is null shows mDefaultIcon in both icon views.
                        beanAppIcon = defaultIcon;
                    }
                    else {
                        // read bean.app.icon
                        beanAppIcon = beanApp.getIcon();
                    }
                }
            }
            // 0x141 is bean, intro2 or full refresh.
            if ((dirtyFlags & 0x141L) != 0) {

                if (bean != null) {
                    // read bean.intro2
                    beanIntro2 = bean.getIntro2();
                }
            }

            // 0x125 is bean, key or full refresh. A new search key alone (0x4) re-runs only this
            // branch.
            if ((dirtyFlags & 0x125L) != 0) {

                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
                // A null bean leaves beanName null, and it is still passed along with the key.
                nameKeyBeanNameIterColor = com.module.app.utils.CommonAppUtils.highlightTipsText(beanName, key);
            }
            // 0x181 is bean, intro or full refresh. Intro drives only the visibility of tvNum, not
            // its text.
            if ((dirtyFlags & 0x181L) != 0) {

                if (bean != null) {
                    // read bean.intro
                    beanIntro = bean.getIntro();
                }


                // read TextUtils.isEmpty(bean.intro)
                beanIntroEmpty = android.text.TextUtils.isEmpty(beanIntro);
                if((dirtyFlags & 0x181L) != 0) {
                    if(beanIntroEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read TextUtils.isEmpty(bean.intro) ? View.GONE : View.VISIBLE
                beanIntroEmptyViewGoneViewVISIBLE = ((beanIntroEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x109L) != 0) {

            // ivIcon is hidden when the main image has no thumb, while mboundView1 takes its
            // place.
            this.ivIcon.setVisibility(beanAvatarThumbEmptyViewGONEViewVISIBLE);
            com.module.app.utils.GlideUtils.loadNetEmpty(this.ivImg, beanAvatarThumb);
            this.mboundView1.setVisibility(beanAvatarThumbEmptyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x113L) != 0) {

            // Both icon views get the same drawable, so whichever one is visible shows the app
            // icon or the default.
            com.module.app.utils.GlideUtils.loadEmpty(this.ivIcon, beanAppIcon);
            com.module.app.utils.GlideUtils.loadEmpty(this.mboundView1, beanAppIcon);
        }
        if ((dirtyFlags & 0x125L) != 0) {

            // The highlighted name built above is applied as spannable text.
            com.module.app.utils.BindingAdapterUtils.setSpannable(this.tvName, nameKeyBeanNameIterColor);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // tvNum's text comes from intro2, while its visibility below comes from intro. For
            // example, an empty intro hides tvNum even when intro2 has text.
            com.module.app.utils.BindingAdapterUtils.setSpannable(this.tvNum, beanIntro2);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // GONE when intro is empty, so the row collapses the space the secondary text would
            // take.
            this.tvNum.setVisibility(beanIntroEmptyViewGoneViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
