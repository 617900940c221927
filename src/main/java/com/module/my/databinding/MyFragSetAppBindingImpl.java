/*
 * Binds the layout's four clickable rows to a SetAppFragment. The constructor locates eleven
 * views, builds one click listener per row tagged with a source id, and ends with invalidateAll,
 * so the first executeBindings pass attaches those listeners. Each click then lands in
 * _internalCallbackOnClick, which reads the current click target and calls the matching onClick
 * method. A lock-guarded dirty-flag word records what changed between passes, and only the
 * full-rebind bit makes executeBindings touch the views.
 */
package com.module.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.my.BR;
import com.module.my.R;

public class MyFragSetAppBindingImpl extends MyFragSetAppBinding implements com.module.my.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_app_club, 5);
        sViewsWithIds.put(R.id.layout_app_imprint, 6);
        sViewsWithIds.put(R.id.tv_app_imprint, 7);
        sViewsWithIds.put(R.id.iv_icon_mood, 8);
        sViewsWithIds.put(R.id.tv_app_mood, 9);
        sViewsWithIds.put(R.id.tv_app_homework, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Each listener carries a fixed source id and forwards its clicks to this object's
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public MyFragSetAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the highest slot index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyFragSetAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Resets the tags of the located views to null now that the views are held in fields.
        this.layoutClub.setTag(null);
        this.layoutHomework.setTag(null);
        this.layoutImprint.setTag(null);
        this.layoutMood.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids are 1 for club, 2 for imprint, 3 for mood and 4 for homework; each listener
        // is created once, so every rebind reuses the same instance.
        mCallback47 = new com.module.my.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.module.my.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.module.my.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.module.my.generated.callback.OnClickListener(this, 1);
        // Runs after field initializers, so it replaces the all-ones starting flag value with just
        // the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, since a full rebind covers them.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.vm == variableId) {
            setVm((com.module.app.base.BaseViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.my.set.view.SetAppFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.app.base.BaseViewModel Vm) {
        // Stores the reference only: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.module.my.set.view.SetAppFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings tests only 0x4, so the pass this requests changes no view; a new
            // target takes effect on the next click, because the listeners read mClick at that
            // moment.
            mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock, so a setter that runs during the view updates
            // leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x4, so all four listeners are set;
        // a later setClick yields 0x2, and 0x2 & 0x4 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutClub.setOnClickListener(mCallback44);
            this.layoutHomework.setOnClickListener(mCallback47);
            this.layoutImprint.setOnClickListener(mCallback45);
            this.layoutMood.setOnClickListener(mCallback46);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        // Read once per click; if no click target has been set, the click is ignored.
        com.module.my.set.view.SetAppFragment click = mClick;



        // Ids outside 1 to 4 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickClub();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickImprint();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickMood();
                }
                break;
            }
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickHomework();
                }
                break;
            }
        }
    }
    // 0x2L: click changed, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
