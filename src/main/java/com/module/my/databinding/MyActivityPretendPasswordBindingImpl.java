/*
 * Concrete binding for the pretend-password screen: it unpacks sixteen mapped views, wires seven
 * click listeners, and turns the select-all flag and the password into view state. Each setter
 * stores its value, ORs in a dirty bit (select-all 0x1, password 0x2, click 0x4) and requests a
 * rebind. invalidateAll sets 0x8, and every update mask includes that bit. executeBindings takes
 * and clears the bits under the lock, then refreshes only the views whose masks match. Clicks
 * return through _internalCallbackOnClick with a source id from 1 to 7, which reads the current
 * click handler.
 */
package com.module.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.my.BR;
import com.module.my.R;

public class MyActivityPretendPasswordBindingImpl extends MyActivityPretendPasswordBinding implements com.module.my.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed array slots 13 to 15, so
        // they can still be exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_introduce, 13);
        sViewsWithIds.put(R.id.tv_introduce2, 14);
        sViewsWithIds.put(R.id.tv_text, 15);
    }
    // views
    @Nullable
    private final com.module.base.databinding.CommonBackgroundWhiteBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.module.app.databinding.AppCommonTitleBinding mboundView02;
    /**
     * The label at slot 7; its only binding is a click listener that calls onClickPart.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public MyActivityPretendPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has sixteen slots: 0 to 12 for tagged views and includes, and 13 to 15 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MyActivityPretendPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parameter order of the abstract constructor; a
        // mismatch puts the wrong view in a field or fails a cast.
        super(bindingComponent, root, 0
            , (com.module.base.widget.skin.s.SEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.module.base.widget.skin.s.SImageView) bindings[5]
            , (com.module.base.widget.skin.s.layout.SRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.module.base.widget.skin.s.SView) bindings[10]
            );
        // Only views mapped by tag are cleared here; the id-only views at slots 13 to 15 are left
        // alone.
        this.etPassword.setTag(null);
        this.ivSelectAll.setTag(null);
        this.ivSelectPart.setTag(null);
        // Slots 11 and 12 hold included layouts, and each is bound only when present.
        this.mboundView0 = (bindings[11] != null) ? com.module.base.databinding.CommonBackgroundWhiteBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[12] != null) ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerview.setTag(null);
        this.tvSelectAllTitle.setTag(null);
        this.tvSelectAllTitle2.setTag(null);
        this.tvSelectPartTitle.setTag(null);
        this.tvSelectPartTitle2.setTag(null);
        this.vMask.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.module.my.generated.callback.OnClickListener(this, 7);
        mCallback25 = new com.module.my.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.module.my.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.module.my.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.module.my.generated.callback.OnClickListener(this, 6);
        mCallback24 = new com.module.my.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.module.my.generated.callback.OnClickListener(this, 2);
        // Called last, after every view and listener field is assigned, so the pass it requests
        // finds all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Every update mask (0x9, 0xa, 0x8) contains 0x8,
                // so the next pass rewrites all bound views and reattaches the listeners.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a value of the wrong type fails its cast.
        if (BR.selectAll == variableId) {
            setSelectAll((Boolean) variable);
        }
        else if (BR.password == variableId) {
            setPassword((String) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.my.view.PretendPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectAll(@Nullable Boolean SelectAll) {
        this.mSelectAll = SelectAll;
        synchronized(this) {
            // On the next pass, bit 0x1 drives the checkbox icons, the mask visibility and the
            // list alpha.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectAll);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized(this) {
            // On the next pass, bit 0x2 makes etPassword's text be rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.module.my.view.PretendPasswordActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // No update mask tests 0x4, and the handler is read at click time, so this bit only
            // makes the pass run and clear the flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags together under the lock means a setter called during this
        // pass marks bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectAll = mSelectAll;
        java.lang.String password = mPassword;

        // The locals start at zero. Only the blocks whose masks match assign them, and the results
        // are applied only under those same masks.
        int selectAllRes = 0;
        int selectPartRes = 0;
        int maskVisibility = 0;
        boolean selectAllValue = false;
        float recyclerviewAlpha = 0f;
        int checkboxRes = 0;
        int checkboxSelectRes = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                    // safeUnbox turns a null selectAll into false.
                    selectAllValue = ViewDataBinding.safeUnbox(selectAll);
            // The branch bits below feed the 0x120 and 0x210 masks. True adds 0x20 and 0x200, and
            // false adds 0x100 and 0x10, so both drawables are loaded either way.
            if((dirtyFlags & 0x9L) != 0) {
                // mark the checkbox resource branches of this state as dirty
                if(selectAllValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // while everything is selected the mask covers the list and the list is dimmed
            maskVisibility = ((selectAllValue) ? (0x0) : (0x8));
            // 0x0 and 0x8 are View.VISIBLE and View.GONE. For true, the mask shows and the list is
            // drawn at 0.3. For false or null, the mask is gone and the alpha is 1.
            recyclerviewAlpha = ((selectAllValue)  ? (0.3f) : (1f));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // checkboxRes is the plain drawable, and checkboxSelectRes below is the selected one.
            checkboxRes = R.drawable.app_ic_checkbox2;
        }
        if ((dirtyFlags & 0x210L) != 0) {
            checkboxSelectRes = R.drawable.app_ic_checkbox_select_2;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Worked case: true gives the part icon app_ic_checkbox2 and the all icon
            // app_ic_checkbox_select_2; false or null swaps the two.
            selectPartRes = ((selectAllValue) ? (checkboxRes) : (checkboxSelectRes));
            selectAllRes = ((selectAllValue) ? (checkboxSelectRes) : (checkboxRes));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs on 0x2 or 0x8, so on a full refresh a null password is written as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, password);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full refresh. Ids 1 to 3 go to the select-all icon
            // and its two titles; ids 4 to 7 go to the select-part icon, the slot-7 label and the
            // part titles.
            this.ivSelectAll.setOnClickListener(mCallback21);
            this.ivSelectPart.setOnClickListener(mCallback24);
            this.mboundView7.setOnClickListener(mCallback26);
            this.tvSelectAllTitle.setOnClickListener(mCallback22);
            this.tvSelectAllTitle2.setOnClickListener(mCallback23);
            this.tvSelectPartTitle.setOnClickListener(mCallback25);
            this.tvSelectPartTitle2.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.module.app.utils.BindingAdapterUtils.loadRes(this.ivSelectAll, selectAllRes);
            com.module.app.utils.BindingAdapterUtils.loadRes(this.ivSelectPart, selectPartRes);
            this.vMask.setVisibility(maskVisibility);
            // setAlpha exists from API 11, so builds below that skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.recyclerview.setAlpha(recyclerviewAlpha);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.module.my.view.PretendPasswordActivity click = mClick;
        // click != null
        boolean clickNotNull = false;

        // Cases 1 to 3 call onClickAll and cases 4 to 7 call onClickPart; an unknown id or a null
        // handler does nothing.
        switch(sourceId) {
            case 1: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onClickAll();
                }
                break;
            }
            case 2: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onClickAll();
                }
                break;
            }
            case 3: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onClickAll();
                }
                break;
            }
            case 4: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onClickPart();
                }
                break;
            }
            case 5: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onClickPart();
                }
                break;
            }
            case 6: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onClickPart();
                }
                break;
            }
            case 7: {
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onClickPart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
