/*
 * Binds one trash-list user item from a single UserBean, shown as a head image, a name, an update
 * time and two capacity labels. setBean and whole-bean notifications on registration slot 0 set
 * bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears those bits under the
 * lock, then refreshes all five views together. No narrower field change is tracked, so a change
 * to one property shows only after a whole-bean notification or a new setBean.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.cloud.BR;
import com.module.cloud.R;

public class CloudItemTrashUserBindingImpl extends CloudItemTrashUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Layout ids map to slots 6, 7 and 8, and slots 0 to 5 come from tagged views, which is
        // why mapBindings is given 9.
        sViewsWithIds.put(R.id.layout_img, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.v_line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public CloudItemTrashUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CloudItemTrashUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the slot 0 that holds the bean.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDelDay.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvNum2.setTag(null);
        setRootTag(root);
        // Schedules the first bind at once, so the views are filled even if setBean is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and the single 0x3 mask in executeBindings
                // includes it.
                mDirtyFlags = 0x2L;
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
        // Only the bean id is recognised; any other id returns false and changes nothing.
        boolean variableSet = true;
            if (BR.bean == variableId) {
                setBean((com.module.app.bean.UserBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.app.bean.UserBean Bean) {
        // Moves observation slot 0 to the new bean before storing it, so only the current bean's
        // notifications reach onFieldChange.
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
                return onChangeBean((com.module.app.bean.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.module.app.bean.UserBean Bean, int fieldId) {
        // Only whole-bean notifications count. A single-field notification returns false and
        // leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setBean that races this pass sets a
            // fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.app.bean.UserBean bean = mBean;

        int beanCapcity = 0;
        java.lang.String beanName = null;
        java.lang.String beanCapcityTvNum2AndroidStringTextString = null;
        java.lang.String beanCapcityTvNumAndroidStringTextString = null;
        java.lang.String beanHeadUrl = null;
        java.util.Date beanUpdatedAt = null;
        int beanUsedCapcity = 0;
        java.lang.String timeUtilsGetDateToDayBeanUpdatedAtYyyyMMDdHhMmSs = null;

        // Both bits lead to the same full refresh. The update time is formatted with the pattern
        // yyyy-MM-dd HH:mm:ss, and each capacity is appended to a fixed label, so a capacity of
        // 1024 shows the label followed by 1024 with no unit.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the capacities stay 0 and the strings and the date stay null,
                // so TimeUtils.getDate receives a null date.
                if (bean != null) {
                    // read bean.capcity
                    beanCapcity = bean.getCapacity();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.updatedAt
                    beanUpdatedAt = bean.getUpdatedAt();
                    // read bean.usedCapcity
                    beanUsedCapcity = bean.getUsedCapacity();
                    // read bean.headUrl
                    beanHeadUrl = bean.getHeadUrl();
                }
                // read TimeUtils.getDate(bean.updatedAt,"yyyy-MM-dd HH:mm:ss")
                timeUtilsGetDateToDayBeanUpdatedAtYyyyMMDdHhMmSs = com.module.app.utils.TimeUtils.getDate(beanUpdatedAt,"yyyy-MM-dd HH:mm:ss");

            // read "使用容量："+bean.usedCapcity
            beanCapcityTvNum2AndroidStringTextString = ("使用容量："+beanUsedCapcity);
            // read "总容量："+bean.capcity
            beanCapcityTvNumAndroidStringTextString = ("总容量："+beanCapcity);

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are written together, and the head image is loaded from headUrl
            // through GlideUtils.loadNet. Even a name-only change therefore reloads the image.
            com.module.app.utils.GlideUtils.loadNet(this.mboundView1, beanHeadUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelDay, timeUtilsGetDateToDayBeanUpdatedAtYyyyMMDdHhMmSs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, beanCapcityTvNumAndroidStringTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum2, beanCapcityTvNum2AndroidStringTextString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
