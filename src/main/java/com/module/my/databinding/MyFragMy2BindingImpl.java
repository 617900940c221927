/*
 * Wires the taps and one long press on a profile-style screen to a MyFragment2 handler, and turns
 * five bindable values into one image load and five visibility changes. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes all pending
 * bits at once and updates only the views whose mask matches. Each listener object carries a
 * numeric source id, and _internalCallbackOnClick or _internalCallbackOnLongClick uses that id to
 * pick the handler method. Both read mClick when the event fires, so a tap does nothing while
 * mClick is null.
 */
package com.module.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.my.BR;
import com.module.my.R;

/**
 * Implements both listener interfaces so that the shared listener objects created in the
 * constructor can call back into this instance with their source id.
 */
public class MyFragMy2BindingImpl extends MyFragMy2Binding implements com.module.my.generated.callback.OnClickListener.Listener, com.module.my.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 19–36. The views in these slots are found by id only and have no
     * bound expression or listener.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bits are 0x2 mySignIcon, 0x4 isExamine, 0x8 isHideAd, 0x10 setNew, 0x20 clockNew, 0x40 click
     * and 0x80 full rebind. The starting value -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x80. Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * Binding for the view in slot 18, created only when mapBindings found a view there; otherwise
     * it stays null.
     */
    @Nullable
    private final com.module.base.databinding.CommonBackgroundWhiteBinding mboundView0x0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;

    /**
     * The views in slots 13 and 16 are never tapped. Their visibility follows clockNew and setNew
     * respectively.
     */
    @NonNull
    private final com.module.base.widget.skin.s.SView mboundView13;
    @NonNull
    private final com.module.base.widget.skin.s.SView mboundView16;
    /**
     * Each field's number is its source id plus two. For example, mCallback15 carries id 13, which
     * _internalCallbackOnClick routes to onClickClearAd.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnLongClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    static {
        sIncludes = null;
        // Slots 0–18 hold the views that are tagged for binding and the view in slot 18. The
        // id-only views start at 19, and the 37 slots passed to mapBindings cover up to index 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.iv_head, 21);
        sViewsWithIds.put(R.id.tv_data, 22);
        sViewsWithIds.put(R.id.iv_file, 23);
        sViewsWithIds.put(R.id.iv_tab, 24);
        sViewsWithIds.put(R.id.layout_used, 25);
        sViewsWithIds.put(R.id.iv_used, 26);
        sViewsWithIds.put(R.id.tv_more, 27);
        sViewsWithIds.put(R.id.iv_help, 28);
        sViewsWithIds.put(R.id.iv_feedback, 29);
        sViewsWithIds.put(R.id.iv_privacy, 30);
        sViewsWithIds.put(R.id.iv_clock, 31);
        sViewsWithIds.put(R.id.tv_clock, 32);
        sViewsWithIds.put(R.id.iv_ad, 33);
        sViewsWithIds.put(R.id.tv_ad, 34);
        sViewsWithIds.put(R.id.iv_set, 35);
        sViewsWithIds.put(R.id.tv_set, 36);
    }

    public MyFragMy2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 37-slot array by tag and by the
        // id table. The private constructor then reads its views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private MyFragMy2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type at that slot, or construction fails with
        // ClassCastException. The 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.SImageView) bindings[33]
            , (com.module.base.widget.skin.s.SImageView) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (com.module.base.widget.skin.s.SImageView) bindings[29]
            , (com.module.base.widget.skin.s.SImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (com.module.base.widget.skin.s.SImageView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (com.module.base.widget.skin.s.SImageView) bindings[30]
            , (com.module.base.widget.skin.s.SImageView) bindings[35]
            , (com.module.base.widget.skin.s.SImageView) bindings[24]
            , (com.module.base.widget.skin.s.SImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (com.module.base.widget.skin.s.STextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views once each view is held in a
        // field.
        this.ivEdit.setTag(null);
        this.ivMySign.setTag(null);
        this.layoutAd.setTag(null);
        this.layoutClock.setTag(null);
        this.layoutFeedback.setTag(null);
        this.layoutFile.setTag(null);
        this.layoutHead.setTag(null);
        this.layoutHelp.setTag(null);
        this.layoutPrivacy.setTag(null);
        this.layoutSet.setTag(null);
        this.layoutTab.setTag(null);
        // bindings[18] may be null, and then mboundView0x0 stays null; any later use must check
        // for that.
        this.mboundView0x0 = bindings[18] != null ? com.module.base.databinding.CommonBackgroundWhiteBinding.bind((android.view.View) bindings[18]) : null;
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView13 = (com.module.base.widget.skin.s.SView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (com.module.base.widget.skin.s.SView) bindings[16];
        this.mboundView16.setTag(null);
        this.tvLogout.setTag(null);
        this.tvName.setTag(null);
        this.tvVip.setTag(null);
        this.tvVip2.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from the root later.
        setRootTag(root);
        // Each listener keeps this binding and an id from 1 to 15; the ids match the case labels
        // in the two callback methods.
        mCallback15 = new com.module.my.generated.callback.OnClickListener(this, 13);
        mCallback11 = new com.module.my.generated.callback.OnClickListener(this, 9);
        mCallback6 = new com.module.my.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.module.my.generated.callback.OnClickListener(this, 14);
        mCallback12 = new com.module.my.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.module.my.generated.callback.OnClickListener(this, 7);
        // This is the only long-press listener (id 3); executeBindings registers it on layoutHead.
        mCallback5 = new com.module.my.generated.callback.OnLongClickListener(this, 3);
        mCallback17 = new com.module.my.generated.callback.OnClickListener(this, 15);
        mCallback13 = new com.module.my.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.module.my.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.module.my.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.module.my.generated.callback.OnClickListener(this, 12);
        mCallback10 = new com.module.my.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.module.my.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.module.my.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x80 bit, so the first executeBindings registers every listener and
        // computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. Nothing is lost, because every mask
                // tested in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one only a setter left, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.module.my.model.MyViewModel2) variable);
        }
        else if (BR.mySignIcon == variableId) {
            setMySignIcon((java.lang.Integer) variable);
        }
        else if (BR.isExamine == variableId) {
            setIsExamine((java.lang.Boolean) variable);
        }
        else if (BR.isHideAd == variableId) {
            setIsHideAd((java.lang.Boolean) variable);
        }
        else if (BR.setNew == variableId) {
            setSetNew((java.lang.Boolean) variable);
        }
        else if (BR.clockNew == variableId) {
            setClockNew((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.my.view.MyFragment2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.my.model.MyViewModel2 Vm) {
        this.mVm = Vm;
    }
    /**
     * The view changes only when executeBindings runs. For example, setMySignIcon(5) leaves bit
     * 0x2 set, and the next pass calls loadRes(ivMySign, 5).
     */
    @Override
    public void setMySignIcon(@Nullable java.lang.Integer MySignIcon) {
        this.mMySignIcon = MySignIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mySignIcon);
        super.requestRebind();
    }
    @Override
    public void setIsExamine(@Nullable java.lang.Boolean IsExamine) {
        this.mIsExamine = IsExamine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isExamine);
        super.requestRebind();
    }
    @Override
    public void setIsHideAd(@Nullable java.lang.Boolean IsHideAd) {
        this.mIsHideAd = IsHideAd;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isHideAd);
        super.requestRebind();
    }
    @Override
    public void setSetNew(@Nullable java.lang.Boolean SetNew) {
        this.mSetNew = SetNew;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.setNew);
        super.requestRebind();
    }
    @Override
    public void setClockNew(@Nullable java.lang.Boolean ClockNew) {
        this.mClockNew = ClockNew;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clockNew);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests 0x40. The handlers read mClick only when an event fires, so
     * a new MyFragment2 takes effect on the next tap without re-registering listeners.
     */
    @Override
    public void setClick(@Nullable com.module.my.view.MyFragment2 Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so no field change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the pending bits and clears them inside the lock. A setter that runs during this
        // pass sets a new bit and schedules another pass instead of having its bit wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so every view in this pass sees the same value even if a setter
        // runs partway through.
        java.lang.Integer mySignIcon = mMySignIcon;
        java.lang.Boolean isExamine = mIsExamine;
        java.lang.Boolean isHideAd = mIsHideAd;
        java.lang.Boolean setNew = mSetNew;
        java.lang.Boolean clockNew = mClockNew;
        int mySignIconVmMySign = 0;
        int isExamineViewGONEViewVISIBLE = 0;
        int isHideAdViewGONEViewVISIBLE = 0;
        int setNewViewVISIBLEViewGONE = 0;
        int clockNewViewVISIBLEViewGONE = 0;
        boolean mIsExamine1 = false;
        boolean isExamine1 = false;
        boolean mIsHideAd1 = false;
        boolean isHideAd1 = false;
        boolean mSetNew1 = false;
        boolean setNew1 = false;
        boolean mClockNew1 = false;
        boolean clockNew1 = false;

        // 0x82 combines the mySignIcon bit with the full-rebind bit. The icon is recomputed after
        // setMySignIcon or invalidateAll, but not after a setter for another value, such as
        // setClockNew.
        if ((dirtyFlags & 0x82L) != 0) {

                        // safeUnbox turns a null Integer into 0, so a null mySignIcon passes 0 to
                        // loadRes.
                        mySignIconVmMySign = androidx.databinding.ViewDataBinding.safeUnbox(mySignIcon);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                        // A null isExamine unboxes to false, which makes layoutFile and tvVip
                        // VISIBLE.
                        mIsExamine1 = androidx.databinding.ViewDataBinding.safeUnbox(isExamine);
                isExamine1 = mIsExamine1;
            if((dirtyFlags & 0x84L) != 0) {
                if(isExamine1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                        // isExamine ? View.GONE : View.VISIBLE
                        isExamineViewGONEViewVISIBLE = ((isExamine1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, setIsHideAd(true) sets 0x8. That bit matches 0x88, isHideAd1 becomes true,
        // and layoutAd gets View.GONE. The masks 0x82, 0x84, 0x90 and 0xa0 do not match 0x8, so
        // their views are left as they are.
        if ((dirtyFlags & 0x88L) != 0) {

                        mIsHideAd1 = androidx.databinding.ViewDataBinding.safeUnbox(isHideAd);
                isHideAd1 = mIsHideAd1;
            if((dirtyFlags & 0x88L) != 0) {
                if(isHideAd1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                        // isHideAd ? View.GONE : View.VISIBLE
                        isHideAdViewGONEViewVISIBLE = ((isHideAd1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The polarity is the reverse of isExamine and isHideAd: here true shows the view and
        // false or null hides it.
        if ((dirtyFlags & 0x90L) != 0) {

                        mSetNew1 = androidx.databinding.ViewDataBinding.safeUnbox(setNew);
                setNew1 = mSetNew1;
            if((dirtyFlags & 0x90L) != 0) {
                if(setNew1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                        // setNew ? View.VISIBLE : View.GONE
                        setNewViewVISIBLEViewGONE = ((setNew1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null clockNew unboxes to false, so mboundView13 is GONE until clockNew is set to true.
        if ((dirtyFlags & 0xa0L) != 0) {

                        mClockNew1 = androidx.databinding.ViewDataBinding.safeUnbox(clockNew);
                clockNew1 = mClockNew1;
            if((dirtyFlags & 0xa0L) != 0) {
                if(clockNew1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                        // clockNew ? View.VISIBLE : View.GONE
                        clockNewViewVISIBLEViewGONE = ((clockNew1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // No setter sets 0x80, so listeners are registered only after construction or an explicit
        // invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivEdit.setOnClickListener(mCallback8);
            this.layoutAd.setOnClickListener(mCallback15);
            this.layoutClock.setOnClickListener(mCallback14);
            this.layoutFeedback.setOnClickListener(mCallback12);
            this.layoutFile.setOnClickListener(mCallback9);
            this.layoutHead.setOnClickListener(mCallback4);
            // layoutHead gets a tap listener and a long-press listener. A tap calls onClickUser,
            // and a long press calls onLongClickId.
            this.layoutHead.setOnLongClickListener(mCallback5);
            this.layoutHelp.setOnClickListener(mCallback11);
            this.layoutPrivacy.setOnClickListener(mCallback13);
            this.layoutSet.setOnClickListener(mCallback16);
            this.layoutTab.setOnClickListener(mCallback10);
            this.tvLogout.setOnClickListener(mCallback17);
            this.tvName.setOnClickListener(mCallback6);
            this.tvVip.setOnClickListener(mCallback3);
            this.tvVip2.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            com.module.app.utils.BindingAdapterUtils.loadRes(this.ivMySign, mySignIconVmMySign);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.layoutAd.setVisibility(isHideAdViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // One value drives two views: isExamine true hides both layoutFile and tvVip.
            this.layoutFile.setVisibility(isExamineViewGONEViewVISIBLE);
            this.tvVip.setVisibility(isExamineViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView13.setVisibility(clockNewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView16.setVisibility(setNewViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId comes from the listener that fired. An id with no case falls through the switch and
     * does nothing. Ids 2, 4 and 6 (layoutHead, tvName, ivEdit) all call onClickUser. Ids 1 and 5
     * (tvVip, tvVip2) both call onClickVip.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // For example, a tap on layoutAd reaches this method through mCallback15 with id 13
            // and calls onClickClearAd on the current handler.
            case 13: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.module.my.view.MyFragment2 click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickClearAd();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.module.my.view.MyFragment2 click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickPrivacy();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.module.my.view.MyFragment2 click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickUser();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.module.my.view.MyFragment2 click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickSet();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.module.my.view.MyFragment2 click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickFeedback();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.module.my.view.MyFragment2 click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickPrivacyPicture();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.module.my.view.MyFragment2 click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickUser();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.module.my.view.MyFragment2 click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickHelp();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.module.my.view.MyFragment2 click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickLogout();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.module.my.view.MyFragment2 click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickVip();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.module.my.view.MyFragment2 click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickUser();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.module.my.view.MyFragment2 click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickClock();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.module.my.view.MyFragment2 click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickTab();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.module.my.view.MyFragment2 click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickVip();
                }
                break;
            }
        }
    }
    /**
     * Ignores sourceId because id 3 is the only long-press listener. It returns false when no
     * handler is set, so the press is not reported as consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickonLongClickId = false;
        // click != null
        boolean clickJavaLangObjectNull = false;
        com.module.my.view.MyFragment2 click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            clickonLongClickId = click.onLongClickId();
        }
        return clickonLongClickId;
    }
}
