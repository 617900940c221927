/*
 * Connects a lock screen layout's views to a LockViewModel and a LockPop handler through Android
 * data binding. The constructor maps the 23 inflated views by index, clears their tags, builds one
 * click or long-click wrapper per source id and marks the binding dirty. When the 0x4 flag is set,
 * executeBindings attaches those wrappers to the fingerprint icon, the ten digit cards, the delete
 * card and the forget text. Only invalidateAll sets that flag. Each wrapper calls back into
 * _internalCallbackOnClick or _internalCallbackOnLongClick with its source id. Those methods read
 * mClick or mVm at click time and do nothing when that variable is null.
 */
package com.module.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.app.BR;
import com.module.app.R;

public class AppFragmentLockLandBindingImpl extends AppFragmentLockLandBinding implements com.module.app.generated.callback.OnClickListener.Listener, com.module.app.generated.callback.OnLongClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that carry no binding expressions to slots 14 to 22 of the bindings
     * array; slots 0 to 13 are filled from the views' binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 14);
        sViewsWithIds.put(R.id.iv_bg2, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.layout_password, 17);
        sViewsWithIds.put(R.id.v_password_1, 18);
        sViewsWithIds.put(R.id.v_password_2, 19);
        sViewsWithIds.put(R.id.v_password_3, 20);
        sViewsWithIds.put(R.id.v_password_4, 21);
        // Slot 22 is passed to the superclass as the ConstraintLayout that holds the number pad.
        sViewsWithIds.put(R.id.layout_number, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each mCallbackN is built with source id N minus 3. For example, mCallback15 gets id 12,
     * which dispatches onClickNum(0), and mCallback17 gets id 14, which dispatches onClickForget.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * The only long-click wrapper, with source id 2; it goes on ivFingerprint together with the
     * click wrapper mCallback4.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback5;

    /**
     * mapBindings walks the root's view tree and fills an array of 23 slots, indices 0 to 22,
     * which must cover every index used by the casts below.
     */
    public AppFragmentLockLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order exactly; a slot swapped
     * here gives a ClassCastException or binds the wrong view. The local field count is 0 because
     * no observable fields are watched.
     */
    private AppFragmentLockLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.module.base.widget.skin.s.SView) bindings[18]
            , (com.module.base.widget.skin.s.SView) bindings[19]
            , (com.module.base.widget.skin.s.SView) bindings[20]
            , (com.module.base.widget.skin.s.SView) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are not
        // left on them.
        this.ivFingerprint.setTag(null);
        this.layout0.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        this.layout4.setTag(null);
        this.layout5.setTag(null);
        this.layout6.setTag(null);
        this.layout7.setTag(null);
        this.layout8.setTag(null);
        this.layout9.setTag(null);
        this.layoutDel.setTag(null);
        // The root ConstraintLayout is kept only so its tag can be cleared; setRootTag then
        // records this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForget.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.module.app.generated.callback.OnClickListener(this, 14);
        mCallback15 = new com.module.app.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.module.app.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.module.app.generated.callback.OnClickListener(this, 8);
        mCallback8 = new com.module.app.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.module.app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.module.app.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.module.app.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.module.app.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.module.app.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.module.app.generated.callback.OnClickListener(this, 7);
        mCallback9 = new com.module.app.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.module.app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.module.app.generated.callback.OnLongClickListener(this, 2);
        // Runs last so that all listener fields exist before the first executeBindings attaches
        // them.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending 0x1 and 0x2 bits are dropped. That loses nothing,
     * because executeBindings only acts on 0x4. requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction, because the field starts as all ones, and after any setter or
     * invalidateAll, until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than vm and click, so callers can tell the variable
     * does not belong to this layout. A value of the wrong type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.module.app.lock.LockViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.app.lock.LockPop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings does not test, so no listener is reattached. The new
     * view model still takes effect on the next tap, because the handlers read mVm at click time.
     */
    @Override
    public void setVm(@Nullable com.module.app.lock.LockViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Same pattern as setVm with bit 0x2; LockPop methods are looked up through mClick on each
     * click, so no rebind is needed.
     */
    @Override
    public void setClick(@Nullable com.module.app.lock.LockPop Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Always returns false, because no observable fields are registered (the local field count is
     * 0).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during binding marks new
     * work instead of being lost. For example, after invalidateAll the flags are 0x4 and all 14
     * listeners are attached; after only setVm they are 0x1 and nothing is done.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivFingerprint.setOnClickListener(mCallback4);
            this.ivFingerprint.setOnLongClickListener(mCallback5);
            this.layout0.setOnClickListener(mCallback15);
            this.layout1.setOnClickListener(mCallback6);
            this.layout2.setOnClickListener(mCallback7);
            this.layout3.setOnClickListener(mCallback8);
            this.layout4.setOnClickListener(mCallback9);
            this.layout5.setOnClickListener(mCallback10);
            this.layout6.setOnClickListener(mCallback11);
            this.layout7.setOnClickListener(mCallback12);
            this.layout8.setOnClickListener(mCallback13);
            this.layout9.setOnClickListener(mCallback14);
            this.layoutDel.setOnClickListener(mCallback16);
            this.tvForget.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 has no case here because it belongs only to the long-click wrapper.
        switch(sourceId) {
        // Tap on the fingerprint icon.
        case 1: {
            // localize variables for thread safety
            // click
            com.module.app.lock.LockPop click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            // Reads mClick once into a local, so the null check and the call use the same
            // reference even if setClick runs meanwhile.
            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {

                click.onClickFingerprint();
            }
            break;
        }
        // Cases 3 to 11 come from layout1 through layout9 and pass digit sourceId minus 2; for
        // example, case 7 sends 5.
        case 3: {
                // click
                com.module.app.lock.LockPop click1 = mClick;
                // click != null
                boolean clickJavaLangObjectNull1 = false;



                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {





                    click1.onClickNum(1);
                }
                break;
            }
        case 4: {
                // click
                com.module.app.lock.LockPop click2 = mClick;
                // click != null
                boolean clickJavaLangObjectNull2 = false;



                clickJavaLangObjectNull2 = (click2) != (null);
                if (clickJavaLangObjectNull2) {





                    click2.onClickNum(2);
                }
                break;
            }
        case 5: {
                // click
                com.module.app.lock.LockPop click3 = mClick;
                // click != null
                boolean clickJavaLangObjectNull3 = false;



                clickJavaLangObjectNull3 = (click3) != (null);
                if (clickJavaLangObjectNull3) {





                    click3.onClickNum(3);
                }
                break;
            }
        case 6: {
                // click
                com.module.app.lock.LockPop click4 = mClick;
                // click != null
                boolean clickJavaLangObjectNull4 = false;



                clickJavaLangObjectNull4 = (click4) != (null);
                if (clickJavaLangObjectNull4) {





                    click4.onClickNum(4);
                }
                break;
            }
        case 7: {
                // click
                com.module.app.lock.LockPop click5 = mClick;
                // click != null
                boolean clickJavaLangObjectNull5 = false;



                clickJavaLangObjectNull5 = (click5) != (null);
                if (clickJavaLangObjectNull5) {





                    click5.onClickNum(5);
                }
                break;
            }
        case 8: {
                // click
                com.module.app.lock.LockPop click6 = mClick;
                // click != null
                boolean clickJavaLangObjectNull6 = false;



                clickJavaLangObjectNull6 = (click6) != (null);
                if (clickJavaLangObjectNull6) {





                    click6.onClickNum(6);
                }
                break;
            }
        case 9: {
                // click
                com.module.app.lock.LockPop click7 = mClick;
                // click != null
                boolean clickJavaLangObjectNull7 = false;



                clickJavaLangObjectNull7 = (click7) != (null);
                if (clickJavaLangObjectNull7) {





                    click7.onClickNum(7);
                }
                break;
            }
        case 10: {
                // click
                com.module.app.lock.LockPop click8 = mClick;
                // click != null
                boolean clickJavaLangObjectNull8 = false;



                clickJavaLangObjectNull8 = (click8) != (null);
                if (clickJavaLangObjectNull8) {





                    click8.onClickNum(8);
                }
                break;
            }
        case 11: {
                // click
                com.module.app.lock.LockPop click9 = mClick;
                // click != null
                boolean clickJavaLangObjectNull9 = false;



                clickJavaLangObjectNull9 = (click9) != (null);
                if (clickJavaLangObjectNull9) {





                    click9.onClickNum(9);
                }
                break;
            }
        case 12: {
                // click
                com.module.app.lock.LockPop click10 = mClick;
                // click != null
                boolean clickJavaLangObjectNull10 = false;



                clickJavaLangObjectNull10 = (click10) != (null);
                if (clickJavaLangObjectNull10) {





                    // layout0 uses source id 12, so digit 0 is written out here; sourceId minus 2
                    // would give 10.
                    click10.onClickNum(0);
                }
                break;
            }
        // Delete card, source id 13.
        case 13: {
                // click
                com.module.app.lock.LockPop click11 = mClick;
                // click != null
                boolean clickJavaLangObjectNull11 = false;



                clickJavaLangObjectNull11 = (click11) != (null);
                if (clickJavaLangObjectNull11) {





                    click11.onClickDel();
                }
                break;
            }
        // The forget text calls the view model rather than LockPop, so it works without a click
        // handler but is skipped while mVm is null.
        case 14: {
                // vm != null
                boolean vmJavaLangObjectNull12 = false;
                // vm
                com.module.app.lock.LockViewModel vm12 = mVm;



                vmJavaLangObjectNull12 = (vm12) != (null);
                if (vmJavaLangObjectNull12) {


                    vm12.onClickForget();
                }
                break;
            }
        }
    }
    /**
     * Ignores sourceId because ivFingerprint is the only view with a long-click listener. It
     * returns the handler's result as the consumed flag, or false when mClick is null so the view
     * does not consume the press.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.module.app.lock.LockPop click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNullClickOnLongClickFingerprintCallbackArg0Boolean = false;



        clickJavaLangObjectNull = (click) != (null);
        clickJavaLangObjectNullClickOnLongClickFingerprintCallbackArg0Boolean = clickJavaLangObjectNull;
        if (clickJavaLangObjectNullClickOnLongClickFingerprintCallbackArg0Boolean) {




            return click.onLongClickFingerprint();
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
