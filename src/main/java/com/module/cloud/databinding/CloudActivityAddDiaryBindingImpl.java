/*
 * Binds the add-diary screen's views to a DiaryBean, several emoji and popup flags, two icon ids
 * and a click handler. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. The bean is also observed, so a change to its title or content sets
 * its own bit through onChangeBean. Four click listeners created in the constructor pass a source
 * id to _internalCallbackOnClick, which forwards the click to whatever handler is set at that
 * moment.
 */
package com.module.cloud.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.app.utils.BindingAdapterUtils;
import com.module.app.utils.TimeUtils;
import com.module.cloud.BR;
import com.module.cloud.R;
import com.module.cloud.generated.callback.OnClickListener;

/**
 * The bits of mDirtyFlags are 0x1 bean, 0x4 isShowEmoji, 0x8 isPopupKey, 0x10 iconKey, 0x20
 * iconEmoji, 0x40 click, 0x100 bean title, 0x200 bean content and 0x400 full rebind; the higher
 * bits record branch choices made inside executeBindings.
 */
public class CloudActivityAddDiaryBindingImpl extends CloudActivityAddDiaryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped here to their slot in the
        // bindings array, slots 11 to 16; the lower slots 0 to 10 are filled from the views'
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time_title, 11);
        sViewsWithIds.put(R.id.v_line_time, 12);
        sViewsWithIds.put(R.id.tv_diary_title_count, 13);
        sViewsWithIds.put(R.id.v_line_title, 14);
        sViewsWithIds.put(R.id.tv_diary_content_count, 15);
        sViewsWithIds.put(R.id.recyclerview, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.module.app.databinding.AppCommonTitleBinding mboundView02;
    @Nullable
    private final com.module.base.databinding.CommonBackgroundBinding mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public CloudActivityAddDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the layout once into a 17-slot array, indices 0 to 16, which the private
        // constructor then casts into view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CloudActivityAddDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the bean, at local id 0, is watched.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.module.base.widget.recyclerview.RecyclerViewAlpha) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // The tags were only needed to find these views during the scan, so they are reset to
        // null.
        this.etDiaryContent.setTag(null);
        this.etDiaryTitle.setTag(null);
        this.ivEmoji.setTag(null);
        this.layoutEmoji.setTag(null);
        this.layoutEmojiHead.setTag(null);
        // Slots 9 and 10 hold included layouts; each gets its own binding only when its slot is
        // non-null, and otherwise the field stays null.
        this.mboundView0 = bindings[9] != null ? com.module.base.databinding.CommonBackgroundBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[10] != null ? com.module.app.databinding.AppCommonTitleBinding.bind((android.view.View) bindings[10]) : null;
        this.tvDel.setTag(null);
        this.tvSave.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 3);
        mCallback29 = new OnClickListener(this, 4);
        mCallback26 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse into the single 0x400 bit,
                // which every view-update mask in executeBindings includes.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one left by invalidateAll, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare leaves variableSet false, and the value is ignored.
        if (BR.vm == variableId) {
            setVm((com.module.cloud.model.AddDiaryViewModel) variable);
        }
        else if (BR.isShowEmoji == variableId) {
            setIsShowEmoji((java.lang.Boolean) variable);
        }
        else if (BR.isPopupKey == variableId) {
            setIsPopupKey((java.lang.Boolean) variable);
        }
        else if (BR.iconKey == variableId) {
            setIconKey((java.lang.Integer) variable);
        }
        else if (BR.iconEmoji == variableId) {
            setIconEmoji((java.lang.Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.module.cloud.bean.DiaryBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.module.cloud.view.AddDiaryActivity) variable);
        }
        else if (BR.pictureList == variableId) {
            setPictureList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, with no dirty bit and no rebind, because no view in executeBindings
     * reads vm; setPictureList behaves the same way.
     */
    public void setVm(@Nullable com.module.cloud.model.AddDiaryViewModel Vm) {
        this.mVm = Vm;
    }

    public void setIsShowEmoji(@Nullable java.lang.Boolean IsShowEmoji) {
        this.mIsShowEmoji = IsShowEmoji;
        synchronized(this) {
            // Bit 0x4 feeds both the emoji icon mask 0x434 and the emoji layout mask 0x40c.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowEmoji);
        super.requestRebind();
    }

    public void setIsPopupKey(@Nullable java.lang.Boolean IsPopupKey) {
        this.mIsPopupKey = IsPopupKey;
        synchronized(this) {
            // Bit 0x8 drives the visibility of both the emoji header and the emoji layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isPopupKey);
        super.requestRebind();
    }

    public void setIconKey(@Nullable java.lang.Integer IconKey) {
        this.mIconKey = IconKey;
        synchronized(this) {
            // This icon is the one chosen while isShowEmoji is true, so its bit belongs only to
            // the icon mask 0x434.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.iconKey);
        super.requestRebind();
    }

    public void setIconEmoji(@Nullable java.lang.Integer IconEmoji) {
        this.mIconEmoji = IconEmoji;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.iconEmoji);
        super.requestRebind();
    }

    public void setBean(@Nullable com.module.cloud.bean.DiaryBean Bean) {
        // Registers the new bean as local field 0, so its property changes reach onFieldChange;
        // the listener moves off any previous bean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setClick(@Nullable com.module.cloud.view.AddDiaryActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 appears in no mask below, because each listener reads mClick at click time and
            // no view needs updating.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setPictureList(@Nullable java.util.List PictureList) {
        this.mPictureList = PictureList;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.module.cloud.bean.DiaryBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks the binding dirty and schedules a rebind; bean fields other than title
     * and content are ignored.
     */
    private boolean onChangeBean(com.module.cloud.bean.DiaryBean Bean, int fieldId) {
        // A whole-object change sets the bean bit, which refreshes the title, the content, the
        // date and the delete button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    // A title change alone matches only mask 0x501, so just the title field is
                    // reset.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, then works on the local copy, so setters that
        // run meanwhile set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowEmoji = mIsShowEmoji;
        java.lang.Boolean isPopupKey = mIsPopupKey;
        java.lang.Integer iconKey = mIconKey;
        java.lang.Integer iconEmoji = mIconEmoji;
        com.module.cloud.bean.DiaryBean bean = mBean;
        boolean safeUnboxIsShowEmoji = false;
        boolean safeUnboxIsPopupKey = false;
        int layoutEmojiHeadVisibility = 0;
        int tvDelVisibility = 0;
        java.lang.String beanDate = null;
        java.lang.String beanContent = null;
        java.lang.String beanTitle = null;
        int isShowEmojiVisibility = 0;

        // The emoji icon inputs changed (0x434): isShowEmoji is unboxed, with null becoming false,
        // and the branch taken is recorded in the high bits.
        if ((dirtyFlags & 0x434L) != 0) {
            safeUnboxIsShowEmoji = ViewDataBinding.safeUnbox(isShowEmoji);
            if ((dirtyFlags & 0x10000L) != 0) {
                if (safeUnboxIsShowEmoji) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x434L) != 0) {
                if (safeUnboxIsShowEmoji) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // The popup inputs changed (0x40c); the header shows only when isPopupKey is true, so null
        // or false gives GONE.
        if ((dirtyFlags & 0x40cL) != 0) {
            safeUnboxIsPopupKey = ViewDataBinding.safeUnbox(isPopupKey);
            if ((dirtyFlags & 0x408L) != 0) {
                if (safeUnboxIsPopupKey) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x40cL) != 0) {
                if (safeUnboxIsPopupKey) {
                        // 0x10000 marks the popup as shown, and it is the bit that lets the
                        // isShowEmoji visibility below be computed.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x408L) != 0) {
                layoutEmojiHeadVisibility = safeUnboxIsPopupKey ? View.VISIBLE : View.GONE;
            }
        }
        // Covers any bean-related change: 0x1 bean, 0x100 title, 0x200 content or 0x400 full
        // rebind.
        if ((dirtyFlags & 0x701L) != 0) {
            // The date and the delete button depend only on which bean is set, not on title or
            // content notices.
            if ((dirtyFlags & 0x401L) != 0) {
                java.lang.String beanObjectId = null;
                long beanTime = 0;
                // With a null bean, objectId stays null and time stays 0, so the delete button is
                // hidden.
                if (bean != null) {
                    beanObjectId = bean.getObjectId();
                    beanTime = bean.getTime();
                }
                // a diary without an objectId has not been saved yet, so it cannot be deleted
                boolean objectIdEmpty = TextUtils.isEmpty(beanObjectId);
                // Formats beanTime with this pattern for the text of tvTime.
                beanDate = TimeUtils.getDate(beanTime, "yyyy/MM/dd HH:mm");
                if ((dirtyFlags & 0x401L) != 0) {
                    if (objectIdEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                tvDelVisibility = objectIdEmpty ? View.GONE : View.VISIBLE;
            }
            // The content is read on a content or bean change; with a null bean, null is passed to
            // the field.
            if ((dirtyFlags & 0x601L) != 0 && bean != null) {
                beanContent = bean.getContent();
            }
            if ((dirtyFlags & 0x501L) != 0 && bean != null) {
                beanTitle = bean.getTitle();
            }
        }
        // This runs only when isPopupKey was true above; with the popup off the emoji layout is
        // GONE anyway, so this visibility is not needed.
        if ((dirtyFlags & 0x10000L) != 0) {
            safeUnboxIsShowEmoji = ViewDataBinding.safeUnbox(isShowEmoji);
            if ((dirtyFlags & 0x10000L) != 0) {
                if (safeUnboxIsShowEmoji) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x434L) != 0) {
                if (safeUnboxIsShowEmoji) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // INVISIBLE rather than GONE keeps the emoji layout's space while it is hidden.
            isShowEmojiVisibility = safeUnboxIsShowEmoji ? View.VISIBLE : View.INVISIBLE;
        }
        // For example, isPopupKey true with isShowEmoji false gives INVISIBLE, while isPopupKey
        // false gives GONE whatever isShowEmoji is.
        int layoutEmojiVisibility = (dirtyFlags & 0x40cL) != 0 ? (safeUnboxIsPopupKey ? isShowEmojiVisibility : View.GONE) : 0;
        // Uses iconKey while isShowEmoji is true and iconEmoji otherwise; a null Integer unboxes
        // to 0.
        int emojiIcon = (dirtyFlags & 0x434L) != 0 ? ViewDataBinding.safeUnbox(safeUnboxIsShowEmoji ? iconKey : iconEmoji) : 0;

        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDiaryContent, beanContent);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDiaryTitle, beanTitle);
        }
        if ((dirtyFlags & 0x434L) != 0) {
            BindingAdapterUtils.loadRes(this.ivEmoji, emojiIcon);
        }
        if ((dirtyFlags & 0x40cL) != 0) {
            this.layoutEmoji.setVisibility(layoutEmojiVisibility);
        }
        // Listeners are attached only on a full rebind; they never need replacing because each
        // reads mClick at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.layoutEmojiHead.setOnClickListener(mCallback29);
            this.tvDel.setOnClickListener(mCallback27);
            this.tvSave.setOnClickListener(mCallback26);
            this.tvTime.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.layoutEmojiHead.setVisibility(layoutEmojiHeadVisibility);
        }
        // For example, a bean with an empty objectId hides tvDel and still shows its formatted
        // time.
        if ((dirtyFlags & 0x401L) != 0) {
            this.tvDel.setVisibility(tvDelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanDate);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.module.cloud.view.AddDiaryActivity click = mClick;


        // The sourceId comes from the listener built with the same id in the constructor; with a
        // null handler the click does nothing.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onClickDel();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onClickTime();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onClickEmoji();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onClickSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
