/*
 * Binds an input popup layout to an InputBuilder (bean) and an InputConfirmPopup (click) through
 * the data binding runtime. Setters record a dirty bit under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits, reads every bean field once, and
 * derives hints and visibilities. It then pushes them into the title, content, two edit fields,
 * emoji icon and the cancel and submit views. Three click callbacks are attached only on a full
 * rebind and route by source id to the click object's handlers, which are looked up at click time.
 * Bean fields are read plainly rather than observed, so a change to a field shows only after
 * setBean or invalidateAll.
 */
package com.module.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.app.BR;
import com.module.app.R;
import com.module.app.generated.callback.OnClickListener;

public class AppPopupInputBindingImpl extends AppPopupInputBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives mapBindings fixed array slots for two views reached by id: layout_content at 9 and
     * frag_emoji at 10. Neither gets a tag clear in the constructor or any value in
     * executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 9);
        sViewsWithIds.put(R.id.frag_emoji, 10);
    }

    /**
     * Slot 0 of the bindings array; its tag is cleared in the constructor like the other bound
     * views.
     */
    @NonNull
    private final com.module.base.widget.skin.s.layout.SConstraintLayout mboundView0;
    /**
     * Callbacks created once per binding; executeBindings attaches id 2 to tvSubmit, id 3 to
     * ivEmoji and id 1 to tvCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * Pending-work bits: 0x1 bean changed, 0x2 click changed, 0x4 full rebind. Guarded by
     * synchronized(this); the -1 start value is replaced with 4 by the constructor's invalidateAll
     * call.
     */
    private long mDirtyFlags = -1L;

    public AppPopupInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 11 must be the highest slot used by the other constructor (10) plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AppPopupInputBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The casts fix which slot each view field takes, for example slot 3 is editText and slot
        // 1 tvTitle. The layout must put views of those types there or the cast fails.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (androidx.fragment.app.FragmentContainerView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (com.module.base.widget.skin.s.STextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (com.module.base.widget.skin.s.STextView) bindings[7]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tag each bound view carried for mapBindings, leaving the tag free for other
        // uses.
        this.editText.setTag(null);
        this.editText2.setTag(null);
        this.ivEmoji.setTag(null);
        this.layoutEdit2.setTag(null);
        this.mboundView0 = (com.module.base.widget.skin.s.layout.SConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvContent.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so it can be found from the view later. It runs after
        // the tag clears above so none of them can wipe it.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 3);
        mCallback46 = new OnClickListener(this, 1);
        // Sets the full-rebind bit 0x4, so the first executeBindings applies the bean (a null bean
        // gives the defaults) and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x4 already makes executeBindings redo everything that
        // 0x1 would.
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including 0x2 from setClick, although that bit alone changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than bean and click, so a caller setting variables
        // generically can tell that this layout does not use the variable.
        if (BR.bean == variableId) {
            setBean((com.module.app.pop.input.InputBuilder) variable);
        } else if (BR.click == variableId) {
            setClick((com.module.app.pop.input.InputConfirmPopup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.module.app.pop.input.InputBuilder Bean) {
        // The field is stored before the dirty bit is set, so the rebind that the bit schedules
        // reads the new bean.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.module.app.pop.input.InputConfirmPopup Click) {
        // Marks bit 0x2, which executeBindings does not test. The new handler still takes effect
        // because each click reads mClick when it fires.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during the bind leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanMaxLength = 0;
        java.lang.CharSequence beanEditText = null;
        boolean beanSingleLine = false;
        boolean beanIsShowEdit2 = false;
        java.lang.CharSequence beanTitle = null;
        int beanMaxLength2 = 0;
        boolean beanIsShowEmoji = false;
        java.lang.CharSequence beanEditText2 = null;
        boolean beanSingleLine2 = false;
        java.lang.CharSequence beanHintText2 = null;
        java.lang.CharSequence beanHintText = null;
        java.lang.CharSequence beanConfirmText = null;
        // The bean is read into a local once, so the whole pass uses one object even if setBean
        // runs meanwhile. The defaults above are what a null bean yields: no text, zero max
        // lengths, single-line off, and edit2 and emoji hidden.
        com.module.app.pop.input.InputBuilder Bean = mBean;
        int ivEmojeAndroidxDatabindingViewDataBindingSafeUnboxBeanIsShowEmojiViewVISIBLEViewGONE = 0;
        int tvCancelAndroidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanCancelTextViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanContent = false;
        java.lang.CharSequence beanCancelText = null;
        int layoutEdit2AndroidxDatabindingViewDataBindingSafeUnboxBeanIsShowEdit2ViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanCancelText = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanHintText2 = false;
        java.lang.CharSequence beanContent = null;
        int tvContentAndroidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanContentViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanHintText = false;
        java.lang.CharSequence hintText2OrDefault = null;
        java.lang.CharSequence hintTextOrDefault = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null bean every field keeps its default. Content and cancel text then count
            // as empty, so their views are hidden, and both hints fall back to the built-in text.
            if (Bean != null) {
                // read Bean.editText
                beanEditText = Bean.editText;
                // read Bean.maxLength
                beanMaxLength = Bean.maxLength;
                // read Bean.title
                beanTitle = Bean.title;
                // read Bean.cancelText
                beanCancelText = Bean.cancelText;
                // read Bean.editText2
                beanEditText2 = Bean.editText2;
                // read Bean.maxLength2
                beanMaxLength2 = Bean.maxLength2;
                // read Bean.hintText2
                beanHintText2 = Bean.hintText2;
                // read Bean.hintText
                beanHintText = Bean.hintText;
                // read Bean.confirmText
                beanConfirmText = Bean.confirmText;
                // read Bean.content
                beanContent = Bean.content;
                // read Bean.singleLine2
                beanSingleLine2 = Bean.singleLine2;
                // read Bean.singleLine
                beanSingleLine = Bean.singleLine;
                // read Bean.isShowEdit2
                beanIsShowEdit2 = Bean.isShowEdit2;
                // read Bean.isShowEmoji
                beanIsShowEmoji = Bean.isShowEmoji;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (beanIsShowEdit2) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (beanIsShowEmoji) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


            // read TextUtils.isEmpty(Bean.content)
            androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanContent = android.text.TextUtils.isEmpty(beanContent);
            // read TextUtils.isEmpty(Bean.cancelText)
            androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanCancelText = android.text.TextUtils.isEmpty(beanCancelText);
            // read TextUtils.isEmpty(Bean.hintText2)
            androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanHintText2 = android.text.TextUtils.isEmpty(beanHintText2);
            // read Bean.isShowEdit2 ? View.VISIBLE : View.GONE
            layoutEdit2AndroidxDatabindingViewDataBindingSafeUnboxBeanIsShowEdit2ViewVISIBLEViewGONE = ((beanIsShowEdit2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Bean.isShowEmoji ? View.VISIBLE : View.GONE
            ivEmojeAndroidxDatabindingViewDataBindingSafeUnboxBeanIsShowEmojiViewVISIBLEViewGONE = ((beanIsShowEmoji) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TextUtils.isEmpty(Bean.hintText)
            androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanHintText = android.text.TextUtils.isEmpty(beanHintText);

            if ((dirtyFlags & 0x5L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanContent) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanCancelText) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }


            // read TextUtils.isEmpty(Bean.content) ? View.GONE : View.VISIBLE
            tvContentAndroidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanContentViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(Bean.cancelText) ? View.GONE : View.VISIBLE
            tvCancelAndroidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanCancelTextViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanCancelText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !TextUtils.isEmpty(Bean.hintText2)
            androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanHintText2 = !androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanHintText2;
            // read !TextUtils.isEmpty(Bean.hintText)
            androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanHintText = !androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanHintText;

            // The two hint isEmpty results were just negated in place, so from here these
            // variables mean the hint is non-empty.
            if ((dirtyFlags & 0x5L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanHintText2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: hintText null or "" gives isEmpty true, negated to false, so editText gets
            // the built-in default hint. hintText "Name" gives false, negated to true, so "Name"
            // is used. hintText2 takes the same path for editText2.
            if ((dirtyFlags & 0x5L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanHintText) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read (!TextUtils.isEmpty(Bean.hintText2)) ? (Bean.hintText2) : default hint
            hintText2OrDefault = ((androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanHintText2) ? (beanHintText2) : ("\u8bf7\u8f93\u5165\u5185\u5bb9"));
            // read (!TextUtils.isEmpty(Bean.hintText)) ? (Bean.hintText) : default hint
            hintTextOrDefault = ((androidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanHintText) ? (beanHintText) : ("\u8bf7\u8f93\u5165\u5185\u5bb9"));
        }
        // Bean-driven views are updated on bit 0x1 or 0x4. Example: content "" makes tvContent
        // GONE, and isShowEdit2 false hides the whole second edit row through layoutEdit2.
        if ((dirtyFlags & 0x5L) != 0) {
            this.editText.setHint(hintTextOrDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, beanMaxLength);
            this.editText.setSingleLine(beanSingleLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, beanEditText);
            this.editText2.setHint(hintText2OrDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText2, beanMaxLength2);
            this.editText2.setSingleLine(beanSingleLine2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, beanEditText2);
            this.ivEmoji.setVisibility(ivEmojeAndroidxDatabindingViewDataBindingSafeUnboxBeanIsShowEmojiViewVISIBLEViewGONE);
            this.layoutEdit2.setVisibility(layoutEdit2AndroidxDatabindingViewDataBindingSafeUnboxBeanIsShowEdit2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, beanCancelText);
            this.tvCancel.setVisibility(tvCancelAndroidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanCancelTextViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContent);
            this.tvContent.setVisibility(tvContentAndroidxDatabindingViewDataBindingSafeUnboxIsEmptyBeanContentViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmit, beanConfirmText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
        // Listeners are attached only on a full rebind. setBean alone (flags 0x1) leaves the
        // listeners attached earlier in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivEmoji.setOnClickListener(mCallback48);
            this.tvCancel.setOnClickListener(mCallback46);
            this.tvSubmit.setOnClickListener(mCallback47);
        }
    }

    // sourceId 1: cancel, 2: confirm, 3: emoji
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A source id other than 1 to 3 falls through with no action.
        switch (sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.app.pop.input.InputConfirmPopup click = mClick;


                // mClick is read when the click fires and is null if setClick was never called or
                // was given null; the click is then ignored. The confirm and emoji cases apply the
                // same check.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickCancel();
                }
                break;
            }
            case 2: {
                // click
                com.module.app.pop.input.InputConfirmPopup click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickConfirm();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.module.app.pop.input.InputConfirmPopup click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickEmoji();
                }
                break;
            }
        }
    }
}
