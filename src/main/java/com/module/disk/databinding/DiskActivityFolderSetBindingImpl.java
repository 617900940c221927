/*
 * Binds the folder settings screen to five variables: a sort arrow value, a path, a count, a click
 * handler and a sort label. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears the bits under the object lock and updates only
 * the views tied to bits that are set. Bit 0x20 means a full refresh; invalidateAll sets it at
 * construction, and that refresh is the only time the five click listeners are attached. Each
 * listener carries an id from 1 to 5, which _internalCallbackOnClick maps to a method on the
 * current click handler.
 */
package com.module.disk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.disk.BR;
import com.module.disk.R;

public class DiskActivityFolderSetBindingImpl extends DiskActivityFolderSetBinding implements com.module.disk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 11–27 of the bindings array so mapBindings can place those
        // views by id; slots 0–10 are the views this class binds or clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_count, 11);
        sViewsWithIds.put(R.id.layout_path, 12);
        sViewsWithIds.put(R.id.tv_path_title, 13);
        sViewsWithIds.put(R.id.tv_path_title2, 14);
        sViewsWithIds.put(R.id.barrierPath, 15);
        sViewsWithIds.put(R.id.iv_sort_right, 16);
        sViewsWithIds.put(R.id.tv_encode_title, 17);
        sViewsWithIds.put(R.id.tv_encode_title2, 18);
        sViewsWithIds.put(R.id.sb_encode, 19);
        sViewsWithIds.put(R.id.tv_password, 20);
        sViewsWithIds.put(R.id.tv_password2, 21);
        sViewsWithIds.put(R.id.tv_trash, 22);
        sViewsWithIds.put(R.id.tv_trash2, 23);
        sViewsWithIds.put(R.id.iv_trash, 24);
        sViewsWithIds.put(R.id.tv_scan, 25);
        sViewsWithIds.put(R.id.tv_scan2, 26);
        sViewsWithIds.put(R.id.iv_scan, 27);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.module.base.databinding.CommonBackgroundBinding mboundView0;
    @Nullable
    private final com.module.app.databinding.AppCommonTitleBinding mboundView02;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public DiskActivityFolderSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root hierarchy into an array of 28 slots; the size must exceed
        // the highest slot read below, which is 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DiskActivityFolderSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.module.base.widget.skin.SkinSwitchButton) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags on bound views once the views have been located, so their tags are free
        // for other use.
        this.ivSortArrow.setTag(null);
        this.layoutFilePassword.setTag(null);
        this.layoutScan.setTag(null);
        this.layoutSort.setTag(null);
        this.layoutTrash.setTag(null);
        // Slots 9 and 10 hold included layouts; each gets its own binding only when the slot is
        // filled, and otherwise the field stays null.
        this.mboundView0 = bindings[9] != null ? com.module.base.databinding.CommonBackgroundBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[10] != null ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPath.setTag(null);
        this.tvSort.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.module.disk.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.module.disk.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.module.disk.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.module.disk.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.module.disk.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners exist, because the rebind it schedules is what attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones start value; every update
                // block in executeBindings tests a mask that contains 0x20 (0x21, 0x20, 0x24,
                // 0x22, 0x30), so every view is refreshed.
                mDirtyFlags = 0x20L;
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

    /**
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare; a value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sort_arrow == variableId) {
            setSortArrow((Integer) variable);
        }
        else if (BR.path == variableId) {
            setPath((String) variable);
        }
        else if (BR.count == variableId) {
            setCount((String) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.disk.view.DiskFolderSetActivity) variable);
        }
        else if (BR.sort == variableId) {
            setSort((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, mark its dirty bit under the lock,
     * notify observers, then schedule a rebind that reads the stored value.
     */
    public void setSortArrow(@Nullable Integer SortArrow) {
        this.mSortArrow = SortArrow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sort_arrow);
        super.requestRebind();
    }
    public void setPath(@Nullable String Path) {
        this.mPath = Path;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.path);
        super.requestRebind();
    }
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is tested by no update block in executeBindings; the listeners read mClick at click
     * time, so a new handler works without a rebind.
     */
    public void setClick(@Nullable com.module.disk.view.DiskFolderSetActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setSort(@Nullable String Sort) {
        this.mSort = Sort;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sort);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes to observed fields never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means that if a setter runs during this
        // pass, its bit survives for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared, so a setter racing with this pass at worst
        // causes one extra rebind.
        java.lang.Integer sortArrow = mSortArrow;
        java.lang.String path = mPath;
        java.lang.String count = mCount;
        int ivSortArrowVisibility = 0;
        java.lang.String sort = mSort;
        int sortArrow1 = 0;
        boolean sortArrowInt0ViewGONEInt = false;

        // 0x21 covers a changed sort arrow or a full refresh. safeUnbox turns null into 0, so a
        // null arrow is handled like 0 and hides the icon; a value such as 7 gives VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {
            // read ViewDataBinding.safeUnbox(sortArrow)
            sortArrow1 = androidx.databinding.ViewDataBinding.safeUnbox(sortArrow);

                // read ViewDataBinding.safeUnbox(sortArrow) == 0
            sortArrowInt0ViewGONEInt = (sortArrow1) == (0);
            // Bits 0x40 and 0x80 record which branch was chosen, but nothing later in this method
            // reads them.
            if((dirtyFlags & 0x21L) != 0) {
                if(sortArrowInt0ViewGONEInt) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                    // read ViewDataBinding.safeUnbox(sortArrow) == 0 ? View.GONE : View.VISIBLE
                ivSortArrowVisibility = ((sortArrowInt0ViewGONEInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            this.ivSortArrow.setVisibility(ivSortArrowVisibility);
            // loadRes is called even when the icon is hidden, receiving 0 in that case.
            com.module.app.utils.BindingAdapterUtils.loadRes(this.ivSortArrow, sortArrow1);
        }
        // Listeners are attached only on a full refresh; none of the single-variable setters sets
        // 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutFilePassword.setOnClickListener(mCallback3);
            this.layoutScan.setOnClickListener(mCallback5);
            this.layoutSort.setOnClickListener(mCallback2);
            this.layoutTrash.setOnClickListener(mCallback4);
            this.tvPath.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // mboundView1, slot 1, shows the count; a null count is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, count);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Runs when the path changed (0x2) or on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPath, path);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs when the sort label changed (0x10) or on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, sort);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.module.disk.view.DiskFolderSetActivity click = mClick;



        // mClick is read once into a local, so a setClick during the call cannot swap the handler
        // between the null check and the call.
        clickJavaLangObjectNull = (click) != (null);
        // A source id outside 1–5 matches no case and does nothing, as does any click while the
        // handler is null.
        switch(sourceId) {
            case 4: {
                if(clickJavaLangObjectNull) {
                    click.onClickTrash();
                }
                break;
            }
            case 2: {
                if(clickJavaLangObjectNull) {
                    click.onClickSort();
                }
                break;
            }
            case 5: {
                if(clickJavaLangObjectNull) {
                    click.onClickScan();
                }
                break;
            }
            case 3: {
                if(clickJavaLangObjectNull) {
                    click.onClickFilePassword();
                }
                break;
            }
            case 1: {
                if(clickJavaLangObjectNull) {
                    click.onClickPath();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortArrow
        flag 1 (0x2L): path
        flag 2 (0x4L): count
        flag 3 (0x8L): click
        flag 4 (0x10L): sort
        flag 5 (0x20L): null
        flag 6 (0x40L): sortArrow == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): sortArrow == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
