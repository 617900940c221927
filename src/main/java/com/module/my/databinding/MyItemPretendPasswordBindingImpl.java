/*
 * Binds a PretendPasswordBean to a list row: the bean's select flag picks the checkbox image in
 * ivSelect, and its title fills tvTitle. setBean registers the bean as observable field 0, sets
 * dirty bit 0x1 and asks for a rebind. onFieldChange turns a whole-bean change into 0x1 and a
 * change to select into 0x2, while invalidateAll sets 0x4. executeBindings takes and clears these
 * bits under the lock on this, then updates only the views whose mask matches.
 */
package com.module.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.my.BR;
import com.module.my.R;

public class MyItemPretendPasswordBindingImpl extends MyItemPretendPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits used: 0x1 means the bean was replaced or all of its fields changed, 0x2 means select
     * changed, and 0x4 means a full refresh. 0x8 and 0x10 only ever appear in the local copy
     * inside executeBindings. The starting value of -1 is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public MyItemPretendPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 3 tagged views into an array indexed by their binding tags.
        // sIncludes and sViewsWithIds are null because no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyItemPretendPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, and slot 0 holds the bean. Slot 2 is the
        // image, slot 0 the root RelativeLayout and slot 1 the title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags were only needed by mapBindings, so they are cleared after the views
        // are found.
        this.ivSelect.setTag(null);
        this.layoutName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.bean is the only variable id accepted. Any other id returns false and changes
        // nothing.
        if (BR.bean == variableId) {
            setBean((com.module.app.bean.PretendPasswordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.app.bean.PretendPasswordBean Bean) {
        // Registering slot 0 routes the bean's property changes to onFieldChange with localFieldId
        // 0. Passing null drops the old listener.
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
                return onChangeBean((com.module.app.bean.PretendPasswordBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true when the change needs a rebind. Field ids other than _all and select are
     * ignored.
     */
    private boolean onChangeBean(com.module.app.bean.PretendPasswordBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.app.bean.PretendPasswordBean bean = mBean;
        java.lang.String beanTitle = null;
        int iconSelect = 0;
        boolean beanSelect = false;
        int iconNormal = 0;
        int icon = 0;

        // Mask 0x7 covers every reason to recompute the icon. For example, a select change alone
        // leaves dirtyFlags at 0x2; 0x2 & 0x7 is nonzero, so the icon is refreshed, but 0x2 & 0x5
        // is zero, so the title is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null bean leaves beanSelect false, which shows the unselected icon.
                if (bean != null) {
                    // read bean.select
                    beanSelect = bean.getSelect();
                }
            // 0x10L marks a selected bean, 0x8L an unselected one
            if((dirtyFlags & 0x7L) != 0) {
                if(beanSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Only one of 0x10 or 0x8 is ever set in a pass, so the other icon stays 0. The ternary
        // below still picks the one that was set.
        if ((dirtyFlags & 0x10L) != 0) {
                iconSelect = R.drawable.app_ic_checkbox_select;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                iconNormal = R.drawable.app_ic_checkbox;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                    // read bean.select ? app_ic_checkbox_select : app_ic_checkbox
                    icon = ((beanSelect) ? (iconSelect) : (iconNormal));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.module.app.utils.BindingAdapterUtils.loadRes(this.ivSelect, icon);
        }
        // Mask 0x5 refreshes the title only when the bean is replaced or everything is
        // invalidated. A null bean clears the text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
}
