/*
 * Connects the views of a landscape layout, mapped into 41 slots, to a `CalculatorPop` handler
 * held in `mClick`, and sends taps on digit, operator, delete, equal, negative and percent keys to
 * that handler's methods. `setClick` stores the handler, sets dirty bit 0x2 and asks for a rebind,
 * and `invalidateAll` sets bit 0x4. `executeBindings` later takes those bits under a lock and
 * installs listeners for whichever bits were set. The equal, negative and percent keys use fixed
 * callbacks created once with source ids; these route through `_internalCallbackOnClick` or
 * `_internalCallbackOnLongClick` and read `mClick` only at tap time. The digit, delete and
 * operator keys get three reusable listener objects, which are re-pointed at the current handler
 * on each rebind.
 */
package com.module.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.app.BR;
import com.module.app.R;

/**
 * Implements both callback `Listener` interfaces so the four fixed callbacks built in the
 * constructor can call back into this binding with their source id.
 */
public class AppFragmentLockCalculatorLandBindingImpl extends AppFragmentLockCalculatorLandBinding implements com.module.app.generated.callback.OnClickListener.Listener, com.module.app.generated.callback.OnLongClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so `mapBindings` has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array for views found only by id, which are
        // slots 20 to 40. A slot number must match the cast at that index in the private
        // constructor: for example `R.id.tv_text` goes to slot 40, which is cast to
        // `AppCompatTextView` and passed last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_number, 20);
        sViewsWithIds.put(R.id.layout_0, 21);
        sViewsWithIds.put(R.id.layout_spot, 22);
        sViewsWithIds.put(R.id.layout_equal, 23);
        sViewsWithIds.put(R.id.layout_1, 24);
        sViewsWithIds.put(R.id.layout_2, 25);
        sViewsWithIds.put(R.id.layout_3, 26);
        sViewsWithIds.put(R.id.layout_add, 27);
        sViewsWithIds.put(R.id.layout_4, 28);
        sViewsWithIds.put(R.id.layout_5, 29);
        sViewsWithIds.put(R.id.layout_6, 30);
        sViewsWithIds.put(R.id.layout_reduce, 31);
        sViewsWithIds.put(R.id.layout_7, 32);
        sViewsWithIds.put(R.id.layout_8, 33);
        sViewsWithIds.put(R.id.layout_9, 34);
        sViewsWithIds.put(R.id.layout_multiply, 35);
        sViewsWithIds.put(R.id.layout_del, 36);
        sViewsWithIds.put(R.id.layout_negative, 37);
        sViewsWithIds.put(R.id.layout_percent, 38);
        sViewsWithIds.put(R.id.layout_division, 39);
        sViewsWithIds.put(R.id.tv_text, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private com.module.app.databinding.AppFragmentLockCalculatorLandBindingImpl.OnClickListenerImpl mNumberClickListener;
    /**
     * Created lazily on the first rebind with a non-null handler, then reused, with only its
     * target replaced through `setValue`; `mNumberClickListener` and `mSymbolClickListener` follow
     * the same pattern.
     */
    private com.module.app.databinding.AppFragmentLockCalculatorLandBindingImpl.DelClickListener mDelClickListener;
    private com.module.app.databinding.AppFragmentLockCalculatorLandBindingImpl.SymbolClickListener mSymbolClickListener;

    // OnClickListener for android:onClick
    @Nullable
    private final android.view.View.OnClickListener mCallbackNegative;
    // OnLongClickListener for android:onLongClick
    @Nullable
    private final android.view.View.OnLongClickListener mCallbackPercentLong;
    // OnClickListener for android:onClick
    @Nullable
    private final android.view.View.OnClickListener mCallbackPercent;
    // OnClickListener for android:onClick
    @Nullable
    private final android.view.View.OnClickListener mCallbackEqual;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * `mapBindings` walks `root` and fills an array of 41 slots, one per view the layout exposes,
     * before the private constructor unpacks it.
     */
    public AppFragmentLockCalculatorLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private AppFragmentLockCalculatorLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root `ConstraintLayout`; the remaining slots are cast in the exact order
        // of the superclass constructor's parameters, so reordering either side would hand the
        // wrong view to a field.
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.SImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[22]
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
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            );
        // Clears the layout tags that `mapBindings` used to find each view, so the tag slot is
        // free again once lookup is done.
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
        // Links the root view back to this binding so that a later `bind` on the same view can
        // retrieve it.
        setRootTag(root);
        // listeners
        mCallbackNegative = new com.module.app.generated.callback.OnClickListener(this, 2);
        // The source ids 1 to 4 passed here are the ones switched on in the dispatch methods
        // below: 1 is equal, 2 is negative, 3 is percent click and 4 is percent long click.
        // Changing an id without changing its case breaks that key.
        mCallbackPercentLong = new com.module.app.generated.callback.OnLongClickListener(this, 4);
        mCallbackPercent = new com.module.app.generated.callback.OnClickListener(this, 3);
        mCallbackEqual = new com.module.app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass of `executeBindings` installs both the fixed
        // callbacks and the handler-based listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4; since both rebind blocks test the mask 0x6, this
                // one bit makes every listener assignment run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a change that `executeBindings` has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by `BR` id to the typed setter and returns false for any other id, so the caller
        // can tell the variable is not part of this layout.
        boolean variableSet = true;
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

    @Override
    public void setVm(@Nullable com.module.app.lock.LockViewModel Vm) {
        // Only stores the reference, with no dirty bit or rebind; `executeBindings` reads `mClick`
        // and never `mVm`.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.module.app.lock.CalculatorPop Click) {
        // Sets bit 0x2, notifies observers of `BR.click` and schedules a rebind. With dirty bits
        // 0x2 only, the next pass re-assigns the handler-based listeners and skips the fixed
        // callbacks.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding observes no fields, matching the local field count of 0
        // passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a change made while
        // binding is running sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.app.lock.CalculatorPop click = mClick;

        com.module.app.databinding.AppFragmentLockCalculatorLandBindingImpl.OnClickListenerImpl clickNumberClickListenerAndroidViewViewOnClickListenerNull = null;
        com.module.app.databinding.AppFragmentLockCalculatorLandBindingImpl.DelClickListener clickDelClickListenerAndroidViewViewOnClickListenerNull = null;
        com.module.app.databinding.AppFragmentLockCalculatorLandBindingImpl.SymbolClickListener clickSymbolClickListenerAndroidViewViewOnClickListenerNull = null;

        // Mask 0x6 is true for either a handler change (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // When `click` is null the three locals stay null, so the block below sets null
            // listeners on the digit, delete and operator views, removing any listeners installed
            // before.
            if (click != null) {
                // read click::onClickNumber
                clickNumberClickListenerAndroidViewViewOnClickListenerNull = (((mNumberClickListener == null) ? (mNumberClickListener = new com.module.app.databinding.AppFragmentLockCalculatorLandBindingImpl.OnClickListenerImpl()) : mNumberClickListener).setValue(click));
                // read click::onClickDel
                clickDelClickListenerAndroidViewViewOnClickListenerNull = (((mDelClickListener == null) ? (mDelClickListener = new com.module.app.databinding.AppFragmentLockCalculatorLandBindingImpl.DelClickListener()) : mDelClickListener).setValue(click));
                // read click::onClickSymbol
                clickSymbolClickListenerAndroidViewViewOnClickListenerNull = (((mSymbolClickListener == null) ? (mSymbolClickListener = new com.module.app.databinding.AppFragmentLockCalculatorLandBindingImpl.SymbolClickListener()) : mSymbolClickListener).setValue(click));
            }
        }
        // Fixed callbacks are set only on full invalidation, because they read `mClick` when
        // tapped and never need to be replaced.
        if ((dirtyFlags & 0x4L) != 0) {

                this.ivNegative.setOnClickListener(mCallbackNegative);
                this.tvEqual.setOnClickListener(mCallbackEqual);
                this.tvPercent.setOnClickListener(mCallbackPercent);
                this.tvPercent.setOnLongClickListener(mCallbackPercentLong);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Assignments: `tv0` to `tv9` and `tvSpot` share the number listener; `tvAdd`,
                // `tvReduce`, `tvMultiply` and `tvDivision` share the symbol listener; `tvDel`
                // gets the delete listener. Each handler method receives the tapped view to tell
                // keys apart.
                this.tv0.setOnClickListener(clickNumberClickListenerAndroidViewViewOnClickListenerNull);
                this.tv1.setOnClickListener(clickNumberClickListenerAndroidViewViewOnClickListenerNull);
                this.tv2.setOnClickListener(clickNumberClickListenerAndroidViewViewOnClickListenerNull);
                this.tv3.setOnClickListener(clickNumberClickListenerAndroidViewViewOnClickListenerNull);
                this.tv4.setOnClickListener(clickNumberClickListenerAndroidViewViewOnClickListenerNull);
                this.tv5.setOnClickListener(clickNumberClickListenerAndroidViewViewOnClickListenerNull);
                this.tv6.setOnClickListener(clickNumberClickListenerAndroidViewViewOnClickListenerNull);
                this.tv7.setOnClickListener(clickNumberClickListenerAndroidViewViewOnClickListenerNull);
                this.tv8.setOnClickListener(clickNumberClickListenerAndroidViewViewOnClickListenerNull);
                this.tv9.setOnClickListener(clickNumberClickListenerAndroidViewViewOnClickListenerNull);
                this.tvAdd.setOnClickListener(clickSymbolClickListenerAndroidViewViewOnClickListenerNull);
                this.tvDel.setOnClickListener(clickDelClickListenerAndroidViewViewOnClickListenerNull);
                this.tvDivision.setOnClickListener(clickSymbolClickListenerAndroidViewViewOnClickListenerNull);
                this.tvMultiply.setOnClickListener(clickSymbolClickListenerAndroidViewViewOnClickListenerNull);
                this.tvReduce.setOnClickListener(clickSymbolClickListenerAndroidViewViewOnClickListenerNull);
                this.tvSpot.setOnClickListener(clickNumberClickListenerAndroidViewViewOnClickListenerNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // `sourceId` is the id given to each callback in the constructor: 1 calls `onClickEqual`,
        // 2 calls `onClickNegative`, 3 calls `onClickPercent`. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.app.lock.CalculatorPop click = mClick;


                // The handler is read and null-checked when the tap happens, so a tap before
                // `setClick`, or after it was set to null, is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickEqual();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click
                com.module.app.lock.CalculatorPop click1 = mClick;


                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {


                    click1.onClickNegative();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull2 = false;
                // click
                com.module.app.lock.CalculatorPop click2 = mClick;


                clickJavaLangObjectNull2 = (click2) != (null);
                if (clickJavaLangObjectNull2) {


                    click2.onClickPercent();
                }
                break;
            }
        }
    }
    /**
     * Ignores `sourceId` because id 4 on `tvPercent` is the only long-click callback created.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.module.app.lock.CalculatorPop click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // The handler's result is returned to the view system as whether the long press was
            // consumed; with no handler, false lets normal handling go on.
            boolean retBoolean = click.onLongClickPercent();
            return retBoolean;
        }
    return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.module.app.lock.CalculatorPop value;
        /**
         * Returns null for a null value, so `executeBindings` gives views no listener rather than
         * one with nothing to forward to.
         */
        public com.module.app.databinding.AppFragmentLockCalculatorLandBindingImpl.OnClickListenerImpl setValue(com.module.app.lock.CalculatorPop value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view so one handler method can serve all digit keys and the
            // decimal-point key.
            this.value.onClickNumber(arg0); 
        }
    }
    public static class DelClickListener implements android.view.View.OnClickListener{
        private com.module.app.lock.CalculatorPop value;
        public com.module.app.databinding.AppFragmentLockCalculatorLandBindingImpl.DelClickListener setValue(com.module.app.lock.CalculatorPop value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped delete view to the handler's `onClickDel`.
            this.value.onClickDel(arg0); 
        }
    }
    public static class SymbolClickListener implements android.view.View.OnClickListener{
        private com.module.app.lock.CalculatorPop value;
        public com.module.app.databinding.AppFragmentLockCalculatorLandBindingImpl.SymbolClickListener setValue(com.module.app.lock.CalculatorPop value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view so one handler method can serve all four operator keys.
            this.value.onClickSymbol(arg0); 
        }
    }
    /* flag mapping
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
