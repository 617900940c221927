/*
 * Implements the folder settings binding. It maps the layout's views into a 27-slot array, stores
 * the four bindable variables, and on each pass updates the sort arrow, the count text and the
 * sort text, wiring five click listeners only on a full refresh. Each setter sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings swaps the flags out under the lock and
 * applies only the blocks whose mask matches. Clicks reach _internalCallbackOnClick with the id
 * each listener was built with and go to the settings activity currently in mClick, or are dropped
 * when it is null.
 */
package com.module.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.app.databinding.AppCommonTitleBinding;
import com.module.app.utils.BindingAdapterUtils;
import com.module.base.databinding.CommonBackgroundBinding;
import com.module.cloud.BR;
import com.module.cloud.R;
import com.module.cloud.generated.callback.OnClickListener;

public class CloudActivityFolderSetBindingImpl extends CloudActivityFolderSetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include table, the nested layouts at slots 9 and 10 are bound directly in the
        // constructor.
        sIncludes = null;
        // Views found by id get fixed slots 11 to 26, after the tagged views in 0 to 10; the
        // constructor reads them by these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_count, 11);
        sViewsWithIds.put(R.id.layout_path, 12);
        sViewsWithIds.put(R.id.tv_path_title, 13);
        sViewsWithIds.put(R.id.tv_path_title2, 14);
        sViewsWithIds.put(R.id.tv_path, 15);
        sViewsWithIds.put(R.id.iv_sort_right, 16);
        sViewsWithIds.put(R.id.tv_encode_title, 17);
        sViewsWithIds.put(R.id.tv_encode_title2, 18);
        sViewsWithIds.put(R.id.sb_encode, 19);
        sViewsWithIds.put(R.id.tv_password, 20);
        sViewsWithIds.put(R.id.tv_password2, 21);
        sViewsWithIds.put(R.id.tv_trash, 22);
        sViewsWithIds.put(R.id.tv_trash2, 23);
        sViewsWithIds.put(R.id.iv_trash, 24);
        sViewsWithIds.put(R.id.tv_capacity, 25);
        sViewsWithIds.put(R.id.tv_capacity_what, 26);
    }
    // views
    @Nullable
    private final CommonBackgroundBinding mboundView9;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final AppCommonTitleBinding mboundView10;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public CloudActivityFolderSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot, 26, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CloudActivityFolderSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.module.base.widget.skin.SkinSwitchButton) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags that mapBindings used to find these views.
        this.ivSortArrow.setTag(null);
        this.layoutCapacity.setTag(null);
        this.layoutCapacityWhat.setTag(null);
        this.layoutFilePassword.setTag(null);
        this.layoutSort.setTag(null);
        this.layoutTrash.setTag(null);
        // The nested layouts at slots 9 and 10 may be absent, in which case the field is null.
        this.mboundView9 = bindings[9] != null ? CommonBackgroundBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = bindings[10] != null ? AppCommonTitleBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 5);
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 1);
        // Leaves only 0x10 set; because every mask below includes 0x10, the first pass wires the
        // listeners and applies every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, since 0x10 already matches each mask in
                // executeBindings.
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
        // Each branch casts the value, so a value of the wrong type for a known id throws
        // ClassCastException; unknown ids return false.
        if (BR.sort_arrow == variableId) {
            setSortArrow((java.lang.Integer) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.cloud.view.CloudFolderSetActivity) variable);
        }
        else if (BR.sort == variableId) {
            setSort((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is read through the 0x11 mask, which drives the arrow's visibility and image.
     */
    public void setSortArrow(@Nullable java.lang.Integer SortArrow) {
        this.mSortArrow = SortArrow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sort_arrow);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is read through the 0x12 mask.
     */
    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears in no mask; clicks read mClick when they fire, so no rebinding is needed.
     */
    public void setClick(@Nullable com.module.cloud.view.CloudFolderSetActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is read through the 0x18 mask.
     */
    public void setSort(@Nullable java.lang.String Sort) {
        this.mSort = Sort;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sort);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass queues
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer sortArrow = mSortArrow;
        java.lang.String count = mCount;
        java.lang.String sort = mSort;
        int sortArrowViewGONEViewVISIBLE = 0;
        // read safeUnbox(sortArrow)
        int sortArrowInt = 0;

        // Example: setSortArrow(null) unboxes to 0, so the arrow is GONE; a nonzero resource id r
        // gives VISIBLE and later hands r to loadRes.
        if ((dirtyFlags & 0x11L) != 0) {
                // read safeUnbox(sortArrow)
                sortArrowInt = safeUnbox(sortArrow);
                // read safeUnbox(sortArrow) == 0
                boolean sortArrowInt0 = (sortArrowInt) == (0);
                if((dirtyFlags & 0x11L) != 0) {
                    if(sortArrowInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read safeUnbox(sortArrow) == 0 ? View.GONE : View.VISIBLE
                sortArrowViewGONEViewVISIBLE = ((sortArrowInt0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.ivSortArrow.setVisibility(sortArrowViewGONEViewVISIBLE);
            // loadRes runs even when the value is 0 and the arrow is hidden.
            BindingAdapterUtils.loadRes(this.ivSortArrow, sortArrowInt);
        }
        // The listeners are final objects, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutCapacity.setOnClickListener(mCallback12);
            this.layoutCapacityWhat.setOnClickListener(mCallback13);
            this.layoutFilePassword.setOnClickListener(mCallback11);
            this.layoutSort.setOnClickListener(mCallback10);
            this.layoutTrash.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // mboundView1 is the count label; a null count is passed to the adapter unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, count);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A change to sort (0x8) or a full refresh rewrites this label.
            TextViewBindingAdapter.setText(this.tvSort, sort);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local once, so a single null check covers its call; a
        // null mClick makes every case a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.module.cloud.view.CloudFolderSetActivity click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickSort();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.module.cloud.view.CloudFolderSetActivity click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickCapacityWhat();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.module.cloud.view.CloudFolderSetActivity click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickTrash();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.module.cloud.view.CloudFolderSetActivity click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickCapacity();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.module.cloud.view.CloudFolderSetActivity click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickFilePassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortArrow
        flag 1 (0x2L): count
        flag 2 (0x4L): click
        flag 3 (0x8L): sort
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(sortArrow) == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): safeUnbox(sortArrow) == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
