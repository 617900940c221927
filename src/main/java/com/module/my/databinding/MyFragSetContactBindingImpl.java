/*
 * Binds the contact settings layout to a SetContactFragment and two Boolean flags. The constructor
 * locates eleven views, creates seven click listeners with source ids 1 to 7, and calls
 * invalidateAll so the first pass attaches them. The setters for isHide, isEvaluate and click each
 * set their dirty bit and request a rebind. executeBindings then recomputes only what the set bits
 * cover: row visibility from isHide and the text of one TextView from isEvaluate. Clicks go
 * through _internalCallbackOnClick to the fragment that is current at click time.
 */
package com.module.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.my.BR;
import com.module.my.R;

public class MyFragSetContactBindingImpl extends MyFragSetContactBinding implements com.module.my.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only tvEvaluate and ivEvaluateRight are found by id, at slots 9 and 10; slot 0 is the
        // root card, slot 7 is the unnamed TextView whose text this class sets, and the remaining
        // slots are the seven rows.
        sViewsWithIds.put(R.id.tv_evaluate, 9);
        sViewsWithIds.put(R.id.iv_evaluate_right, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Unnamed TextView that receives the text chosen from isEvaluate.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public MyFragSetContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyFragSetContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.layoutContact.setTag(null);
        this.layoutEvaluate.setTag(null);
        this.layoutFeedback.setTag(null);
        this.layoutNotice.setTag(null);
        this.layoutProblem.setTag(null);
        this.layoutShare.setTag(null);
        this.layoutVersiton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Source ids are 1 notice, 2 layoutVersiton, 3 problem, 4 contact, 5 feedback, 6 evaluate
        // and 7 share.
        mCallback37 = new com.module.my.generated.callback.OnClickListener(this, 6);
        mCallback35 = new com.module.my.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.module.my.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.module.my.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.module.my.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.module.my.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.module.my.generated.callback.OnClickListener(this, 1);
        // Leaves exactly 0x10 set, which replaces the all-ones field initializer, so the first
        // pass attaches the listeners and computes both derived values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards other bits; 0x10 is part of both the 0x11 and 0x14 masks, so
                // a full rebind recomputes everything.
                mDirtyFlags = 0x10L;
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
        // The checks run in this order, and an id that matches none returns false; a value of the
        // wrong type for a known id makes the cast throw ClassCastException.
        if (BR.isHide == variableId) {
            setIsHide((java.lang.Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.module.app.base.BaseViewModel) variable);
        }
        else if (BR.isEvaluate == variableId) {
            setIsEvaluate((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.my.set.view.SetContactFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHide(@Nullable java.lang.Boolean IsHide) {
        this.mIsHide = IsHide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isHide);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.module.app.base.BaseViewModel Vm) {
        // Only stores the reference; no dirty bit is set, so no view is refreshed.
        this.mVm = Vm;
    }
    @Override
    public void setIsEvaluate(@Nullable java.lang.Boolean IsEvaluate) {
        this.mIsEvaluate = IsEvaluate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEvaluate);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.module.my.set.view.SetContactFragment Click) {
        // 0x8 is in none of the masks that executeBindings tests, so the pass this requests
        // changes no view; the listeners read mClick when clicked.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the current values into locals once, so the whole pass works from one consistent
        // set.
        java.lang.Boolean isHide = mIsHide;
        java.lang.String mboundView7Text = null;
        int isHideViewGONEViewVISIBLE = 0;
        java.lang.Boolean isEvaluate = mIsEvaluate;
        boolean isHideBoolean = false;
        boolean isEvaluateBoolean = false;

        // 0x11 means isHide or full rebind. For example, setIsHide(true) leaves 0x1; 0x1 & 0x11 is
        // nonzero, but 0x1 & 0x14 and 0x1 & 0x10 are both 0, so only the two rows' visibility is
        // updated.
        if ((dirtyFlags & 0x11L) != 0) {


                // The null check guards the unboxing; a null isHide stays false, which gives
                // VISIBLE.
                if (isHide != null) {
                    isHideBoolean = isHide;
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(isHideBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // isHide ? View.GONE : View.VISIBLE
                isHideViewGONEViewVISIBLE = ((isHideBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x14 means isEvaluate or full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
                // A null isEvaluate counts as false and selects the second text.
                if (isEvaluate != null) {
                    isEvaluateBoolean = isEvaluate;
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(isEvaluateBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // Selects one of two fixed strings: the first when isEvaluate is true, the second
                // otherwise, including when it is null.
                mboundView7Text = ((isEvaluateBoolean) ? ("(5\u661f\u597d\u8bc4\u53ef\u53c2\u4e0e\u62bd\u5956\u6709VIP\u3001\u4e91\u76f8\u518c\u5bb9\u91cf\u7b49\u5956\u54c1)") : ("(\u611f\u8c22\u60a8\u7684\u652f\u6301\uff01\uff01)"));
        }
        // Listeners are attached only on a full rebind, and the same instances are reused each
        // time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutContact.setOnClickListener(mCallback35);
            this.layoutEvaluate.setOnClickListener(mCallback37);
            this.layoutFeedback.setOnClickListener(mCallback36);
            this.layoutNotice.setOnClickListener(mCallback32);
            this.layoutProblem.setOnClickListener(mCallback34);
            this.layoutShare.setOnClickListener(mCallback38);
            this.layoutVersiton.setOnClickListener(mCallback33);
        }
        // Both rows share one visibility: GONE when isHide is true, VISIBLE otherwise.
        if ((dirtyFlags & 0x11L) != 0) {

            this.layoutContact.setVisibility(isHideViewGONEViewVISIBLE);
            this.layoutEvaluate.setVisibility(isHideViewGONEViewVISIBLE);
        }
        // Hands the chosen text to TextViewBindingAdapter for mboundView7.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        // Read at click time; with no click target set, every click is ignored.
        com.module.my.set.view.SetContactFragment click = mClick;



        // Ids outside 1 to 7 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickNotice();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickVerSionRecord();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickProblem();
                }
                break;
            }
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickContact();
                }
                break;
            }
            case 5: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickFeedback();
                }
                break;
            }
            case 6: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickEvaluate();
                }
                break;
            }
            case 7: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickShare();
                }
                break;
            }
        }
    }
    // 0x1L: isHide, 0x4L: isEvaluate, 0x8L: click, 0x10L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
