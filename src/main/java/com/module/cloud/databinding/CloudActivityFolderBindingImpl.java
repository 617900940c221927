/*
 * Binds the cloud folder screen: a root FrameLayout with an included title binding, two optional
 * nested bindings, three image buttons and two constraint layouts. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set. Clicks and long clicks go
 * through small listener objects that carry an integer id back into the _internalCallback methods,
 * which forward to whatever activity mClick holds at that moment. The included title is
 * invalidated, checked for pending work and rebound together with this binding.
 */
package com.module.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.app.R;
import com.module.base.databinding.CommonBackgroundWhiteBinding;
import com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding;
import com.module.cloud.BR;
import com.module.cloud.generated.callback.OnClickListener;
import com.module.cloud.generated.callback.OnLongClickListener;

public class CloudActivityFolderBindingImpl extends CloudActivityFolderBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has nine slots; the view at index 2 contains the include, whose root
        // lands at index 8 and is cast to the title binding type in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[] {"app_common_title2"}, new int[] {8}, new int[] {R.layout.app_common_title2});
        // null means no views are added to the array by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final CommonBackgroundWhiteBinding mboundView11;
    @Nullable
    private final CommonRecyclerviewAlphaVerticalBinding mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public CloudActivityFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-element array; slots 6 and 7 may be null, which
        // the private constructor allows for.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CloudActivityFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included title, as handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.module.app.databinding.AppCommonTitle2Binding) bindings[8]
            , (com.module.base.widget.skin.s.SImageView) bindings[3]
            , (com.module.base.widget.skin.s.SImageView) bindings[4]
            , (com.module.base.widget.skin.s.SImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Registers the include as a child of this binding so that changes to it reach
        // onFieldChange.
        setContainedBinding(this.includeTitle);
        // Clears the tags that mapBindings used to find these views.
        this.ivMore.setTag(null);
        this.ivRowDouble.setTag(null);
        this.ivRowSingle.setTag(null);
        this.layout_10.setTag(null);
        this.llTitle.setTag(null);
        // Slots 6 and 7 are optional nested layouts; when they are absent the field stays null and
        // nothing else here reads it.
        this.mboundView11 = bindings[6] != null ? CommonBackgroundWhiteBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = bindings[7] != null ? CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[7]) : null;
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 4);
        mCallback3 = new OnLongClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // Leaves only the 0x10 bit set, so the first pass attaches every listener and computes
        // visibility from mIsData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. Assigning it replaces any pending bits, because both
                // masks in executeBindings (0x12 and 0x10) already match it.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the include as well keeps a full refresh from leaving the title stale.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts, so a caller that flushes this binding also flushes
        // the title.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the value was
        // ignored.
        boolean variableSet = true;
        if (BR.isData == variableId) {
            setIsData((java.lang.Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.module.cloud.model.CloudFolderViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.cloud.view.CloudFolderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null value unboxes to false in executeBindings, which hides both row buttons.
     */
    public void setIsData(@Nullable java.lang.Boolean IsData) {
        this.mIsData = IsData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isData);
        super.requestRebind();
    }
    public void setVm(@Nullable com.module.cloud.model.CloudFolderViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Sets bit 0x8, which no mask in executeBindings tests. The callbacks read mClick at click
     * time, so a new target takes effect without rebinding the listeners.
     */
    public void setClick(@Nullable com.module.cloud.view.CloudFolderActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title, matching the field count of 1 passed to the
                // superclass.
                return onChangeIncludeTitle((com.module.app.databinding.AppCommonTitle2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.module.app.databinding.AppCommonTitle2Binding includeTitle, int fieldId) {
        // Only a whole-object change sets bit 0x1; any other property id from the include is
        // reported as unhandled.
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
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isData = mIsData;
        int isDataViewGONEViewVISIBLE = 0;

        // 0x12 matches isData (0x2) or the catch-all (0x10). Example: after setIsData(true) the
        // flags are 0x2, the mask matches, isDataBoolean is true, and the result is 0, which is
        // View.VISIBLE. A false or null value gives GONE.
        if ((dirtyFlags & 0x12L) != 0) {
                // read safeUnbox(isData)
                boolean isDataBoolean = safeUnbox(isData);
                if((dirtyFlags & 0x12L) != 0) {
                    if(isDataBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read safeUnbox(isData) ? View.VISIBLE : View.GONE
                isDataViewGONEViewVISIBLE = ((isDataBoolean)) ? (0) : (android.view.View.GONE);
        }
        // The listeners are final objects, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivMore.setOnClickListener(mCallback4);
            this.ivRowDouble.setOnClickListener(mCallback1);
            this.ivRowDouble.setOnLongClickListener(mCallback3);
            this.ivRowSingle.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Both row buttons share one visibility value.
            this.ivRowDouble.setVisibility(isDataViewGONEViewVISIBLE);
            this.ivRowSingle.setVisibility(isDataViewGONEViewVISIBLE);
        }
        // Runs the include's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.module.cloud.view.CloudFolderActivity click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // A null mClick turns the click into a no-op; each case copies mClick into a local
                // once, so a single check covers the call.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickMore();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.module.cloud.view.CloudFolderActivity click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickRowDouble();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.module.cloud.view.CloudFolderActivity click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickRowSingle();
                }
                break;
            }
        }
    }
    /**
     * Ignores sourceId because there is only one long-click listener. It returns false when mClick
     * is null, which leaves the long click unconsumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.module.cloud.view.CloudFolderActivity click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            return click.onLongClickRowDouble();
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): isData
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(isData) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(isData) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
