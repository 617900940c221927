/*
 * Fills the capacity item's views from a CloudCapacityBean. setBean and invalidateAll only set a
 * bit in mDirtyFlags and request a rebind; executeBindings later consumes those bits to compute
 * the texts and visibilities. Bit 0x1 marks a new bean and 0x2 a full refresh, so the single check
 * against 0x3 runs the whole update for either. No listener is registered on the bean, so changes
 * inside the same bean object appear only after setBean is called again or the binding is
 * invalidated.
 */
package com.module.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.base.utils.TimeUtils;
import com.module.cloud.BR;
import com.module.cloud.R;
import com.module.cloud.bean.CloudCapacityBean;

public class CloudItemCloudCapacityBindingImpl extends CloudItemCloudCapacityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the icon is found by its id, at slot 7 of the array mapBindings builds. The other
        // slots come from the layout's binding tags. executeBindings never writes to the icon.
        sViewsWithIds.put(R.id.iv_icon, 7);
    }

    public CloudItemCloudCapacityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eight views, and the private constructor casts each index to its
        // field, with index 0 being the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CloudItemCloudCapacityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // The binding tags are cleared once the views are found. setRootTag then links the root to
        // this binding, so a later bind on it reuses this binding.
        this.ivExpirationSign.setTag(null);
        this.layout_10.setTag(null);
        this.tvCapacity.setTag(null);
        this.tvDuration.setTag(null);
        this.tvExpirationTime.setTag(null);
        this.tvName.setTag(null);
        this.vMask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which drops a pending 0x1 bit; that does no harm
                // because 0x2 alone passes every 0x3 check.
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
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.module.cloud.bean.CloudCapacityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.cloud.bean.CloudCapacityBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so inner changes to the bean never arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags together under the lock means a setter called during
            // this pass marks a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        CloudCapacityBean bean = mBean;
        long beanExpirationTime = 0;
        int beanCount = 0;
        int beanDay = 0;
        java.lang.String beanName = null;
        java.lang.String capacityText = null;
        java.lang.String durationText = null;
        java.lang.String expirationTimeText = null;
        int expiredVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the defaults stay: a null name, count and day of 0, and expiration
            // 0. Expiration 0 counts as already expired, so the sign and mask show.
            if (bean != null) {
                beanExpirationTime = bean.getExpirationTime();
                beanCount = bean.getCount();
                beanDay = bean.getDay();
                beanName = bean.getName();
            }

            // the expired sign and mask only show once the expiration time has passed
            boolean beanExpired = beanExpirationTime <= java.lang.System.currentTimeMillis();
            java.lang.String expirationDate = TimeUtils.date2Str(beanExpirationTime);
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanExpired) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            expiredVisibility = beanExpired ? android.view.View.VISIBLE : android.view.View.GONE;
            expirationTimeText = "过期时间：" + expirationDate;
            // Example: count 50 and day 30 place 50 and 30 between the fixed labels, and the
            // TimeUtils date string is appended after its own label.
            capacityText = "容量 " + beanCount + " 张";
            durationText = "有效时长：" + beanDay + "天";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The expired sign and the mask share one visibility: VISIBLE when expired, GONE
            // otherwise.
            this.ivExpirationSign.setVisibility(expiredVisibility);
            TextViewBindingAdapter.setText(this.tvCapacity, capacityText);
            TextViewBindingAdapter.setText(this.tvDuration, durationText);
            TextViewBindingAdapter.setText(this.tvExpirationTime, expirationTimeText);
            TextViewBindingAdapter.setText(this.tvName, beanName);
            this.vMask.setVisibility(expiredVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
