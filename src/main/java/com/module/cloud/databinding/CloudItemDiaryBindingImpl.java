/*
 * Pushes a DiaryBean, a search key and a url into the diary row's views. Each setter stores its
 * value, ORs its bit into mDirtyFlags under the object lock and requests a rebind. Property
 * changes on the observed bean arrive through onFieldChange and set finer bits. executeBindings
 * then takes and clears the flags, recomputes only the values whose masks match, and writes only
 * those views. The 0x40 bit set by invalidateAll matches every mask, so the first pass writes
 * everything.
 */
package com.module.cloud.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.app.utils.BindingAdapterUtils;
import com.module.app.utils.CommonAppUtils;
import com.module.app.utils.TimeUtils;
import com.module.base.widget.skin.s.layout.SConstraintLayout;
import com.module.cloud.BR;

public class CloudItemDiaryBindingImpl extends CloudItemDiaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-mapped views, mapBindings fills the array from the layout's
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final SConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    public CloudItemDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root SConstraintLayout and indices 1 to 7 are the seven
        // child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CloudItemDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the bean; the indices follow the
        // layout's tag order, so tvTime is index 7 and recyclerview is index 6.
        super(bindingComponent, root, 1
            , (com.module.base.widget.recyclerview.RecyclerViewAlpha) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.module.base.widget.skin.s.layout.SConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        this.tvDay.setTag(null);
        this.tvIntro.setTag(null);
        this.tvMonth.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        // Forces a full first bind so the views show values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 is included in every mask in executeBindings, so
                // all views are rewritten and setMaxLines runs.
                mDirtyFlags = 0x40L;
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
        // An id this layout does not declare returns false so the caller can tell nothing was
        // applied; a value of the wrong type throws ClassCastException at the cast.
        if (BR.key == variableId) {
            setKey((String) variable);
        }
        else if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.module.cloud.bean.DiaryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKey(@Nullable String Key) {
        this.mKey = Key;
        synchronized(this) {
            // 0x2 reaches only the 0x4b mask. Example: after setKey("abc"), executeBindings passes
            // 0x7b and 0x4b but fails 0x44, 0x61, 0x41, 0x49 and 0x51, so only tvName's text is
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // 0x4 matches only the 0x44 mask, so a new url changes nothing but recyclerview's
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.module.cloud.bean.DiaryBean Bean) {
        // Moves observer slot 0 to the new bean, so its later property changes arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 is part of every bean-dependent mask, so a new bean refreshes all views derived
            // from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.module.cloud.bean.DiaryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.module.cloud.bean.DiaryBean Bean, int fieldId) {
        // Each property id maps to the bit of the views that read it, and _all behaves like a new
        // bean. Returning true makes the base class schedule a rebind; an unlisted property
        // returns false and causes none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title2) {
            synchronized(this) {
                    // 0x8 feeds masks 0x4b and 0x49, which cover the title's highlighted text and
                    // its visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.content2) {
            synchronized(this) {
                    // 0x10 feeds only mask 0x51, which rewrites tvIntro's text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    // 0x20 feeds only mask 0x61, which sets tvIntro's visibility from getContent;
                    // tvIntro's text comes from getContent2.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and a new rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so every view in this pass uses the same values.
        java.lang.String key = mKey;
        java.lang.String url = mUrl;
        com.module.cloud.bean.DiaryBean bean = mBean;
        java.lang.String beanContent = null;
        // These defaults stand when bean is null: time 0 is still formatted and compared. The
        // strings stay null, which TextUtils.isEmpty treats as empty, so tvName and tvIntro are
        // hidden.
        long beanTime = 0L;
        java.lang.String beanTimeYy = null;
        int beanContentEmptyViewGone = 0;
        int urlEmptyViewGone = 0;
        int beanTimeIsSameYearTvYearAndroidVisibilityGone = 0;
        boolean beanContentIsEmpty = false;
        java.lang.String beanTimeHhMm = null;
        boolean beanTimeIsSameYear = false;
        SpannableString beanTitleHighlightTipsTextTvNameAndroidTextKey = null;
        java.lang.String beanTimeMm = null;
        boolean beanTitleIsEmpty = false;
        int beanTitleEmptyViewGone = 0;
        java.lang.String beanTitle2 = null;
        java.lang.String beanTimeDd = null;
        java.lang.String beanContent2 = null;
        boolean urlIsEmpty = false;

        // Example: a url of null or "" gives GONE; any other url gives VISIBLE.
        if ((dirtyFlags & 0x44L) != 0) {
            urlIsEmpty = TextUtils.isEmpty(url);
            if (urlIsEmpty) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            urlEmptyViewGone = urlIsEmpty ? View.GONE : View.VISIBLE;
        }
        // 0x7b is the union of the bean bits, key and 0x40, so a change to url alone skips this
        // whole block.
        if ((dirtyFlags & 0x7bL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (bean != null) {
                    beanContent = bean.getContent();
                }
                beanContentIsEmpty = TextUtils.isEmpty(beanContent);
                if (beanContentIsEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                beanContentEmptyViewGone = beanContentIsEmpty ? View.GONE : View.VISIBLE;
            }
            // The four date strings and the same-year test all come from getTime, so they are
            // recomputed together. The year test uses the clock at bind time and is not redone
            // until the row is rebound.
            if ((dirtyFlags & 0x41L) != 0) {
                if (bean != null) {
                    beanTime = bean.getTime();
                }
                beanTimeMm = TimeUtils.getDate(beanTime, "M\u6708");
                beanTimeHhMm = TimeUtils.getDate(beanTime, "HH:mm");
                beanTimeYy = TimeUtils.getDate(beanTime, " yy\u5e74");
                beanTimeIsSameYear = TimeUtils.isSameYear(beanTime, System.currentTimeMillis());
                beanTimeDd = TimeUtils.getDate(beanTime, "dd.");
                if (beanTimeIsSameYear) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                // the year is only shown for entries outside the current year
                beanTimeIsSameYearTvYearAndroidVisibilityGone = beanTimeIsSameYear ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x4bL) != 0) {
                if (bean != null) {
                    beanTitle2 = bean.getTitle2();
                }
                // Runs when the title or the key changes; the resulting SpannableString is written
                // to tvName below.
                beanTitleHighlightTipsTextTvNameAndroidTextKey = CommonAppUtils.highlightTipsText(beanTitle2, key);
                // Visibility depends on the title alone, so a change to the key alone skips this
                // nested block.
                if ((dirtyFlags & 0x49L) != 0) {
                    beanTitleIsEmpty = TextUtils.isEmpty(beanTitle2);
                    if (beanTitleIsEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                    beanTitleEmptyViewGone = beanTitleIsEmpty ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (bean != null) {
                    beanContent2 = bean.getContent2();
                }
            }
        }
        // Views are written only after all values are computed, each guarded by the same mask that
        // produced its value.
        if ((dirtyFlags & 0x44L) != 0) {
            this.recyclerview.setVisibility(urlEmptyViewGone);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, beanTimeDd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, beanTimeMm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanTimeHhMm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, beanTimeYy);
            this.tvYear.setVisibility(beanTimeIsSameYearTvYearAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            com.module.app.utils.BindingAdapterUtils.setSpannable(this.tvIntro, beanContent2);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only bit 0x40 leads here, so the two-line limit is set on a full bind and not on
            // data changes.
            this.tvIntro.setMaxLines(2);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.tvIntro.setVisibility(beanContentEmptyViewGone);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            BindingAdapterUtils.setSpannable2(this.tvName, beanTitleHighlightTipsTextTvNameAndroidTextKey);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.tvName.setVisibility(beanTitleEmptyViewGone);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): key
        flag 2 (0x4L): url
        flag 3 (0x8L): bean.title2
        flag 4 (0x10L): bean.content2
        flag 5 (0x20L): bean.content
        flag 6 (0x40L): null
        flag 7 (0x80L): bean.content empty ? GONE : VISIBLE (false)
        flag 8 (0x100L): bean.content empty ? GONE : VISIBLE (true)
        flag 9 (0x200L): bean.title2 empty ? GONE : VISIBLE (false)
        flag 10 (0x400L): bean.title2 empty ? GONE : VISIBLE (true)
        flag 11 (0x800L): same year ? GONE : VISIBLE (false)
        flag 12 (0x1000L): same year ? GONE : VISIBLE (true)
        flag 13 (0x2000L): url empty ? GONE : VISIBLE (false)
        flag 14 (0x4000L): url empty ? GONE : VISIBLE (true)
    flag mapping end*/
}
