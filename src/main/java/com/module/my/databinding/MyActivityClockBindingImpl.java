/*
 * Concrete binding for the clock layout: each setter stores its value, sets one dirty bit and
 * schedules a rebind, and executeBindings later applies only the view updates whose bits are set.
 * Bits 0x1 to 0x20 stand for needDay, vip, day, repair, click and enabled in that order, and 0x40
 * is set by invalidateAll to force every update, including attaching the click listener. Taps on
 * tvClock go through an OnClickListener with source ID 1 into _internalCallbackOnClick, which
 * forwards to the current click target.
 */
package com.module.my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.app.databinding.AppCommonTitleBinding;
import com.module.base.databinding.CommonBackgroundBinding;
import com.module.base.widget.skin.s.STextView;
import com.module.my.BR;
import com.module.my.generated.callback.OnClickListener;
import com.module.my.view.ClockActivity;

public class MyActivityClockBindingImpl extends MyActivityClockBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null because every view here is reached through its binding tag, so
        // mapBindings fills the eight slots from tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Nullable
    private final CommonBackgroundBinding mboundView0;
    @Nullable
    private final AppCommonTitleBinding mboundView02;
    @Nullable
    private final View.OnClickListener mCallback50;
    @NonNull
    private final ConstraintLayout mboundView01;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MyActivityClockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyActivityClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as tvClock 3, tvContent 2 and tvDay 1; slot 0 is the root, slots 4 and 5 are
        // the two private text views, and slots 6 and 7 are the included layouts.
        super(bindingComponent, root, 0
            , (STextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = bindings[6] != null ? CommonBackgroundBinding.bind((View) bindings[6]) : null;
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[7] != null ? AppCommonTitleBinding.bind((View) bindings[7]) : null;
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvClock.setTag(null);
        this.tvContent.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        // Created once and reused; the ID 1 is the sourceId passed back to
        // _internalCallbackOnClick, which ignores it because this layout has a single callback.
        mCallback50 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the force bit, but each check in executeBindings masks with 0x40 as
                // well, so every view update runs on the next pass.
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
        if (BR.needDay == variableId) {
            setNeedDay((java.lang.Integer) variable);
        }
        else if (BR.vip == variableId) {
            setVip((java.lang.Boolean) variable);
        }
        else if (BR.day == variableId) {
            setDay((java.lang.Integer) variable);
        }
        else if (BR.repair == variableId) {
            setRepair((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((ClockActivity) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNeedDay(@Nullable java.lang.Integer NeedDay) {
        this.mNeedDay = NeedDay;
        synchronized(this) {
            // OR-ing keeps bits from other setters that have not been bound yet; for example,
            // setVip then setDay leaves 0x6 pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.needDay);
        super.requestRebind();
    }
    @Override
    public void setVip(@Nullable java.lang.Boolean Vip) {
        this.mVip = Vip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vip);
        super.requestRebind();
    }
    @Override
    public void setDay(@Nullable java.lang.Integer Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    @Override
    public void setRepair(@Nullable java.lang.Boolean Repair) {
        this.mRepair = Repair;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.repair);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ClockActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads mClick at tap time, so a click target set later takes effect without a rebind; a
        // tap before setClick does nothing.
        ClockActivity CLick = mClick;
        boolean CLickJavaLangObjectNull = false;
        CLickJavaLangObjectNull = (CLick) != (null);
        if (CLickJavaLangObjectNull) {
            CLick.onClickClock();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during binding sets a
            // fresh bit that the next pass picks up rather than loses.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer needDay = mNeedDay;
        java.lang.Boolean vip = mVip;
        java.lang.Integer day = mDay;
        java.lang.Boolean repair = mRepair;
        java.lang.Boolean enabled = mEnabled;
        boolean enabledSafeUnbox = false;
        java.lang.String tvContentNeedDay = null;
        boolean vipSafeUnbox = false;
        boolean repairSafeUnbox = false;
        int vipViewGONEViewVISIBLE = 0;
        java.lang.String dayToString = null;
        int repairViewGONEViewVISIBLE = 0;

        // Attached only when 0x40 is set, since the same callback object serves for the binding's
        // whole life and bit 0x10 never needs a view update.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tvClock.setOnClickListener(mCallback50);
        }
        // A null needDay is concatenated as the text "null" through String.valueOf.
        if ((dirtyFlags & 0x41L) != 0) {

                // "坚持连续 " + needDay + " 天打卡送会员\n注意：..."
                tvContentNeedDay = "\u575a\u6301\u8fde\u7eed" + " " + String.valueOf(needDay) + " " + "\u5929\u6253\u5361\u9001\u4f1a\u5458" + "\n" + "\u6ce8\u610f\uff1a\u662f\u8fde\u7eed\u54e6\uff0c\u5982\u6709\u4e2d\u95f4\u5fd8\u8bb0\u6253\u5361\uff0c\u5219\u91cd\u65b0\u8ba1\u65f6";
        }
        // View visibility 0 is VISIBLE; safeUnbox turns a null vip into false, so mboundView5
        // stays hidden until vip is true.
        if ((dirtyFlags & 0x42L) != 0) {
            vipSafeUnbox = ViewDataBinding.safeUnbox(vip);
            if((dirtyFlags & 0x42L) != 0) {
                if(vipSafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(vip) ? View.VISIBLE : View.GONE
                vipViewGONEViewVISIBLE = ((vipSafeUnbox) ? (0) : (View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // A null day leaves dayToString null, so tvDay is given null text and shows nothing.
            if (day != null) {
                dayToString = day.toString();
            }
        }
        // Same rule as vip: mboundView4 shows only when repair is true, with null counting as
        // false.
        if ((dirtyFlags & 0x48L) != 0) {
            repairSafeUnbox = ViewDataBinding.safeUnbox(repair);
            if((dirtyFlags & 0x48L) != 0) {
                if(repairSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read safeUnbox(repair) ? View.VISIBLE : View.GONE
                repairViewGONEViewVISIBLE = ((repairSafeUnbox) ? (0) : (View.GONE));
        }
        // Mask 0x60 is enabled plus the force bit; a null enabled disables tvClock.
        if ((dirtyFlags & 0x60L) != 0) {
                    enabledSafeUnbox = ViewDataBinding.safeUnbox(enabled);
        }
        // Views are written only after every value is computed, and each write repeats the mask
        // used to compute its value; for example, a pass with bits 0x2 and 0x4 updates mboundView5
        // and tvDay and leaves the rest untouched.
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView4.setVisibility(repairViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView5.setVisibility(vipViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.tvClock.setEnabled(enabledSafeUnbox);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, tvContentNeedDay);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.tvDay, dayToString);
        }
    }
}
