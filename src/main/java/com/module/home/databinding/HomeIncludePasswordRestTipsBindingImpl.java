/*
 * Connects thirteen tagged views of the password reset tips layout to the time strings and reset
 * flags, and sends clicks on the three reset rows to the click target. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and touches only the views whose masks match. Bit 0x2000 means a full
 * refresh and is part of every view's mask. The click listeners are attached on that full refresh
 * and look up mClick only when a click happens.
 */
package com.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.home.BR;
import com.module.home.generated.callback.OnClickListener;
import com.module.home.view.ClassifyFragment;

public class HomeIncludePasswordRestTipsBindingImpl extends HomeIncludePasswordRestTipsBinding implements OnClickListener.Listener {

    /**
     * With both tables null, mapBindings finds the views only through their binding tags in the
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Text views for the time strings: indices 2 to 4 take hour, minute and second, 6 to 8 take
     * the 2 set, and 10 to 12 take the 3 set.
     */
    @NonNull
    private final com.module.base.widget.skin.s.STextView mboundView10;
    @NonNull
    private final com.module.base.widget.skin.s.STextView mboundView11;
    @NonNull
    private final com.module.base.widget.skin.s.STextView mboundView12;
    @NonNull
    private final com.module.base.widget.skin.s.STextView mboundView2;
    @NonNull
    private final com.module.base.widget.skin.s.STextView mboundView3;
    @NonNull
    private final com.module.base.widget.skin.s.STextView mboundView4;
    @NonNull
    private final com.module.base.widget.skin.s.STextView mboundView6;
    @NonNull
    private final com.module.base.widget.skin.s.STextView mboundView7;
    @NonNull
    private final com.module.base.widget.skin.s.STextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each callback carries a source id (mCallback6 is 1, mCallback7 is 2, mCallback8 is 3) that
     * _internalCallbackOnClick switches on to call the local, cloud or disk handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public HomeIncludePasswordRestTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the view array mapBindings fills, indexed 0 to 12 by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeIncludePasswordRestTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 is the cloud row, 9 the disk row and 1 the local row. A local field count of 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing each tag removes the binding marker the layout left on the view, now that the
        // view is held in a field.
        this.layoutRestCloud.setTag(null);
        this.layoutRestDisk.setTag(null);
        this.layoutRestLocal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.module.base.widget.skin.s.STextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.module.base.widget.skin.s.STextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.module.base.widget.skin.s.STextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.module.base.widget.skin.s.STextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.module.base.widget.skin.s.STextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.module.base.widget.skin.s.STextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.module.base.widget.skin.s.STextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.module.base.widget.skin.s.STextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.module.base.widget.skin.s.STextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag links the root view to this binding so it can be found again from that root.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        // Runs after the field initializer has set mDirtyFlags to all ones. invalidateAll replaces
        // that with 0x2000 and schedules the first executeBindings, which sets every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8192 is 0x2000, the full-refresh bit. Assigning it rather than OR-ing it drops
                // any single-variable bits, which is harmless because every mask in
                // executeBindings includes 0x2000.
                mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, the full-refresh bit included, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a BR variable id to the typed setter. An unknown id returns false and changes
        // nothing; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.minute2 == variableId) {
            setMinute2((String) variable);
        }
        else if (BR.minute == variableId) {
            setMinute((String) variable);
        }
        else if (BR.hour2 == variableId) {
            setHour2((String) variable);
        }
        else if (BR.second3 == variableId) {
            setSecond3((String) variable);
        }
        else if (BR.second == variableId) {
            setSecond((String) variable);
        }
        else if (BR.resetLocal == variableId) {
            setResetLocal((Boolean) variable);
        }
        else if (BR.hour == variableId) {
            setHour((String) variable);
        }
        else if (BR.resetCloud == variableId) {
            setResetCloud((Boolean) variable);
        }
        else if (BR.minute3 == variableId) {
            setMinute3((String) variable);
        }
        else if (BR.resetDisk == variableId) {
            setResetDisk((Boolean) variable);
        }
        else if (BR.hour3 == variableId) {
            setHour3((String) variable);
        }
        else if (BR.second2 == variableId) {
            setSecond2((String) variable);
        }
        else if (BR.click == variableId) {
            setClick((ClassifyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinute2(@Nullable String Minute2) {
        // All thirteen setters follow this pattern: store the field, set its bit under the lock,
        // notify property observers, then request a rebind. Bits: minute2 0x1, minute 0x2, hour2
        // 0x4, second3 0x8, second 0x10, resetLocal 0x20, hour 0x40, resetCloud 0x80, minute3
        // 0x100, resetDisk 0x200, hour3 0x400, second2 0x800, click 0x1000.
        this.mMinute2 = Minute2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.minute2);
        super.requestRebind();
    }
    @Override
    public void setMinute(@Nullable String Minute) {
        this.mMinute = Minute;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.minute);
        super.requestRebind();
    }
    @Override
    public void setHour2(@Nullable String Hour2) {
        this.mHour2 = Hour2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hour2);
        super.requestRebind();
    }
    @Override
    public void setSecond3(@Nullable String Second3) {
        this.mSecond3 = Second3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.second3);
        super.requestRebind();
    }
    @Override
    public void setSecond(@Nullable String Second) {
        this.mSecond = Second;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.second);
        super.requestRebind();
    }
    @Override
    public void setResetLocal(@Nullable Boolean ResetLocal) {
        this.mResetLocal = ResetLocal;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.resetLocal);
        super.requestRebind();
    }
    @Override
    public void setHour(@Nullable String Hour) {
        this.mHour = Hour;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hour);
        super.requestRebind();
    }
    @Override
    public void setResetCloud(@Nullable Boolean ResetCloud) {
        this.mResetCloud = ResetCloud;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.resetCloud);
        super.requestRebind();
    }
    @Override
    public void setMinute3(@Nullable String Minute3) {
        this.mMinute3 = Minute3;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.minute3);
        super.requestRebind();
    }
    @Override
    public void setResetDisk(@Nullable Boolean ResetDisk) {
        this.mResetDisk = ResetDisk;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.resetDisk);
        super.requestRebind();
    }
    @Override
    public void setHour3(@Nullable String Hour3) {
        this.mHour3 = Hour3;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.hour3);
        super.requestRebind();
    }
    @Override
    public void setSecond2(@Nullable String Second2) {
        this.mSecond2 = Second2;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.second2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ClassifyFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x1000, so a new click target changes no view. The
            // handlers still use it because they read mClick at click time.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no observable fields whose change could require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setter that runs
            // during the rest of this method sets a fresh bit and gets its own pass, rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Minute2 = mMinute2;
        java.lang.String Minute = mMinute;
        java.lang.String Hour2 = mHour2;
        java.lang.String Second3 = mSecond3;
        java.lang.String Second = mSecond;
        java.lang.Boolean ResetLocal = mResetLocal;
        java.lang.String Hour = mHour;
        java.lang.Boolean ResetCloud = mResetCloud;
        java.lang.String Minute3 = mMinute3;
        java.lang.Boolean ResetDisk = mResetDisk;
        java.lang.String Hour3 = mHour3;
        java.lang.String Second2 = mSecond2;
        boolean resetLocalValue = false;
        int resetLocalVisibility = 0;
        boolean resetCloudValue = false;
        int resetCloudVisibility = 0;
        boolean resetDiskValue = false;
        int resetDiskVisibility = 0;
        boolean resetLocalOrCloud = false;
        boolean anyReset = false;
        int rootVisibility = 0;

        // 0x22a0 is 0x2000, 0x200, 0x80 and 0x20 combined: a full refresh or a change to any of
        // the three reset flags. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x22a0L) != 0) {
            resetLocalValue = safeUnbox(ResetLocal);
            if ((dirtyFlags & 0x2020L) != 0) {
                if(resetLocalValue) {
                        // Bits from 0x4000 upward are set only in this local copy, never written
                        // back to mDirtyFlags, and record which way each boolean came out so later
                        // steps know what they still need to read.
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x22a0L) != 0) {
                if(resetLocalValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        // 0x1000000 records resetLocal as false, the only case in which resetCloud
                        // has to be read for the local-or-cloud test.
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x2020L) != 0) {
                // A false or null flag gives GONE, so a hidden row also takes no space.
                resetLocalVisibility = ((resetLocalValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            resetCloudValue = safeUnbox(ResetCloud);

            if((dirtyFlags & 0x2080L) != 0) {
                if(resetCloudValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            resetCloudVisibility = ((resetCloudValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            resetDiskValue = safeUnbox(ResetDisk);

            if((dirtyFlags & 0x2200L) != 0) {
                if(resetDiskValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            resetDiskVisibility = ((resetDiskValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reads resetCloud again when resetLocal is false, even if only resetLocal changed and the
        // cloud block above was skipped, so resetLocalOrCloud always uses the current cloud value.
        if ((dirtyFlags & 0x1000000L) != 0) {
            resetCloudValue = safeUnbox(ResetCloud);
            if((dirtyFlags & 0x2080L) != 0) {
                if(resetCloudValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x22a0L) != 0) {
            resetLocalOrCloud = resetLocalValue || resetCloudValue;
            if(resetLocalOrCloud) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        // 0x400000 means local-or-cloud came out false, so resetDisk has to be read for the
        // any-reset test even when only the local or cloud flag changed.
        if ((dirtyFlags & 0x400000L) != 0) {
            resetDiskValue = safeUnbox(ResetDisk);
            if((dirtyFlags & 0x2200L) != 0) {
                if(resetDiskValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        if ((dirtyFlags & 0x22a0L) != 0) {
            // the whole tips block is shown when any of the three resets is pending
            anyReset = resetLocalOrCloud || resetDiskValue;
            if(anyReset) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

            // Example after invalidateAll, with resetLocal false, resetCloud null and resetDisk
            // true: the local and cloud rows become GONE and the disk row VISIBLE. Local-or-cloud
            // is false, so 0x400000 makes resetDisk be read again, anyReset is true, and the root
            // is shown.
            rootVisibility = ((anyReset) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only on a full refresh; they never need replacing, because each
        // callback looks up mClick when clicked.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.layoutRestCloud.setOnClickListener(mCallback7);
            this.layoutRestDisk.setOnClickListener(mCallback8);
            this.layoutRestLocal.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.layoutRestCloud.setVisibility(resetCloudVisibility);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.layoutRestDisk.setVisibility(resetDiskVisibility);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.layoutRestLocal.setVisibility(resetLocalVisibility);
        }
        if ((dirtyFlags & 0x22a0L) != 0) {
            // The root is hidden only when all three rows are hidden, so an empty tips block takes
            // no space.
            this.mboundView0.setVisibility(rootVisibility);
        }
        // Each text view is refreshed on a full refresh or when its own string's bit is set, for
        // example 0x2400 for hour3; a null string is passed through to the adapter unchanged.
        if ((dirtyFlags & 0x2400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, Hour3);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, Minute3);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, Second3);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Hour);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, Minute);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, Second);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, Hour2);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, Minute2);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, Second2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.module.home.view.ClassifyFragment click = mClick;
        boolean clickJavaLangObjectNull = false;

        // Source ids 1, 2 and 3 come from the callbacks built in the constructor for the local,
        // cloud and disk rows; an id with no matching case does nothing.
        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickLocalFilePassword();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickCloudFilePassword();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickDiskFilePassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
