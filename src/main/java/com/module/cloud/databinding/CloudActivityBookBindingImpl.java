/*
 * Binds the book detail screen to a BookBean, an edit flag, a picture list, a phone value and a
 * default icon, and forwards four clicks to a BookActivity. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind, while property changes on the observed bean set
 * narrower bits through onChangeBean. executeBindings later takes and clears those bits under a
 * lock, derives enabled states and visibilities from the stored values, and writes only the views
 * whose bits are set. The constructor ends with invalidateAll, so the first pass writes every view
 * and attaches the click listeners.
 */
package com.module.cloud.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.app.databinding.AppCommonTitleBinding;
import com.module.app.utils.GlideUtils;
import com.module.base.databinding.CommonBackgroundWhiteBinding;
import com.module.base.utils.CollectionUtil;
import com.module.base.widget.recyclerview.RecyclerViewAlpha;
import com.module.base.widget.skin.s.SEditText;
import com.module.base.widget.skin.s.SImageView;
import com.module.base.widget.skin.s.STextView;
import com.module.cloud.BR;
import com.module.cloud.R;
import com.module.cloud.bean.AppInfoBean;
import com.module.cloud.bean.BookBean;
import com.module.cloud.generated.callback.OnClickListener;
import com.module.cloud.model.BookViewModel;
import com.module.cloud.view.BookActivity;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that the four OnClickListener instances route their
 * clicks back into _internalCallbackOnClick with their own source id.
 */
