/*
 * Implements the home_frag_classify binding: it feeds its variables to an included
 * home_include_password_rest_tips binding, hides one icon based on a flag, formats the title and
 * routes clicks to the ClassifyFragment. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the mask under the lock and writes
 * only the parts whose bits are set. The 0x8000 bit, set by invalidateAll, means a full refresh;
 * it is part of every mask and is also what attaches the listeners. Five listener objects carry
 * ids that the two callback methods switch on to pick the fragment method.
 */
package com.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.home.BR;
import com.module.home.view.ClassifyFragment;

/**
 * Implements both listener interfaces so the listener objects built in the constructor can call
 * back into this binding with their id.
 */
public class HomeFragClassifyBindingImpl extends HomeFragClassifyBinding implements com.module.home.generated.callback.OnLongClickListener.Listener, com.module.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the mapBindings call below; slot 1 is the LinearLayout that hosts the
        // include, whose binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"home_include_password_rest_tips"}
            , new int[] {8}
            , new int[] {com.module.home.R.layout.home_include_password_rest_tips});
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_title is found by its id and stored in slot 9, which the constructor passes on as
        // layoutTitle.
        sViewsWithIds.put(com.module.home.R.id.layout_title, 9);
    }
    // views
    @Nullable
    private final com.module.base.databinding.CommonBackgroundWhiteBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The password-reset tips include is the only child binding this class registers, so
     * executeBindings feeds it values and hasPendingBindings checks it.
     */
    @Nullable
    private final com.module.home.databinding.HomeIncludePasswordRestTipsBinding mboundView11;
    @Nullable
    private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;
    /**
     * Each listener field holds the object built in the constructor with the id that matches the
     * number in its name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public HomeFragClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the ten slots using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeFragClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4, 5, 3 and 9 are the icons, title and title bar; their order must match the
        // super constructor's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is cleared once it has been mapped; setRootTag further down then links
        // the root to this binding.
        this.ivIcon.setTag(null);
        this.ivQuestion.setTag(null);
        this.ivSpace.setTag(null);
        // Slots 6 and 7 may be empty, so these child bindings are made only when a view was found;
        // unlike the tips include, they are not registered as contained bindings and receive no
        // values from this class.
        this.mboundView0 = bindings[6] != null ? com.module.base.databinding.CommonBackgroundWhiteBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.module.home.databinding.HomeIncludePasswordRestTipsBinding) bindings[8];
        // Registers the tips include as a contained binding of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = bindings[7] != null ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[7]) : null;
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.module.home.generated.callback.OnClickListener(this, 4);
        // Ids 1, 3, 4 and 5 are click listeners and id 2 is the long-click listener; they are
        // attached to views only in executeBindings.
        mCallback2 = new com.module.home.generated.callback.OnLongClickListener(this, 2);
        mCallback5 = new com.module.home.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.module.home.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.module.home.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the full refresh it schedules is what attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8000 is set, but every mask in executeBindings includes it, so the next
                // pass writes every value; assigning instead of OR-ing is enough because this bit
                // already covers all the smaller bits.
                mDirtyFlags = 0x8000L;
        }
        // The include is invalidated too, so its own views refresh in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the tips include also counts, since its values are pushed from here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable id goes to its typed setter; a value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false with nothing changed.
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
        else if (BR.isExamine == variableId) {
            setIsExamine((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.home.view.ClassifyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ClassifyFragment click) {
        this.mClick = click;
        synchronized(this) {
            // Bit 0x4000 is tested only through mask 0xc000, so a new click target is passed to
            // the include; the listeners read mClick at click time and need no reattaching.
            mDirtyFlags |= 0x4000L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings instead of running it, so several setters in a row share one pass.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setHour(@Nullable String hour) {
        this.mHour = hour;
        synchronized(this) {
            // Example: after setHour alone the mask is 0x40, so in executeBindings only the 0x8040
            // test passes and only the include's setHour runs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hour);
        super.requestRebind();
    }

    @Override
    public void setHour2(@Nullable String hour2) {
        this.mHour2 = hour2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hour2);
        super.requestRebind();
    }

    @Override
    public void setHour3(@Nullable String hour3) {
        this.mHour3 = hour3;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.hour3);
        super.requestRebind();
    }

    @Override
    public void setIsExamine(@Nullable Boolean isExamine) {
        this.mIsExamine = isExamine;
        synchronized(this) {
            // Bit 0x1000 feeds only the ivSpace visibility test (mask 0x9000); isExamine is not
            // passed to the include.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.isExamine);
        super.requestRebind();
    }

    @Override
    public void setMinute(@Nullable String minute) {
        this.mMinute = minute;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.minute);
        super.requestRebind();
    }

    @Override
    public void setMinute2(@Nullable String minute2) {
        this.mMinute2 = minute2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.minute2);
        super.requestRebind();
    }

    @Override
    public void setMinute3(@Nullable String minute3) {
        this.mMinute3 = minute3;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.minute3);
        super.requestRebind();
    }

    @Override
    public void setResetCloud(@Nullable Boolean resetCloud) {
        this.mResetCloud = resetCloud;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.resetCloud);
        super.requestRebind();
    }

    @Override
    public void setResetDisk(@Nullable Boolean resetDisk) {
        this.mResetDisk = resetDisk;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.resetDisk);
        super.requestRebind();
    }

    @Override
    public void setResetLocal(@Nullable Boolean resetLocal) {
        this.mResetLocal = resetLocal;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.resetLocal);
        super.requestRebind();
    }

    @Override
    public void setSecond(@Nullable String second) {
        this.mSecond = second;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.second);
        super.requestRebind();
    }

    @Override
    public void setSecond2(@Nullable String second2) {
        this.mSecond2 = second2;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.second2);
        super.requestRebind();
    }

    @Override
    public void setSecond3(@Nullable String second3) {
        this.mSecond3 = second3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.second3);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            // Bit 0x2000 triggers only the title write, through mask 0xa000.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also given to the tips include, so both bindings observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observed field can report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the writes below all use the same set of
        // values.
        java.lang.String minute2 = mMinute2;
        java.lang.String minute = mMinute;
        java.lang.String hour2 = mHour2;
        java.lang.String second3 = mSecond3;
        java.lang.String second = mSecond;
        java.lang.Boolean resetLocal = mResetLocal;
        java.lang.String hour = mHour;
        java.lang.Boolean resetCloud = mResetCloud;
        java.lang.String minute3 = mMinute3;
        java.lang.Boolean resetDisk = mResetDisk;
        java.lang.String hour3 = mHour3;
        java.lang.String second2 = mSecond2;
        java.lang.Boolean isExamine = mIsExamine;
        java.lang.String title = mTitle;
        // Starts at 0, which equals View.VISIBLE, so a null isExamine leaves ivSpace visible.
        int safeUnboxIsExamineViewGONE = 0;
        com.module.home.view.ClassifyFragment click = mClick;

        if ((dirtyFlags & 0x9000L) != 0) {



                // Example: isExamine true gives View.GONE and false gives View.VISIBLE; null never
                // reaches safeUnbox because of this check.
                if (isExamine != null) {
                    // read
                    safeUnboxIsExamineViewGONE = (ViewDataBinding.safeUnbox(isExamine))?android.view.View.GONE:android.view.View.VISIBLE;
                }
        }
        // Listeners are attached only on a full refresh, since the listener objects never change.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.ivIcon.setOnClickListener(mCallback1);
            this.ivIcon.setOnLongClickListener(mCallback2);
            this.ivQuestion.setOnClickListener(mCallback4);
            this.ivSpace.setOnClickListener(mCallback5);
            this.tvTitle.setOnClickListener(mCallback3);
        }
        // Visibility is rewritten when isExamine changed or on a full refresh.
        if ((dirtyFlags & 0x9000L) != 0) {
            this.ivSpace.setVisibility(safeUnboxIsExamineViewGONE);
        }
        // Each include setter runs when its own bit or the full-refresh bit is set; for example,
        // 0xc000 is click (0x4000) or full (0x8000).
        if ((dirtyFlags & 0xc000L) != 0) {
            this.mboundView11.setClick(click);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            this.mboundView11.setHour(hour);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            this.mboundView11.setHour2(hour2);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            this.mboundView11.setHour3(hour3);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            this.mboundView11.setMinute(minute);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            this.mboundView11.setMinute2(minute2);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            this.mboundView11.setMinute3(minute3);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            this.mboundView11.setResetCloud(resetCloud);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            this.mboundView11.setResetDisk(resetDisk);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            this.mboundView11.setResetLocal(resetLocal);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            this.mboundView11.setSecond(second);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            this.mboundView11.setSecond2(second2);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            this.mboundView11.setSecond3(second3);
        }
        // The title goes through BindingAdapterUtils.setSpannable rather than a plain text write.
        if ((dirtyFlags & 0xa000L) != 0) {
            com.module.app.utils.BindingAdapterUtils.setSpannable(this.tvTitle, title);
        }
        // Runs the include's pending bindings now, after the setters above have marked it, so both
        // bindings update in the same pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean click__internalCallbackOnLongClickJavaLangObjectNull = false;
        // click
        com.module.home.view.ClassifyFragment click = mClick;
        // click != null
        click__internalCallbackOnLongClickJavaLangObjectNull = (click) != (null);



        // Only ivIcon has a long-click listener (id 2), so sourceId is not checked. The result of
        // onClickTrashUser decides whether the long click is consumed, and with no click target it
        // returns false, leaving the event unconsumed.
        if (click__internalCallbackOnLongClickJavaLangObjectNull) {




            return click.onClickTrashUser();
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each id to a fragment method: 1 is ivIcon to onClickTrashAll, 3 is tvTitle to
        // onClickRename, 4 is ivQuestion to onClickQuestion and 5 is ivSpace to
        // onClickSpaceSwitch; any other id, 2 included, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean click__internalCallbackOnClickJavaLangObjectNull = false;
                // click
                com.module.home.view.ClassifyFragment click = mClick;
                // click != null
                click__internalCallbackOnClickJavaLangObjectNull = (click) != (null);



                // In each case the click is dropped while mClick is null, whether setClick was
                // never called or was called with null.
                if (click__internalCallbackOnClickJavaLangObjectNull) {




                    click.onClickTrashAll();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean click__internalCallbackOnClickJavaLangObjectNull = false;
                // click
                com.module.home.view.ClassifyFragment click = mClick;
                // click != null
                click__internalCallbackOnClickJavaLangObjectNull = (click) != (null);



                if (click__internalCallbackOnClickJavaLangObjectNull) {




                    click.onClickRename();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean click__internalCallbackOnClickJavaLangObjectNull = false;
                // click
                com.module.home.view.ClassifyFragment click = mClick;
                // click != null
                click__internalCallbackOnClickJavaLangObjectNull = (click) != (null);



                if (click__internalCallbackOnClickJavaLangObjectNull) {




                    click.onClickQuestion();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean click__internalCallbackOnClickJavaLangObjectNull = false;
                // click
                com.module.home.view.ClassifyFragment click = mClick;
                // click != null
                click__internalCallbackOnClickJavaLangObjectNull = (click) != (null);



                if (click__internalCallbackOnClickJavaLangObjectNull) {




                    // ivSpace is hidden when isExamine is true, and a hidden view receives no
                    // clicks, so this case is reached only while it is visible.
                    click.onClickSpaceSwitch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): minute2
        flag 1 (0x2L): minute
        flag 2 (0x4L): hour2
        flag 3 (0x8L): second3
        flag 4 (0x10L): second
        flag 5 (0x20L): resetLocal
        flag 6 (0x40L): hour
        flag 7 (0x80L): resetCloud
        flag 8 (0x100L): minute3
        flag 9 (0x200L): resetDisk
        flag 10 (0x400L): hour3
        flag 11 (0x800L): second2
        flag 12 (0x1000L): isExamine
        flag 13 (0x2000L): title
        flag 14 (0x4000L): click
        flag 15 (0x8000L): null
        flag 16 (0x10000L): isExamine.getValue()?android.view.View.GONE:android.view.View.VISIBLE
        flag 17 (0x20000L): isExamine.getValue()?android.view.View.GONE:android.view.View.VISIBLE
    flag mapping end*/
}
