/*
 * Binds the calculator lock layout to a CalculatorPop click handler and a LockViewModel. The
 * constructor maps the inflated views into an array, clears their binding tags, creates four fixed
 * callbacks and calls invalidateAll. setClick and invalidateAll set bits in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits and attaches listeners.
 * Digit, point, operator and delete buttons get listener objects that pass the tapped View on,
 * while equal, negative and percent go through numbered callbacks that read mClick at tap time.
 * mDirtyFlags is only read or written inside synchronized(this).
 */
package com.module.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.app.BR;
import com.module.app.R;

/**
 * Implements both Listener interfaces so the numbered callbacks built in the constructor can route
 * taps back into _internalCallbackOnClick and _internalCallbackOnLongClick.
 */
public class AppFragmentLockCalculatorBindingImpl extends AppFragmentLockCalculatorBinding implements com.module.app.generated.callback.OnClickListener.Listener, com.module.app.generated.callback.OnLongClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped from resource id to their slot
        // in the bindings array; slots 20 to 39 follow the tagged views at 0 to 19, which gives
        // the 40 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_0, 20);
        sViewsWithIds.put(R.id.layout_spot, 21);
        sViewsWithIds.put(R.id.layout_equal, 22);
        sViewsWithIds.put(R.id.layout_1, 23);
        sViewsWithIds.put(R.id.layout_2, 24);
        sViewsWithIds.put(R.id.layout_3, 25);
        sViewsWithIds.put(R.id.layout_add, 26);
        sViewsWithIds.put(R.id.layout_4, 27);
        sViewsWithIds.put(R.id.layout_5, 28);
        sViewsWithIds.put(R.id.layout_6, 29);
        sViewsWithIds.put(R.id.layout_reduce, 30);
        sViewsWithIds.put(R.id.layout_7, 31);
        sViewsWithIds.put(R.id.layout_8, 32);
        sViewsWithIds.put(R.id.layout_9, 33);
        sViewsWithIds.put(R.id.layout_multiply, 34);
        sViewsWithIds.put(R.id.layout_del, 35);
        sViewsWithIds.put(R.id.layout_negative, 36);
        sViewsWithIds.put(R.id.layout_percent, 37);
        sViewsWithIds.put(R.id.layout_division, 38);
        sViewsWithIds.put(R.id.tv_text, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl mClickOnClickNumberAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a non-null handler and is then
     * reused, with only its target replaced.
     */
    private OnClickListenerImpl1 mClickOnClickDelAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickOnClickSymbolAndroidViewViewOnClickListener;

    // Callback Functions
    private final android.view.View.OnClickListener equalCallback;
    /**
     * Built once in the constructor and attached only on a full rebind; they hold no handler
     * themselves and look up mClick when fired.
     */
    private final android.view.View.OnLongClickListener percentLongCallback;
    private final android.view.View.OnClickListener negativeCallback;
    private final android.view.View.OnClickListener percentCallback;


    @Override
    public void executeBindings() {
        // Snapshot and clear the flags under the lock, so a setClick arriving while bindings run
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.app.lock.CalculatorPop click = mClick;
        OnClickListenerImpl bindingNumberOnClickNumber = null;
        OnClickListenerImpl2 bindingSymbolOnClickSymbol = null;
        OnClickListenerImpl1 bindingDelOnClickDel = null;

        // Bit 0x2 comes from setClick and 0x4 from invalidateAll, so the mask 0x6 runs this block
        // when either happened; after setClick alone the flags are 0x2, and 0x2 & 0x6 = 0x2 is
        // nonzero.
        if ((dirtyFlags & 0x6L) != 0) {
            // read click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            // With a null handler the three locals stay null, so the views below get null
            // listeners and stop reacting to taps.
            if (clickJavaLangObjectNull) {


                if (mClickOnClickNumberAndroidViewViewOnClickListener == null) {
                    mClickOnClickNumberAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                bindingNumberOnClickNumber = mClickOnClickNumberAndroidViewViewOnClickListener.setValue(click);

                if (mClickOnClickDelAndroidViewViewOnClickListener == null) {
                    mClickOnClickDelAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                bindingDelOnClickDel = mClickOnClickDelAndroidViewViewOnClickListener.setValue(click);

                if (mClickOnClickSymbolAndroidViewViewOnClickListener == null) {
                    mClickOnClickSymbolAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                bindingSymbolOnClickSymbol = mClickOnClickSymbolAndroidViewViewOnClickListener.setValue(click);
            }
        }
        // Only invalidateAll sets 0x4; these four listeners never change after construction, so a
        // setClick alone (flags 0x2) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivNegative.setOnClickListener(negativeCallback);
            this.tvEqual.setOnClickListener(equalCallback);
            this.tvPercent.setOnClickListener(percentCallback);
            this.tvPercent.setOnLongClickListener(percentLongCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All ten digits and the point share one listener that passes the tapped View on, so
            // the handler must tell them apart by the view; the four operators likewise share one.
            this.tv0.setOnClickListener(bindingNumberOnClickNumber);
            this.tv1.setOnClickListener(bindingNumberOnClickNumber);
            this.tv2.setOnClickListener(bindingNumberOnClickNumber);
            this.tv3.setOnClickListener(bindingNumberOnClickNumber);
            this.tv4.setOnClickListener(bindingNumberOnClickNumber);
            this.tv5.setOnClickListener(bindingNumberOnClickNumber);
            this.tv6.setOnClickListener(bindingNumberOnClickNumber);
            this.tv7.setOnClickListener(bindingNumberOnClickNumber);
            this.tv8.setOnClickListener(bindingNumberOnClickNumber);
            this.tv9.setOnClickListener(bindingNumberOnClickNumber);
            this.tvAdd.setOnClickListener(bindingSymbolOnClickSymbol);
            this.tvDel.setOnClickListener(bindingDelOnClickDel);
            this.tvDivision.setOnClickListener(bindingSymbolOnClickSymbol);
            this.tvMultiply.setOnClickListener(bindingSymbolOnClickSymbol);
            this.tvReduce.setOnClickListener(bindingSymbolOnClickSymbol);
            this.tvSpot.setOnClickListener(bindingNumberOnClickNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public AppFragmentLockCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 40-slot array: tagged views go to the index carried in their tag,
        // and views listed in sViewsWithIds go to the mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private AppFragmentLockCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.SImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[21]
            , (com.module.base.widget.skin.s.STextView) bindings[1]
            , (com.module.base.widget.skin.s.STextView) bindings[4]
            , (com.module.base.widget.skin.s.STextView) bindings[5]
            , (com.module.base.widget.skin.s.STextView) bindings[6]
            , (com.module.base.widget.skin.s.STextView) bindings[8]
            , (com.module.base.widget.skin.s.STextView) bindings[9]
            , (com.module.base.widget.skin.s.STextView) bindings[10]
            , (com.module.base.widget.skin.s.STextView) bindings[12]
            , (com.module.base.widget.skin.s.STextView) bindings[13]
            , (com.module.base.widget.skin.s.STextView) bindings[14]
            , (com.module.base.widget.skin.s.STextView) bindings[7]
            , (com.module.base.widget.skin.s.STextView) bindings[16]
            , (com.module.base.widget.skin.s.STextView) bindings[19]
            , (com.module.base.widget.skin.s.STextView) bindings[3]
            , (com.module.base.widget.skin.s.STextView) bindings[15]
            , (com.module.base.widget.skin.s.STextView) bindings[18]
            , (com.module.base.widget.skin.s.STextView) bindings[11]
            , (com.module.base.widget.skin.s.STextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            );
        // Clearing the tags drops the binding markers that mapBindings read, so the views' tag
        // slots are free afterwards.
        this.ivNegative.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tv0.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tv6.setTag(null);
        this.tv7.setTag(null);
        this.tv8.setTag(null);
        this.tv9.setTag(null);
        this.tvAdd.setTag(null);
        this.tvDel.setTag(null);
        this.tvDivision.setTag(null);
        this.tvEqual.setTag(null);
        this.tvMultiply.setTag(null);
        this.tvPercent.setTag(null);
        this.tvReduce.setTag(null);
        this.tvSpot.setTag(null);
        setRootTag(root);
        // listeners
        equalCallback = new com.module.app.generated.callback.OnClickListener(this, 1);
        percentLongCallback = new com.module.app.generated.callback.OnLongClickListener(this, 4);
        negativeCallback = new com.module.app.generated.callback.OnClickListener(this, 2);
        percentCallback = new com.module.app.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, leaving only 0x4; because 0x4 & 0x6 is
                // nonzero, a full rebind also reattaches the handler-dependent listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is from a setClick or invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the vm and click ids; any other id leaves the binding unchanged
        // and returns false.
        if (BR.vm == variableId) {
            setVm((com.module.app.lock.LockViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.app.lock.CalculatorPop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.module.app.lock.LockViewModel Vm) {
        // Stores the view model without setting a dirty bit or requesting a rebind, and
        // executeBindings does not read it.
        this.mVm = Vm;
    }

    public void setClick(@Nullable com.module.app.lock.CalculatorPop Click) {
        this.mClick = Click;
        // The 0x2 bit makes the next executeBindings rebuild the number, symbol and delete
        // listeners for the new handler.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        switch (localFieldId) {
            default :
            return false;
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // mClick is read when the tap happens rather than at bind time, so these buttons always
        // call the current handler; with no handler the tap does nothing.
        switch(sourceId) {
            case 1: {
                // Click.onClickEqual()

                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.app.lock.CalculatorPop click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickEqual();
                }
                break;
            }
            case 2: {
                // Click.onClickNegative()

                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.app.lock.CalculatorPop click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickNegative();
                }
                break;
            }
            case 3: {
                // Click.onClickPercent()

                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.app.lock.CalculatorPop click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickPercent();
                }
                break;
            }
        }
    }

    /**
     * sourceId is not checked because percentLongCallback is the only long-click callback. Returns
     * false when no handler is set, so the long press is not consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View view) {
        boolean localClickResult = false;
        // Click.onLongClickPercent()
        boolean Clickresult = false;


            // localize variables for thread safety
            // click != null
            boolean clickJavaLangObjectNull = false;
            // click
            com.module.app.lock.CalculatorPop click = mClick;

            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {
                // click.onLongClickPercent()
                Clickresult = click.onLongClickPercent();
            }
        localClickResult = Clickresult;
        return localClickResult;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.module.app.lock.CalculatorPop value;
        /**
         * Returns null for a null handler so the caller installs no listener; otherwise returns
         * itself, ready to pass to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.module.app.lock.CalculatorPop value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This object reaches a view only after setValue received a non-null handler, because
            // setValue returns null otherwise.
            value.onClickNumber(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.module.app.lock.CalculatorPop value;
        public OnClickListenerImpl1 setValue(com.module.app.lock.CalculatorPop value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped View to the delete handler; only tvDel gets this listener.
            value.onClickDel(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.module.app.lock.CalculatorPop value;
        public OnClickListenerImpl2 setValue(com.module.app.lock.CalculatorPop value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped View to the operator handler shared by add, reduce, multiply and
            // division.
            value.onClickSymbol(view);
        }
    }
}
