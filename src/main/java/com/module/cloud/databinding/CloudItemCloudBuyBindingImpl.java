/*
 * Concrete binding for the purchase card, which recomputes every bound view whenever the bean is
 * replaced or the bean reports a whole-object change. mDirtyFlags uses 0x1 for the bean and 0x2
 * for invalidate-all; executeBindings runs its single block when either bit is set. The bean's
 * type selects the display: type 6 shows the second VIP icon, types 5 and 6 show the free label
 * and hide a view group, and all other types do the reverse. Capacity count and day become label
 * text, and price becomes the non-member price text.
 */
package com.module.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.BR;
import com.module.cloud.R;

public class CloudItemCloudBuyBindingImpl extends CloudItemCloudBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions occupy slots 9–16 of the bindings array.
        sViewsWithIds.put(R.id.layout_content, 9);
        sViewsWithIds.put(R.id.layout_count, 10);
        sViewsWithIds.put(R.id.tv_price2, 11);
        sViewsWithIds.put(R.id.tv_price_point, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_price_symbol, 14);
        sViewsWithIds.put(R.id.iv_vip, 15);
        sViewsWithIds.put(R.id.rightBarrier, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;

    public CloudItemCloudBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 is the root card, 1–8 are views with expressions and 9–16 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CloudItemCloudBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4 and 6 have expressions but no id, so they are kept as the private mboundView
        // fields instead of public ones.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (com.module.base.widget.skin.s.layout.SConstraintLayout) bindings[9]
            , (com.module.base.widget.skin.s.layout.SLinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (com.module.base.widget.skin.s.STextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.ivVip2.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.tvFree.setTag(null);
        this.tvPrice3.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitle2.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask tested by executeBindings, so everything is
                // rebound.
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
        // Only the bean id is accepted; a non-bean value throws ClassCastException from the cast,
        // and any other id returns false.
        if (BR.bean == variableId) {
            setBean((com.module.cloud.bean.CloudCapacityConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.cloud.bean.CloudCapacityConfigBean Bean) {
        // Registers the bean as observed field 0, so its notifications reach onFieldChange.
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
                return onChangeBean((com.module.cloud.bean.CloudCapacityConfigBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.module.cloud.bean.CloudCapacityConfigBean Bean, int fieldId) {
        // Only a whole-object notification marks the bean dirty; any single-property id returns
        // false and triggers no rebind.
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
        // Copies and clears the mask under the lock, so changes made during binding schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.cloud.bean.CloudCapacityConfigBean bean = mBean;
        java.lang.Object beanPrice = null;
        java.lang.String beanPrice3 = null;
        java.lang.String beanSubTitle = null;
        com.module.cloud.bean.CloudCapacityBean beanCapacity = null;
        boolean beanTypeInt6 = false;
        java.lang.String stringValueOfBeanCapacityCount = null;
        java.lang.String beanTitle = null;
        int beanTypeInt6OrInt5Visible = 0;
        int beanTypeInt6OrInt5Gone = 0;
        int beanCapacityCount = 0;
        int beanCapacityDay = 0;
        int beanTypeInt6Visible = 0;
        java.lang.String stringValueOfBeanCapacityDay = null;
        boolean beanTypeInt5 = false;
        boolean beanTypeInt6OrInt5 = false;
        int beanType = 0;

        // Either bit reruns all derivations; there are no finer per-property masks.
        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null bean, type stays 0, so neither type branch applies, and the
                    // price text becomes the prefix followed by "null".
                    if (bean != null) {
                        // read bean.price
                        beanPrice = bean.getPrice();
                        // read bean.title
                        beanTitle = bean.getTitle();
                        // read bean.capacity
                        beanCapacity = bean.getCapacity();
                        // read bean.subTitle
                        beanSubTitle = bean.getSubTitle();
                        // read bean.type
                        beanType = bean.getType();
                    }


                    // read "非会员价: " + bean.price
                    beanPrice3 = ("非会员价: " + beanPrice);
                    // read bean.type == 6
                    beanTypeInt6 = (beanType) == (((int) 6));
                    // read bean.type == 5
                    beanTypeInt5 = (beanType) == (((int) 5));
                // The branch bits are recorded only in the local copy for this pass.
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanTypeInt6) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanTypeInt5) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // A null capacity leaves count and day at 0, so the labels read "0" and a
                        // duration of 0 days.
                        if (beanCapacity != null) {
                            // read bean.capacity.count
                            beanCapacityCount = beanCapacity.getCount();
                            // read bean.capacity.day
                            beanCapacityDay = beanCapacity.getDay();
                        }
                        // read (bean.type == 6) ? View.VISIBLE : View.GONE
                        beanTypeInt6Visible = ((beanTypeInt6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read "" + bean.capacity.count
                        stringValueOfBeanCapacityCount = ("" + beanCapacityCount);
                        // read "有效时长：" + bean.capacity.day
                        stringValueOfBeanCapacityDay = ("有效时长：" + beanCapacityDay);
                        // read ("有效时长：" + bean.capacity.day) + "天"
                        stringValueOfBeanCapacityDay = (stringValueOfBeanCapacityDay + "天");
                        // read bean.type == 6 || bean.type == 5
                        beanTypeInt6OrInt5 = beanTypeInt6 || beanTypeInt5;
                    // For example, type 5 gives tvFree VISIBLE, the group mboundView6 GONE and
                    // ivVip2 GONE, while type 6 also makes ivVip2 VISIBLE.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(beanTypeInt6OrInt5) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read (bean.type == 6 || bean.type == 5) ? View.VISIBLE : View.GONE
                        beanTypeInt6OrInt5Visible = ((beanTypeInt6OrInt5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (bean.type == 6 || bean.type == 5) ? View.GONE : View.VISIBLE
                        beanTypeInt6OrInt5Gone = ((beanTypeInt6OrInt5) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All eight view updates run together because every one of them depends only on the bean.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivVip2.setVisibility(beanTypeInt6Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfBeanCapacityCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfBeanCapacityDay);
            this.mboundView6.setVisibility(beanTypeInt6OrInt5Gone);
            this.tvFree.setVisibility(beanTypeInt6OrInt5Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice3, beanPrice3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, beanSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
