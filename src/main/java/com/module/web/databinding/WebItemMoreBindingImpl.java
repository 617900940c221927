/*
 * Keeps the icon, label and dimmed or enabled state of one "more" menu item view in step with its
 * bound variables. Setters and field-change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * views whose inputs changed. The bean drives the icon and text, while isAddBookMark together with
 * the webBean url decides whether the item is dimmed and disabled. webBean is the only observed
 * variable, so a change to its url alone also refreshes the item.
 */
package com.module.web.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.web.BR;

public class WebItemMoreBindingImpl extends WebItemMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20, the
     * bit that means refresh everything.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.module.base.widget.skin.s.layout.SConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public WebItemMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the layout into one array: index 0 is the root,
        // index 1 the icon, index 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebItemMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setWebBean fills at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (com.module.base.widget.skin.s.layout.SConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first pass shows the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside both masks that executeBindings tests (0x22 and 0x39), so the
                // next pass refreshes the icon, text, alpha and enabled state together.
                mDirtyFlags = 0x20L;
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
        if (BR.webBean == variableId) {
            setWebBean((com.module.web.bean.WebBean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.module.web.bean.MoreBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.web.popup.WebMorePopup) variable);
        }
        else if (BR.isAddBookMark == variableId) {
            setIsAddBookMark((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebBean(@Nullable com.module.web.bean.WebBean WebBean) {
        // Registers WebBean in observable slot 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, WebBean);
        this.mWebBean = WebBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.webBean);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.module.web.bean.MoreBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.module.web.popup.WebMorePopup Click) {
        // No dirty bit is set and no rebind is requested, because executeBindings reads nothing
        // from the click target.
        this.mClick = Click;
    }
    @Override
    public void setIsAddBookMark(@Nullable java.lang.Boolean IsAddBookMark) {
        this.mIsAddBookMark = IsAddBookMark;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isAddBookMark);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one filled by setWebBean; any other slot reports no change.
                return onChangeWebBean((com.module.web.bean.WebBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebBean(com.module.web.bean.WebBean WebBean, int fieldId) {
        // A change of all properties counts like a new webBean (bit 0x1), and a url change sets
        // 0x10. Both fall inside mask 0x39 and so refresh alpha and enabled state. Any other field
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.url) {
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
        synchronized(this) {
            // Copying and clearing under the lock means that changes arriving while views are
            // being updated set fresh bits and get their own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.module.web.bean.WebBean webBean = mWebBean;
        final com.module.web.bean.MoreBean bean = mBean;
        final java.lang.Boolean isAddBookMark = mIsAddBookMark;
        int beanIcon = 0;
        java.lang.String webBeanUrl = null;
        boolean isAddBookMarkSafeUnboxIsEmpty = false;
        float boundViewAndroidAlpha = 0.0f;
        java.lang.String beanText = null;
        boolean isAddBookMarkSafeUnbox = false;
        boolean isEmpty = false;
        boolean notIsAddBookMarkSafeUnboxIsEmpty = false;

        // 0x22 covers a new bean (0x2) or a full invalidate (0x20). A null bean leaves the icon at
        // 0 and the text null.
        if ((dirtyFlags & 0x22L) != 0) {
                if (bean != null) {
                    // read bean.icon
                    beanIcon = bean.getIcon();
                    // read bean.text
                    beanText = bean.getText();
                }
        }
        // 0x39 covers a new webBean (0x1), a new isAddBookMark (0x8), a url change (0x10) or a
        // full invalidate (0x20). safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x39L) != 0) {
                // read safeUnbox(isAddBookMark)
                isAddBookMarkSafeUnbox = safeUnbox(isAddBookMark);
                // Bit 0x80 records a true isAddBookMark for this pass only and gates the url read
                // below; 0x40 records false.
                if((dirtyFlags & 0x39L) != 0) {
                    if(isAddBookMarkSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // the url is only read while a bookmark is being added
        if ((dirtyFlags & 0x80L) != 0) {
                if (webBean != null) {
                    // read webBean.url
                    webBeanUrl = webBean.getUrl();
                }
                // A null webBean leaves webBeanUrl null, which TextUtils.isEmpty treats as empty.
                isEmpty = TextUtils.isEmpty(webBeanUrl);
        }
        if ((dirtyFlags & 0x39L) != 0) {
                // The item counts as blocked only when a bookmark is being added and the url is
                // empty. When isAddBookMark is false, isEmpty was never computed and stays false.
                isAddBookMarkSafeUnboxIsEmpty = isAddBookMarkSafeUnbox ? isEmpty : false;
                if((dirtyFlags & 0x39L) != 0) {
                    if(isAddBookMarkSafeUnboxIsEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // Example: isAddBookMark true with url "" gives alpha 0.4 and enabled false;
                // isAddBookMark null unboxes to false, giving alpha 1.0 and enabled true without
                // reading the url.
                boundViewAndroidAlpha = isAddBookMarkSafeUnboxIsEmpty ? 0.4f : 1.0f;
                notIsAddBookMarkSafeUnboxIsEmpty = !isAddBookMarkSafeUnboxIsEmpty;
        }
        // loadRes receives the icon value, which is 0 when the bean is null.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            com.module.app.utils.BindingAdapterUtils.loadRes(this.ivIcon, beanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanText);
        }
        // View.setAlpha needs API 11, so older builds skip only the alpha while the enabled state
        // is still applied.
        if ((dirtyFlags & 0x39L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(boundViewAndroidAlpha);
            }
            // Enabled is the negation of the blocked flag, so the dimmed item is always the
            // disabled one.
            this.mboundView0.setEnabled(notIsAddBookMarkSafeUnboxIsEmpty);
        }
    }


}