public class CloudActivityBookBindingImpl extends CloudActivityBookBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 17 to 20 in the bindings
        // array, so the super constructor can still receive them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 17);
        sViewsWithIds.put(R.id.layout_content, 18);
        sViewsWithIds.put(R.id.tv_account, 19);
        sViewsWithIds.put(R.id.tv_intro2, 20);
    }
    // views
    @Nullable
    private final CommonBackgroundWhiteBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @Nullable
    private final AppCommonTitleBinding mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final SImageView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback17;

    public CloudActivityBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 21-slot array, one slot per bound view,
        // included layout or id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CloudActivityBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 holds the bean registered in
        // setBean.
        super(bindingComponent, root, 1
            , (SEditText) bindings[7]
            , (EditText) bindings[4]
            , (SEditText) bindings[10]
            , (EditText) bindings[3]
            , (SEditText) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[18]
            , (CardView) bindings[1]
            , (RecyclerViewAlpha) bindings[12]
            , (NestedScrollView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (STextView) bindings[13]
            , (TextView) bindings[11]
            );
        // mapBindings finds bound views by their tags; clearing the tags afterwards leaves them
        // free on each view.
        this.etAccount.setTag(null);
        this.etIntro.setTag(null);
        this.etIntro2.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.ivHead.setTag(null);
        this.layoutHead.setTag(null);
        // The included layouts sit in slots 15 and 16 and are bound only when they exist in the
        // inflated tree, so either field may be null.
        this.mboundView0 = bindings[15] != null ? CommonBackgroundWhiteBinding.bind((View) bindings[15]) : null;
        // Slot 0 is the layout root.
        this.mboundView1 = (ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView10 = bindings[16] != null ? AppCommonTitleBinding.bind((View) bindings[16]) : null;
        this.mboundView11 = (TextView) bindings[5];
        this.mboundView11.setTag(null);
        this.mboundView6 = (SImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerview.setTag(null);
        this.tvDel.setTag(null);
        this.tvPassword.setTag(null);
        this.tvSave.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 3);
        mCallback19 = new OnClickListener(this, 4);
        mCallback16 = new OnClickListener(this, 1);
        // Schedules the first pass with only the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-refresh bit: every write block in executeBindings tests a
                // mask that includes it, so replacing the other bits loses nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including ones set by bean property changes, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id. An id this layout does not use returns false. A value of
        // the wrong type throws ClassCastException, and a null phone throws NullPointerException
        // when it is unboxed for setPhone.
        boolean variableSet = true;
        if (BR.defaultIcon == variableId) {
            setDefaultIcon((Drawable) variable);
        }
        else if (BR.vm == variableId) {
            setVm((BookViewModel) variable);
        }
        else if (BR.phone == variableId) {
            setPhone((Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((BookBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((BookActivity) variable);
        }
        else if (BR.isEdit == variableId) {
            setIsEdit((Boolean) variable);
        }
        else if (BR.pictureList == variableId) {
            setPictureList((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultIcon(@Nullable Drawable DefaultIcon) {
        // Bit 0x2. The drawable is shown only while the bean's app is null; a non-null app's own
        // icon replaces it.
        this.mDefaultIcon = DefaultIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.defaultIcon);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable BookViewModel Vm) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mVm = Vm;
    }
    @Override
    public void setPhone(int Phone) {
        // Bit 0x8. Phone is compared with the app type to decide whether the password row shows.
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable BookBean Bean) {
        // Registers the bean as observed field 0 so its property changes reach onFieldChange;
        // passing a different bean moves the registration to that bean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is part of every bean mask, so a new bean rewrites all bean-derived views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable BookActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is tested by no write block. The listeners read mClick when a click
            // happens, so a new handler takes effect without a rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(@Nullable Boolean IsEdit) {
        // Bit 0x20 drives the enabled state of the five edit fields and most visibilities; a null
        // value counts as false.
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }
    @Override
    public void setPictureList(@Nullable List PictureList) {
        // Bit 0x40. The list size decides whether the tip and the picture list show.
        this.mPictureList = PictureList;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.pictureList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((BookBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(BookBean Bean, int fieldId) {
        // Each bean property maps to its own bit so only its view is rewritten: avatarThumb 0x80,
        // name 0x100, intro 0x200, app 0x400, desc 0x800. A whole-object change sets 0x1, like a
        // new bean. Any other property, including account, password and objectId, returns false
        // and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.avatarThumb) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.intro) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.app) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.desc) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the pending bits under the lock, so a setter called while this
            // pass runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once so the whole pass uses one consistent set of values.
        Drawable defaultIcon = mDefaultIcon;
        int phone = mPhone;
        BookBean bean = mBean;
        Boolean isEdit = mIsEdit;
        List pictureList = mPictureList;
        // Starts true so that, with a null app, only showPassword decides whether the password row
        // shows.
        boolean appAllowsPassword = true;
        String bookBeanGetAvatarThumb;
        AppInfoBean bookBeanGetApp;
        boolean bookBeanGetAppEqualNull;
        String bookBeanGetDesc;
        String bookBeanGetAccount;
        String bookBeanGetIntro;
        String bookBeanGetName;
        String bookBeanGetPassword;

        // 0x1f83 covers the bean, its five observed properties, the default icon and the
        // full-refresh bit; when none of them is set the bean is not read at all.
        if ((dirtyFlags & 0x1f83L) != 0) {
            if ((dirtyFlags & 0x1081L) != 0 && bean != null) {
                // read bean.avatarThumb
                bookBeanGetAvatarThumb = bean.getAvatarThumb();
            }
            else {
                bookBeanGetAvatarThumb = null;
            }
            // Bits from 0x2000 up live only in this local copy and never go back into mDirtyFlags.
            // Within the pass they record which side of each condition was taken, for example
            // 0x100000 for a null app and 0x80000 for a non-null one.
            long appFlags = dirtyFlags & 0x1403L;
            if (appFlags != 0) {
                if (bean != null) {
                    // read bean.app
                    bookBeanGetApp = bean.getApp();
                }
                else {
                    bookBeanGetApp = null;
                }
                // read bean.app == null
                bookBeanGetAppEqualNull = bookBeanGetApp == null;
                if (appFlags != 0) {
                    if (bookBeanGetAppEqualNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (bookBeanGetAppEqualNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            else {
                bookBeanGetApp = null;
                bookBeanGetAppEqualNull = false;
            }
            if ((dirtyFlags & 0x1801L) != 0 && bean != null) {
                // read bean.desc
                bookBeanGetDesc = bean.getDesc();
            }
            else {
                bookBeanGetDesc = null;
            }
            // Account and password have no property bits of their own, so they refresh only on a
            // new bean or a full refresh.
            if ((dirtyFlags & 0x1001L) != 0 && bean != null) {
                // read bean.password
                bookBeanGetPassword = bean.getPassword();
                // read bean.account
                bookBeanGetAccount = bean.getAccount();
            }
            else {
                bookBeanGetPassword = null;
                bookBeanGetAccount = null;
            }
            if ((dirtyFlags & 0x1201L) != 0 && bean != null) {
                // read bean.intro
                bookBeanGetIntro = bean.getIntro();
            }
            else {
                bookBeanGetIntro = null;
            }
            if ((dirtyFlags & 0x1101L) != 0 && bean != null) {
                // read bean.name
                bookBeanGetName = bean.getName();
            }
            else {
                bookBeanGetName = null;
            }
        }
        else {
            bookBeanGetAvatarThumb = null;
            bookBeanGetDesc = null;
            bookBeanGetAccount = null;
            bookBeanGetIntro = null;
            bookBeanGetApp = null;
            bookBeanGetPassword = null;
            bookBeanGetName = null;
            bookBeanGetAppEqualNull = false;
        }

        boolean isEdit_;
        boolean notEdit;
        int editVisibility;
        // Edit-mode state is computed when the bean, phone, edit flag, list, app or full-refresh
        // bit is set, since every visibility below depends on it.
        if ((dirtyFlags & 0x1469L) != 0) {
            // read safeUnbox(isEdit)
            isEdit_ = ViewDataBinding.safeUnbox(isEdit);
            if ((dirtyFlags & 0x1060L) != 0) {
                if (isEdit_) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                if (isEdit_) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x1020L) != 0) {
                dirtyFlags |= isEdit_ ? 0x40000000L : 0x20000000L;
            }
            // read !safeUnbox(isEdit)
            notEdit = !isEdit_;
            if ((dirtyFlags & 0x1060L) != 0) {
                if (notEdit) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1429L) != 0) {
                if (notEdit) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x1020L) != 0) {
                // The save button and the TextView in slot 5 appear only in edit mode.
                editVisibility = isEdit_ ? View.VISIBLE : View.GONE;
            }
            else {
                editVisibility = 0;
            }
        }
        else {
            isEdit_ = false;
            editVisibility = 0;
            notEdit = false;
        }

        boolean hasPassword;
        boolean hasObjectId;
        // Password and objectId are read only on the branches that use them: the password when not
        // editing, the objectId when editing.
        if ((dirtyFlags & 0x4010000000L) != 0) {
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (bean != null) {
                    bookBeanGetPassword = bean.getPassword();
                }
                // TextUtils.isEmpty treats null and "" alike, so a bean with either counts as
                // having no password.
                hasPassword = !TextUtils.isEmpty(bookBeanGetPassword);
            }
            else {
                hasPassword = false;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                hasObjectId = !TextUtils.isEmpty(bean != null ? bean.getObjectId() : null);
            }
            else {
                hasObjectId = false;
            }
        }
        else {
            hasPassword = false;
            hasObjectId = false;
        }

        boolean hasMultiplePictures;
        boolean hasPictures;
        if ((dirtyFlags & 0x50000L) != 0) {
            // The tip needs more than one picture: with two pictures in edit mode tipsVisibility
            // becomes VISIBLE, with one it stays GONE.
            if ((dirtyFlags & 0x10000L) != 0 && CollectionUtil.getSize(pictureList) > 1) {
                hasMultiplePictures = true;
            }
            else {
                hasMultiplePictures = false;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                hasPictures = !CollectionUtil.isEmptyOrNull(pictureList);
            }
            else {
                hasPictures = false;
            }
        }
        else {
            hasMultiplePictures = false;
            hasPictures = false;
        }

        long pictureFlags = dirtyFlags & 0x1060L;
        int tipsVisibility;
        if (pictureFlags != 0) {
            // Clearing the flag for the other mode makes each result hold only in its own mode:
            // the tip needs edit mode, hasPictures needs read-only mode.
            if (!isEdit_) {
                hasMultiplePictures = false;
            }
            if (!notEdit) {
                hasPictures = false;
            }
            if (pictureFlags != 0) {
                dirtyFlags |= hasMultiplePictures ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x1060L) != 0) {
                dirtyFlags |= hasPictures ? 0x400000L : 0x200000L;
            }
            tipsVisibility = hasMultiplePictures ? View.VISIBLE : View.GONE;
        }
        else {
            tipsVisibility = 0;
            hasPictures = false;
        }

        long delFlags = dirtyFlags & 0x1021L;
        int delVisibility;
        if (delFlags != 0) {
            // Delete shows only in edit mode for a bean with a non-empty objectId; a bean whose
            // objectId is empty hides it even while editing.
            if (!isEdit_) {
                hasObjectId = false;
            }
            if (delFlags != 0) {
                dirtyFlags |= hasObjectId ? 0x4000L : 0x2000L;
            }
            delVisibility = hasObjectId ? View.VISIBLE : View.GONE;
        }
        else {
            delVisibility = 0;
        }

        long passwordFlags = dirtyFlags & 0x1429L;
        if (passwordFlags != 0) {
            if (!notEdit) {
                hasPassword = false;
            }
            if (passwordFlags != 0) {
                dirtyFlags |= hasPassword ? 0x100000000L : 0x80000000L;
            }
        }
        else {
            hasPassword = false;
        }

        long listFlags = dirtyFlags & 0x1060L;
        int recyclerviewVisibility;
        if (listFlags != 0) {
            // The list shows in edit mode, or in read-only mode when there is at least one
            // picture; read-only with an empty list gives GONE.
            boolean showList = hasPictures ? true : isEdit_;
            if (listFlags != 0) {
                dirtyFlags |= showList ? 0x10000000000L : 0x8000000000L;
            }
            recyclerviewVisibility = showList ? View.VISIBLE : View.GONE;
        }
        else {
            recyclerviewVisibility = 0;
        }

        long showPasswordFlags = dirtyFlags & 0x1429L;
        boolean showPassword;
        if (showPasswordFlags != 0) {
            // The password row is a candidate in edit mode, or in read-only mode when the bean has
            // a non-empty password.
            showPassword = hasPassword ? true : isEdit_;
            if (showPasswordFlags != 0) {
                if (showPassword) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        else {
            showPassword = false;
        }

        // The app is read again here because bit 0x400000000 is only known once showPassword has
        // been computed.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (bean != null) {
                // read bean.app
                bookBeanGetApp = bean.getApp();
            }
            // read bean.app == null
            bookBeanGetAppEqualNull = bookBeanGetApp == null;
            if ((dirtyFlags & 0x1403L) != 0) {
                if (bookBeanGetAppEqualNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (bookBeanGetAppEqualNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }

        // read bean.app.type != phone
        boolean appTypeDiffers = (dirtyFlags & 0x2000000L) != 0 && (bookBeanGetApp != null ? bookBeanGetApp.getType() : 0) != phone;
        // read bean.app.icon
        Drawable bookBeanGetAppGetIcon = (dirtyFlags & 0x80000L) != 0 && bookBeanGetApp != null ? bookBeanGetApp.getIcon() : null;
        // A non-null app's icon replaces the defaultIcon variable; a null app keeps the variable
        // as the fallback image.
        if ((dirtyFlags & 0x1403L) != 0) {
            if (!bookBeanGetAppEqualNull) {
                defaultIcon = bookBeanGetAppGetIcon;
            }
        }
        else {
            defaultIcon = null;
        }
        // With a non-null app the row shows only if the app type differs from phone; with a null
        // app appAllowsPassword keeps its initial true.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (!bookBeanGetAppEqualNull) {
                appAllowsPassword = appTypeDiffers;
            }
        }
        else {
            appAllowsPassword = false;
        }

        long passwordVisibilityFlags = dirtyFlags & 0x1429L;
        int passwordVisibility;
        if (passwordVisibilityFlags != 0) {
            // Worked case: read-only, non-empty password, app type 2 and phone 1 give showPassword
            // true and differing types, so VISIBLE; with phone 2 the row is GONE.
            if (!showPassword) {
                appAllowsPassword = false;
            }
            if (passwordVisibilityFlags != 0) {
                dirtyFlags |= appAllowsPassword ? 0x1000000000L : 0x800000000L;
            }
            passwordVisibility = appAllowsPassword ? View.VISIBLE : View.GONE;
        }
        else {
            passwordVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1020L) != 0) {
            // api target 1

            this.etAccount.setEnabled(isEdit_);
            this.etIntro.setEnabled(isEdit_);
            this.etIntro2.setEnabled(isEdit_);
            this.etName.setEnabled(isEdit_);
            this.etPassword.setEnabled(isEdit_);
            this.mboundView11.setVisibility(editVisibility);
            this.tvSave.setVisibility(editVisibility);
        }
        // Account and password are written together under the same mask they were read with.
        if ((dirtyFlags & 0x1001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etAccount, bookBeanGetAccount);
            TextViewBindingAdapter.setText(this.etPassword, bookBeanGetPassword);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etIntro, bookBeanGetIntro);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etIntro2, bookBeanGetDesc);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etName, bookBeanGetName);
        }
        if ((dirtyFlags & 0x1429L) != 0) {
            // api target 1

            this.etPassword.setVisibility(passwordVisibility);
            this.tvPassword.setVisibility(passwordVisibility);
        }
        // A null bean passes a null thumbnail to GlideUtils.loadNetEmpty.
        if ((dirtyFlags & 0x1081L) != 0) {
            // api target 1

            GlideUtils.loadNetEmpty(this.ivHead, bookBeanGetAvatarThumb);
        }
        // Listeners are attached only on a full refresh; the constructor requests one, so they are
        // set on the first pass and stay on the views afterwards.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.layoutHead.setOnClickListener(mCallback16);
            this.mboundView6.setOnClickListener(mCallback17);
            this.tvDel.setOnClickListener(mCallback19);
            this.tvSave.setOnClickListener(mCallback18);
        }
        // Loads either the app's icon or the defaultIcon fallback into the view at slot 6, which
        // also carries the app click.
        if ((dirtyFlags & 0x1403L) != 0) {
            // api target 1

            GlideUtils.loadEmpty(this.mboundView6, defaultIcon);
        }
        if ((dirtyFlags & 0x1060L) != 0) {
            // api target 1

            this.recyclerview.setVisibility(recyclerviewVisibility);
            this.tvTips.setVisibility(tipsVisibility);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            // api target 1

            this.tvDel.setVisibility(delVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BookActivity click = null;

        // Each case reads mClick when the click happens, so a click before setClick, or after a
        // null is set, does nothing.
        switch(sourceId) {
            case 1: {
                click = mClick;
                if (click != null) {
                    // callback function
                    click.onClickHead();
                }
                break;
            }
            case 2: {
                click = mClick;
                if (click != null) {
                    // callback function
                    click.onClickApp();
                }
                break;
            }
            case 3: {
                click = mClick;
                if (click != null) {
                    // callback function
                    click.onClickSave();
                }
                break;
            }
            case 4: {
                click = mClick;
                if (click != null) {
                    // callback function
                    click.onClickDel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
