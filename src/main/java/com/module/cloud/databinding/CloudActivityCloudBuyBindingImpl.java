/*
 * Fills the purchase screen from three variables: a Boolean vip flag, a plan bean and a click
 * handler. The bean is also observed, so a whole-object change it announces marks the bindings
 * dirty, the same as a setter call. executeBindings turns the dirty bits into three updates. The
 * vip flag sets the explanation's visibility, and the plan type chooses the group's visibility and
 * the submit text. On the full pass it also attaches a click listener to the submit button, which
 * forwards to the handler's buy method.
 */
package com.module.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.app.databinding.AppCommonTitleBinding;
import com.module.base.databinding.CommonBackgroundWhiteBinding;
import com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding;
import com.module.base.widget.skin.SkinShadowLayout;
import com.module.base.widget.skin.s.STextView;
import com.module.cloud.BR;
import com.module.cloud.R;
import com.module.cloud.bean.CloudCapacityConfigBean;
import com.module.cloud.generated.callback.OnClickListener;
import com.module.cloud.view.CloudBuyActivity;

public class CloudActivityCloudBuyBindingImpl extends CloudActivityCloudBuyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions go into array slots 7 to 12 so the constructor
        // can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.tv_total, 8);
        sViewsWithIds.put(R.id.tv_price2, 9);
        sViewsWithIds.put(R.id.tv_price_point, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tv_price_symbol, 12);
    }
    // views
    @Nullable
    private final CommonBackgroundWhiteBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;
    @Nullable
    private final AppCommonTitleBinding mboundView02;
    @Nullable
    private final CommonRecyclerviewAlphaVerticalBinding mboundView03;
    @NonNull
    private final Group mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;

    public CloudActivityCloudBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 13 slots: 0 is the root, 1 to 3 are the bound views, 4 to 6 are the included
        // layouts, and 7 to 12 are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CloudActivityCloudBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for the bean.
        super(bindingComponent, root, 1
            , (SkinShadowLayout) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (STextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        this.mboundView0 = bindings[4] != null ? CommonBackgroundWhiteBinding.bind((View) bindings[4]) : null;
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[5] != null ? AppCommonTitleBinding.bind((View) bindings[5]) : null;
        this.mboundView03 = bindings[6] != null ? CommonRecyclerviewAlphaVerticalBinding.bind((View) bindings[6]) : null;
        this.mboundView3 = (Group) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvVipExplain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0x9, 0xa and 0x8 tests in executeBindings, so it triggers
                // every update.
                mDirtyFlags = 0x8L;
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
        if (BR.vip == variableId) {
            setVip((java.lang.Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((CloudCapacityConfigBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((CloudBuyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable CloudCapacityConfigBean Bean) {
        // Moves observation from the previous bean to this one, so notifications from the new bean
        // reach onFieldChange as local field 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable CloudBuyActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests 0x4; the handler is read when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setVip(@Nullable java.lang.Boolean Vip) {
        this.mVip = Vip;
        synchronized(this) {
            // Bit 0x2 drives only the vip explanation's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vip);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bean registered in setBean; any other id is ignored.
                return onChangeBean((CloudCapacityConfigBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(CloudCapacityConfigBean Bean, int fieldId) {
        // Only a whole-object change marks the bean dirty; a single-property change returns false
        // and causes no rebind.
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
            // Taking and clearing the bits together under the lock means a racing setter lands
            // either in this pass or in the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vip = mVip;
        CloudCapacityConfigBean bean = mBean;
        int vipViewGONEViewVISIBLE = 0;
        int groupVisibility = 0;
        int beanType = 0;
        boolean beanType5 = false;
        java.lang.String submitText = null;

        // 0xa is the vip bit or the full bit. Null unboxes to false, so setVip(true) hides the
        // explanation and setVip(null) shows it.
        if ((dirtyFlags & 0xaL) != 0) {

                boolean safeUnboxVip = ViewDataBinding.safeUnbox(vip);
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= safeUnboxVip ? 0x80L : 0x40L;
                }
                vipViewGONEViewVISIBLE = safeUnboxVip ? View.GONE : View.VISIBLE;
        }

        // 0x9 is the bean bit or the full bit; a null bean leaves beanType at 0.
        if ((dirtyFlags & 0x9L) != 0) {

                if (bean != null) {
                    beanType = bean.getType();
                }
                beanType5 = (beanType) == (5);
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= beanType5 ? 0x800L : 0x400L;
                }
        }

        // True only when the type was not 5, because 0x400 is set just in that case. For example,
        // type 6 gives beanType5 false, 0x400 set and beanType6 true.
        boolean beanType6 = (dirtyFlags & 0x400L) != 0 && (beanType) == (6);

        if ((dirtyFlags & 0x9L) != 0) {

                boolean beanType5OrType6 = beanType5 ? true : beanType6;
                if (beanType5OrType6) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                // Types 5 and 6 choose the first fixed label and hide the group. Any other type,
                // including the 0 from a null bean, chooses the second label; for example, type 3
                // leaves the group VISIBLE.
                submitText = beanType5OrType6 ? "\u770b\u5e7f\u544a\u514d\u8d39\u9886\u53d6" : "\u786e\u8ba4\u652f\u4ed8";
                groupVisibility = beanType5OrType6 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView3.setVisibility(groupVisibility);
            TextViewBindingAdapter.setText(this.tvSubmit, submitText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full pass and kept afterwards.
            this.tvSubmit.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvVipExplain.setVisibility(vipViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The handler is read at click time; with no handler set, the click does nothing.
        CloudBuyActivity click = mClick;

        if (click != null) {

            click.onClickBuy();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
