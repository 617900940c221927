/*
 * Implements the picture-screen binding by tracking changed values in a bitmask and, on the next
 * rebind, updating only the views that depend on them. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings later snapshots and clears the mask, derives
 * the row, select-all and more icon visibilities from isData and isChoose, and forwards bottom-bar
 * values into the included binding. It then runs both included bindings. Click and long-click
 * listeners created in the constructor route back by source id to the click activity or the view
 * model, which are read at the moment of the click.
 */
package com.module.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.privacy.BR;
import com.module.privacy.generated.callback.OnClickListener;
import com.module.privacy.generated.callback.OnLongClickListener;

public class PcyActivityPictureBindingImpl extends PcyActivityPictureBinding implements com.module.privacy.generated.callback.OnClickListener.Listener, com.module.privacy.generated.callback.OnLongClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots: index 0 is the root FrameLayout, 1 to 6 the two containers and four icons, 7
    // to 10 included layouts, and 11 to 12 views mapped only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The title layout is included inside the view at slot 2 (llTitle), and its binding lands in
    // slot 9.
    sIncludes.setIncludes(2, 
        new String[] {"app_common_title2"},
        new int[] {9},
        new int[] {com.module.app.R.layout.app_common_title2});
    // The bottom bar is included inside slot 1 (layout_10), and its binding lands in slot 10.
    sIncludes.setIncludes(1, 
        new String[] {"pcy_include_picture_bottom"},
        new int[] {10},
        new int[] {com.module.privacy.R.layout.pcy_include_picture_bottom});
    // Views that have ids but no expressions, mapped to slots 11 and 12 so the base class can hand
    // them out.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.module.privacy.R.id.barrier_right_btn, 11);
    sViewsWithIds.put(com.module.privacy.R.id.v_bottom, 12);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Binding for the layout at slot 8, and below it for slot 7; each is null when its slot holds no
   * view, and this class never updates them after binding.
   */
  @Nullable
  private final com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding mboundView01;
  @Nullable
  private final com.module.base.databinding.CommonBackgroundWhiteBinding mboundView010;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback5;
  /**
   * Each listener carries the source id that the callback methods switch on, which differs from
   * the digit in the field name: mCallback5 has id 1 and serves ivMore.
   */
  @Nullable
  private final View.OnClickListener mCallback4;
  @Nullable
  private final View.OnLongClickListener mCallback7;
  @Nullable
  private final View.OnClickListener mCallback6;
  @Nullable
  private final View.OnClickListener mCallback3;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PcyActivityPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills the 13-slot array using sIncludes and
    // sViewsWithIds before the private constructor unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private PcyActivityPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the count of observed local fields: field 0 is includeTitle and field 1 is
    // includeBottom, matching onFieldChange.
    super(bindingComponent, root, 2
      , (androidx.constraintlayout.widget.Barrier) bindings[11]
      , (com.module.privacy.databinding.PcyIncludePictureBottomBinding) bindings[10]
      , (com.module.app.databinding.AppCommonTitle2Binding) bindings[9]
      , (com.module.base.widget.skin.s.SImageView) bindings[4]
      , (com.module.base.widget.skin.s.SImageView) bindings[3]
      , (com.module.base.widget.skin.s.SImageView) bindings[5]
      , (com.module.base.widget.skin.s.SImageView) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.view.View) bindings[12]
      );
    // Resets the tag of each mapped view now that the views are held in fields.
    this.ivAll.setTag(null);
    this.ivMore.setTag(null);
    this.ivRowDouble.setTag(null);
    this.ivRowSingle.setTag(null);
    this.layout_10.setTag(null);
    this.llTitle.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The two extra includes are optional, so a binding is created only when its slot holds a
    // view.
    this.mboundView01 = (bindings[8] != null) ? com.module.base.databinding.CommonRecyclerviewAlphaVerticalBinding.bind((android.view.View) bindings[8]) : null;
    this.mboundView010 = (bindings[7] != null) ? com.module.base.databinding.CommonBackgroundWhiteBinding.bind((android.view.View) bindings[7]) : null;
    // Registers the title and bottom bindings as contained in this one.
    setContainedBinding(this.includeBottom);
    setContainedBinding(this.includeTitle);
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 1);
    mCallback4 = new OnClickListener(this, 5);
    mCallback7 = new OnLongClickListener(this, 4);
    mCallback6 = new OnClickListener(this, 3);
    mCallback3 = new OnClickListener(this, 2);
    // Marks everything dirty so the first executeBindings attaches listeners, sets every
    // visibility and sends every bottom-bar value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x400 is the full-refresh bit, and each mask that guards a view update includes it. The
        // other bits are 0x1 title, 0x2 bottom, 0x4 isData, 0x8 btnStrEnabled, 0x10 vm, 0x20
        // btnStr, 0x40 showChooseBtn, 0x80 isChooseData, 0x100 click and 0x200 isChoose.
        mDirtyFlags = 0x400L;
    }
    // The included bindings are invalidated as well, because resetting this mask refreshes only
    // this binding's own views.
    includeTitle.invalidateAll();
    includeBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including 0x1 or 0x2 raised by an included binding, means a rebind is
        // pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // With no bits set here, pending work in either included binding still counts.
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    if (includeBottom.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches by BR id to the typed setter; a value of the wrong type throws
    // ClassCastException, and an unknown id returns false with nothing changed.
    boolean variableSet = true;
    if (BR.isData == variableId) {
      setIsData((Boolean) variable);
    }
    else if (BR.btnStrEnabled == variableId) {
      setBtnStrEnabled((Boolean) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.module.privacy.model.PictureBaseViewModel) variable);
    }
    else if (BR.btnStr == variableId) {
      setBtnStr((java.lang.String) variable);
    }
    else if (BR.showChooseBtn == variableId) {
      setShowChooseBtn((Boolean) variable);
    }
    else if (BR.isChooseData == variableId) {
      setIsChooseData((Boolean) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.module.privacy.view.PictureBaseActivity) variable);
    }
    else if (BR.isChoose == variableId) {
      setIsChoose((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsData(@Nullable Boolean IsData) {
    // Every setter follows the same order: store the field, set its bit under the lock so
    // executeBindings cannot clear it mid-update, notify observers, then schedule a rebind.
    this.mIsData = IsData;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isData);
    super.requestRebind();
  }
  @Override
  public void setBtnStrEnabled(@Nullable Boolean BtnStrEnabled) {
    this.mBtnStrEnabled = BtnStrEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.btnStrEnabled);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable com.module.privacy.model.PictureBaseViewModel Vm) {
    // vm is read in _internalCallbackOnClick rather than during binding, so changing it updates no
    // view.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Override
  public void setBtnStr(@Nullable java.lang.String BtnStr) {
    this.mBtnStr = BtnStr;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.btnStr);
    super.requestRebind();
  }
  @Override
  public void setShowChooseBtn(@Nullable Boolean ShowChooseBtn) {
    this.mShowChooseBtn = ShowChooseBtn;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.showChooseBtn);
    super.requestRebind();
  }
  @Override
  public void setIsChooseData(@Nullable Boolean IsChooseData) {
    this.mIsChooseData = IsChooseData;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.isChooseData);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable com.module.privacy.view.PictureBaseActivity Click) {
    // A new handler is re-sent to the bottom bar (mask 0x500); the icon listeners read mClick at
    // click time, so they need no rebind.
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }
  @Override
  public void setIsChoose(@Nullable Boolean IsChoose) {
    this.mIsChoose = IsChoose;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.isChoose);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Hands the same lifecycle owner to both included bindings so they share this binding's owner.
    super.setLifecycleOwner(lifecycleOwner);
    includeTitle.setLifecycleOwner(lifecycleOwner);
    includeBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is includeTitle and 1 is includeBottom; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTitle((com.module.app.databinding.AppCommonTitle2Binding) object, fieldId);
      case 1 :
        return onChangeIncludeBottom((com.module.privacy.databinding.PcyIncludePictureBottomBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(com.module.app.databinding.AppCommonTitle2Binding IncludeTitle, int fieldId) {
    // Only a whole-binding change (BR._all) from the title marks bit 0x1; specific field changes
    // return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeBottom(com.module.privacy.databinding.PcyIncludePictureBottomBinding IncludeBottom, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshot and clear happen under the lock, so a setter running during binding sets bits for
    // the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Values are copied to locals so one pass works on a consistent set even if setters run
    // meanwhile.
    java.lang.String btnStr = mBtnStr;
    java.lang.Boolean btnStrEnabled = mBtnStrEnabled;
    java.lang.Boolean isChooseData = mIsChooseData;
    java.lang.Boolean isData = mIsData;
    com.module.privacy.view.PictureBaseActivity click = mClick;
    java.lang.Boolean showChooseBtn = mShowChooseBtn;
    java.lang.Boolean isChoose = mIsChoose;
    boolean isDataUnboxed = false;
    boolean isChooseUnboxed = false;
    boolean notIsChoose = false;
    boolean showMore = false;
    int rowVisibility = 0;
    int allVisibility = 0;
    int moreVisibility = 0;

    // Runs when isData, isChoose or the full-refresh bit changed (0x604); safeUnbox maps null to
    // false, so a null isData hides both row icons.
    if ((dirtyFlags & 0x604L) != 0) {

            // read isData
            isDataUnboxed = ViewDataBinding.safeUnbox(isData);
        // Bits from 0x800 upward record which branch was taken; they live only in the local copy
        // and are never written back to mDirtyFlags.
        if((dirtyFlags & 0x404L) != 0) {
            if(isDataUnboxed) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x604L) != 0) {
            if(isDataUnboxed) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        // For example, isData true gives VISIBLE to ivRowSingle and ivRowDouble, while false or
        // null gives GONE.
        if((dirtyFlags & 0x404L) != 0) {
            // read isData ? View.VISIBLE : View.GONE
            rowVisibility = ((isDataUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // isChoose drives ivAll: true shows it, false or null hides it.
    if ((dirtyFlags & 0x600L) != 0) {

            // read isChoose
            isChooseUnboxed = ViewDataBinding.safeUnbox(isChoose);
        if((dirtyFlags & 0x600L) != 0) {
            if(isChooseUnboxed) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }

        // read isChoose ? View.VISIBLE : View.GONE
        allVisibility = ((isChooseUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // isChoose is only read for ivMore when isData is true
    if ((dirtyFlags & 0x10000L) != 0) {

            // read isChoose
            isChooseUnboxed = ViewDataBinding.safeUnbox(isChoose);
        // Reaching here requires 0x10000, which the isData block sets only for a true isData, so
        // isChoose is unboxed even when only isData changed and the 0x600 block was skipped.
        if((dirtyFlags & 0x600L) != 0) {
            if(isChooseUnboxed) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }

        // read !isChoose
        notIsChoose = !isChooseUnboxed;
    }
    // Worked cases: isData true with isChoose false gives showMore true, so ivMore is VISIBLE;
    // isChoose true, or isData false or null, gives GONE. ivMore needs isChoose false and ivAll
    // needs it true, so one pass never shows both.
    if ((dirtyFlags & 0x604L) != 0) {

        // read isData ? !isChoose : false
        showMore = ((isDataUnboxed) ? (notIsChoose) : (false));
        if((dirtyFlags & 0x604L) != 0) {
            if(showMore) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

        // read (isData ? !isChoose : false) ? View.VISIBLE : View.GONE
        moreVisibility = ((showMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Each bottom-bar value is forwarded only when its own bit or the full-refresh bit is set; the
    // included binding turns these into its own view updates.
    if ((dirtyFlags & 0x420L) != 0) {

            this.includeBottom.setBtnStr(btnStr);
    }
    if ((dirtyFlags & 0x408L) != 0) {

            this.includeBottom.setBtnStrEnabled(btnStrEnabled);
    }
    if ((dirtyFlags & 0x500L) != 0) {

            this.includeBottom.setClick(click);
    }
    if ((dirtyFlags & 0x480L) != 0) {

            this.includeBottom.setIsChooseData(isChooseData);
    }
    if ((dirtyFlags & 0x440L) != 0) {

            this.includeBottom.setShowChooseBtn(showChooseBtn);
    }
    // Listeners never change, so they are attached only on a full refresh.
    if ((dirtyFlags & 0x400L) != 0) {

        this.ivAll.setOnClickListener(mCallback3);
        this.ivMore.setOnClickListener(mCallback5);
        this.ivRowDouble.setOnClickListener(mCallback6);
        this.ivRowDouble.setOnLongClickListener(mCallback7);
        this.ivRowSingle.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x600L) != 0) {

            this.ivAll.setVisibility(allVisibility);
    }
    if ((dirtyFlags & 0x604L) != 0) {

            this.ivMore.setVisibility(moreVisibility);
    }
    // Both row icons share one visibility, shown or hidden together.
    if ((dirtyFlags & 0x404L) != 0) {

            this.ivRowDouble.setVisibility(rowVisibility);
            this.ivRowSingle.setVisibility(rowVisibility);
    }
        // The included bindings run last, after their new values were pushed above, so they bind
        // those values in this same pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeBottom);
    }
    /**
     * Routes a click by the source id fixed in its listener: 1 calls onClickMore, 5
     * onClickRowSingle, 3 onClickRowDouble and 2 vm.setAllData. Handlers are read from the fields
     * at click time, a null handler makes the click do nothing, an unmatched id is ignored and the
     * clicked view is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.module.privacy.view.PictureBaseActivity click = mClick;
        com.module.privacy.model.PictureBaseViewModel vm = mVm;
        boolean clickNotNull = false;
        boolean vmNotNull = false;

        switch(sourceId) {
            case 1: {

                // is click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {

                    // read click::onClickMore()
                    click.onClickMore();
                }
                break;
            }
            case 5: {

                // is click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {

                    // read click::onClickRowSingle()
                    click.onClickRowSingle();
                }
                break;
            }
            case 3: {

                // is click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {

                    // read click::onClickRowDouble()
                    click.onClickRowDouble();
                }
                break;
            }
            case 2: {

                // is vm != null
                vmNotNull = (vm) != (null);
                if (vmNotNull) {

                    // read vm::setAllData()
                    vm.setAllData();
                }
                break;
            }
        }
    }
    /**
     * Only ivRowDouble has a long-click listener, so sourceId is not checked; the result reports
     * whether the press was consumed and is false when mClick is null.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mClick.onLongClickRowDouble()
        boolean clickOnLongClickRowDouble = false;
        // mClick != null
        boolean clickJavaLangObjectNull = false;
        // mClick
        com.module.privacy.view.PictureBaseActivity click = mClick;

        // mClick != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            // mClick.onLongClickRowDouble()
            clickOnLongClickRowDouble = click.onLongClickRowDouble();
        }
        return clickOnLongClickRowDouble;
    }
}
