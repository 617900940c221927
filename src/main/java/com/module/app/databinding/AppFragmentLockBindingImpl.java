/*
 * Binds the lock screen's keypad by filling a 23-slot view table and wrapping each tappable view
 * in a listener that carries a numeric source ID. Taps go through _internalCallbackOnClick and the
 * fingerprint long press through _internalCallbackOnLongClick, which forward to the current
 * LockPop or LockViewModel. Dirty bits in mDirtyFlags, guarded by synchronizing on this, record
 * pending work, and only the bit set by invalidateAll makes executeBindings attach the listeners.
 * setVm and setClick just store the new object and request a rebind, because the dispatch methods
 * read mVm and mClick at tap time rather than at bind time.
 */
package com.module.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.app.BR;
import com.module.app.R;

public class AppFragmentLockBindingImpl extends AppFragmentLockBinding implements com.module.app.generated.callback.OnClickListener.Listener, com.module.app.generated.callback.OnLongClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for that table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view resource ID with its slot in the bindings array and fills slots 14 to 22
     * this way; slots 0 to 13 are absent here and get their tags cleared in the constructor after
     * mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 14);
        sViewsWithIds.put(R.id.iv_bg2, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.layout_password, 17);
        sViewsWithIds.put(R.id.v_password_1, 18);
        sViewsWithIds.put(R.id.v_password_2, 19);
        sViewsWithIds.put(R.id.v_password_3, 20);
        sViewsWithIds.put(R.id.v_password_4, 21);
        sViewsWithIds.put(R.id.layout_number, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Each listener holds this binding plus a source ID that the dispatch methods switch on; the
     * number in the field name is not that ID, e.g. mCallback74 carries ID 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    /**
     * The only long-click listener, built with source ID 2; it reaches
     * _internalCallbackOnLongClick, which never looks at the ID.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    /**
     * mapBindings walks root and fills a 23-element array (slots 0 to 22), which the private
     * constructor then unpacks.
     */
    public AppFragmentLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts mapped slots into the superclass view fields by position; the 0 passed as local field
     * count means no observable fields are tracked, matching onFieldChange returning false.
     */
    private AppFragmentLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Tags are reset to null on slots 0 to 13: the root plus every view that later gets a
        // listener.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForget.setTag(null);
        // Links root to this binding object so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback74 = new com.module.app.generated.callback.OnClickListener(this, 8);
        mCallback72 = new com.module.app.generated.callback.OnClickListener(this, 6);
        mCallback80 = new com.module.app.generated.callback.OnClickListener(this, 14);
        mCallback70 = new com.module.app.generated.callback.OnClickListener(this, 4);
        mCallback78 = new com.module.app.generated.callback.OnClickListener(this, 12);
        mCallback68 = new com.module.app.generated.callback.OnLongClickListener(this, 2);
        mCallback77 = new com.module.app.generated.callback.OnClickListener(this, 11);
        mCallback75 = new com.module.app.generated.callback.OnClickListener(this, 9);
        mCallback73 = new com.module.app.generated.callback.OnClickListener(this, 7);
        mCallback71 = new com.module.app.generated.callback.OnClickListener(this, 5);
        mCallback69 = new com.module.app.generated.callback.OnClickListener(this, 3);
        mCallback67 = new com.module.app.generated.callback.OnClickListener(this, 1);
        mCallback79 = new com.module.app.generated.callback.OnClickListener(this, 13);
        mCallback76 = new com.module.app.generated.callback.OnClickListener(this, 10);
        // Called last so all listener fields exist before bit 0x4 schedules the pass that attaches
        // them.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, leaving only 0x4 set; that is the one bit
     * executeBindings acts on, so this is what re-attaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the vm or click bits that executeBindings clears
     * without further work.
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
     * Returns false for any id other than vm or click so callers learn the variable does not
     * belong to this layout; a value of the wrong type fails with ClassCastException at the cast.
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
     * Sets bit 0x1 and notifies observers of BR.vm; no view is refreshed since executeBindings
     * only acts on 0x4, but the forget tap reads mVm when it happens and so uses the new value.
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
     * Same pattern as setVm with bit 0x2; a new LockPop takes effect on the next tap without
     * re-attaching listeners.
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
     * No observable fields are registered, so there is no change to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags inside the lock, then applies them outside it, so a setter
     * running concurrently sets bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once per invalidateAll; a pass carrying only 0x1 or 0x2 does
        // nothing here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivFingerprint.setOnClickListener(mCallback67);
            this.ivFingerprint.setOnLongClickListener(mCallback68);
            this.layout0.setOnClickListener(mCallback78);
            this.layout1.setOnClickListener(mCallback69);
            this.layout2.setOnClickListener(mCallback70);
            this.layout3.setOnClickListener(mCallback71);
            this.layout4.setOnClickListener(mCallback72);
            this.layout5.setOnClickListener(mCallback73);
            this.layout6.setOnClickListener(mCallback74);
            this.layout7.setOnClickListener(mCallback75);
            this.layout8.setOnClickListener(mCallback76);
            this.layout9.setOnClickListener(mCallback77);
            this.layoutDel.setOnClickListener(mCallback79);
            this.tvForget.setOnClickListener(mCallback80);
        }
    }
    /**
     * Copies mClick and mVm into locals once so the null check and the call hit the same object
     * even if a setter runs meanwhile. Example: tapping layout7 fires mCallback75 with ID 9, and
     * case 9 calls click.onClickNum(7); layout0 uses ID 12 and sends 0. A null target makes the
     * tap a no-op, and ID 2 or an unknown ID matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // click
        com.module.app.lock.LockPop click = mClick;
        // vm
        com.module.app.lock.LockViewModel vm = mVm;
        // click != null
        boolean clickJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickFingerprint();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickNum(1);
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickNum(2);
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickNum(3);
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickNum(4);
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickNum(5);
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickNum(6);
                }
                break;
            }
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickNum(7);
                }
                break;
            }
            case 10: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickNum(8);
                }
                break;
            }
            case 11: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickNum(9);
                }
                break;
            }
            case 12: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickNum(0);
                }
                break;
            }
            case 13: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickDel();
                }
                break;
            }
            // Forget is the only action sent to the view model instead of the LockPop.
            case 14: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickForget();
                }
                break;
            }
        }
    }
    /**
     * Serves the single long-click listener, so sourceId is not examined; with no LockPop set it
     * returns false, which tells Android the long press was not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean result = false;
        // click
        com.module.app.lock.LockPop click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            result = click.onLongClickFingerprint();
        }
        return result;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
