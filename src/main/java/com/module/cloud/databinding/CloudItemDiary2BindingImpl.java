/*
 * Renders one diary entry from four inputs, each with its own bit in mDirtyFlags: bean 0x1, icon
 * 0x2, key 0x4 and url 0x8. Bits 0x10 and 0x20 track the bean's title2 and content2 properties,
 * and 0x40 marks a full refresh. Setters and property callbacks only set bits and request a
 * rebind. executeBindings then tests one mask per derived value, so changing only the key, for
 * example, rebuilds the highlighted title but leaves the dates and images alone. The bean is
 * registered as observable in slot 0, so its own change notifications reach onFieldChange and set
 * the matching bits.
 */
package com.module.cloud.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.app.utils.BindingAdapterUtils;
import com.module.app.utils.CommonAppUtils;
import com.module.app.utils.GlideUtils;
import com.module.app.utils.TimeUtils;
import com.module.cloud.BR;
import com.module.cloud.R;
import com.module.cloud.bean.DiaryBean;

public class CloudItemDiary2BindingImpl extends CloudItemDiary2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // bg_img is found by its id at slot 9 of the ten-element array. The other slots come from
        // the layout's binding tags.
        sViewsWithIds.put(R.id.bg_img, 9);
    }
    /**
     * The root layout and the icon image are kept here because the base class has no field for
     * them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public CloudItemDiary2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CloudItemDiary2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDay.setTag(null);
        this.tvIntro.setTag(null);
        this.tvMonth.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x40 instead of ORing. Every input mask tested in executeBindings
                // includes 0x40, so no update is skipped.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id returns false, telling the caller that the
        // variable does not belong to this layout.
        if (BR.icon == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (BR.key == variableId) {
            setKey((java.lang.String) variable);
        }
        else if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.module.cloud.bean.DiaryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable java.lang.Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setKey(@Nullable java.lang.String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.module.cloud.bean.DiaryBean Bean) {
        // Moves the listener in slot 0 from the previous bean to the new one, so title2 and
        // content2 changes on this bean arrive in onFieldChange.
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
                return onChangeBean((com.module.cloud.bean.DiaryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.module.cloud.bean.DiaryBean Bean, int fieldId) {
        // _all means the whole bean changed, so it is treated like a new bean (0x1). Returning
        // true has the base class schedule a rebind.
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
        // Any other bean property returns false and causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock lets a change made during this
            // pass mark a fresh rebind.
            mDirtyFlags = 0;
        }
        java.lang.Integer icon = mIcon;
        java.lang.String key = mKey;
        java.lang.String url = mUrl;
        DiaryBean bean = mBean;
        int iconRes = 0;
        boolean hasIcon = false;
        int iconVisibility = 0;
        boolean urlIsEmpty = false;
        java.lang.String beanContent2 = null;
        long beanTime = 0;
        java.lang.String monthText = null;
        java.lang.String yearText = null;
        java.lang.String dayText = null;
        java.lang.String timeText = null;
        boolean beanTimeIsSameYear = false;
        int yearVisibility = 0;
        java.lang.CharSequence beanTitle2 = null;
        SpannableString highlightedTitle = null;
        int nameVisibility = 0;
        int introMaxLines = 0;
        int imageVisibility = 0;

        if ((dirtyFlags & 0x42L) != 0) {
            // safeUnbox turns a null icon into 0, so a null icon and a 0 icon both count as no
            // icon, and the icon view becomes GONE (8).
            iconRes = ViewDataBinding.safeUnbox(icon);
            hasIcon = iconRes != 0;
            if ((dirtyFlags & 0x42L) != 0) {
                if (hasIcon) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            iconVisibility = hasIcon ? 0 : 8;
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // TextUtils.isEmpty is true for both a null url and an empty one.
            urlIsEmpty = TextUtils.isEmpty(url);
            if ((dirtyFlags & 0x4aL) != 0) {
                if (urlIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x75L) != 0) {
            // Reading the bean only when it is non-null leaves null content, time 0 and a null
            // title for an empty item.
            if ((dirtyFlags & 0x61L) != 0 && bean != null) {
                beanContent2 = bean.getContent2();
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (bean != null) {
                    beanTime = bean.getTime();
                }
                // All four date pieces and the same-year check come from one timestamp, each using
                // its own pattern passed to TimeUtils.getDate.
                monthText = TimeUtils.getDate(beanTime, "M月");
                yearText = TimeUtils.getDate(beanTime, " yy年");
                dayText = TimeUtils.getDate(beanTime, "dd.");
                timeText = TimeUtils.getDate(beanTime, "HH:mm");
                beanTimeIsSameYear = TimeUtils.isSameYear(beanTime, java.lang.System.currentTimeMillis());
                if ((dirtyFlags & 0x41L) != 0) {
                    if (beanTimeIsSameYear) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // the year is only shown for entries from another year
                yearVisibility = beanTimeIsSameYear ? 8 : 0;
            }
            if ((dirtyFlags & 0x55L) != 0) {
                if (bean != null) {
                    beanTitle2 = bean.getTitle2();
                }
                // Rebuilt under 0x55 because both the title (bean or title2) and the key feed it.
                // Title emptiness below depends only on the title, so it uses 0x51, which lacks
                // the key bit.
                highlightedTitle = CommonAppUtils.highlightTipsText(beanTitle2, key);
                if ((dirtyFlags & 0x51L) != 0) {
                    boolean titleIsEmpty = TextUtils.isEmpty(beanTitle2);
                    if ((dirtyFlags & 0x51L) != 0) {
                        if (titleIsEmpty) {
                                dirtyFlags |= 0x100L | 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L | 0x800L;
                        }
                    }
                    nameVisibility = titleIsEmpty ? 8 : 0;
                    // Example: with an empty title the name is hidden (8) and the intro may use 4
                    // lines. With any title the name shows and the intro is limited to 3 lines.
                    introMaxLines = titleIsEmpty ? 4 : 3;
                }
            }
        }
        // with a url set, the icon decides whether the blurred image is hidden
        if ((dirtyFlags & 0x8000L) != 0) {
            iconRes = ViewDataBinding.safeUnbox(icon);
            hasIcon = iconRes != 0;
            if ((dirtyFlags & 0x42L) != 0) {
                if (hasIcon) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The short-circuit means hasIcon does not matter when the url is empty. When only the
            // url changed, the block above has refreshed hasIcon, so a stale false is not used.
            // Example: a set url with icon 0 shows the image, and a set url with a nonzero icon
            // hides it.
            boolean hideImage = urlIsEmpty || hasIcon;
            if ((dirtyFlags & 0x4aL) != 0) {
                if (hideImage) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            imageVisibility = hideImage ? 8 : 0;
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.ivImg.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Runs on a url change or a full refresh, even when the url is empty and the view was
            // just hidden.
            GlideUtils.loadBlur(this.ivImg, url, 5, 1);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView1.setVisibility(iconVisibility);
            BindingAdapterUtils.loadRes(this.mboundView1, iconRes);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.tvDay, dayText);
            TextViewBindingAdapter.setText(this.tvMonth, monthText);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            TextViewBindingAdapter.setText(this.tvYear, yearText);
            this.tvYear.setVisibility(yearVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The intro text is refreshed by a new bean, a content2 change or a full refresh, but
            // not by a key change.
            BindingAdapterUtils.setSpannable(this.tvIntro, beanContent2);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.tvIntro.setMaxLines(introMaxLines);
            this.tvName.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            // The name gets the highlighted title, refreshed when the bean, its title2 or the key
            // changes.
            BindingAdapterUtils.setSpannable2(this.tvName, highlightedTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
