/*
 * Fills the diary timeline item from a DiaryBean and a Long time. Date and time labels come from
 * time: day, month, clock time, weekday and year, with the year hidden when it matches the current
 * year. The name and intro texts and their visibility come from bean.title2, bean.content2 and
 * bean.content. Setters and observed bean properties each set a bit in mDirtyFlags.
 * executeBindings takes a snapshot of those bits and recomputes only the groups whose mask
 * intersects it. Bit 0x20 is the full-refresh bit, and every mask includes it.
 */
package com.module.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.cloud.BR;
import com.module.cloud.R;
import com.module.cloud.bean.DiaryBean;

public class CloudItemHomeTimeBindingImpl extends CloudItemHomeTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // barrier and recyclerview have no binding expressions, so they are found by id. They take
        // slots 8 and 9 after the root (0) and the seven tagged text views (1 to 7).
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CloudItemHomeTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped. The private constructor reads them as tvDay 1, tvMonth 2, tvWeek
        // 3, tvYear 4, tvName 5, tvIntro 6, tvTime 7, barrier 8, recyclerview 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CloudItemHomeTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only views that carry binding expressions have their tags cleared. The barrier and the
        // RecyclerView are left as found.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        this.tvIntro.setTag(null);
        this.tvMonth.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvWeek.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x20 alone. That is enough, because all masks (0x3d,
                // 0x31, 0x25, 0x29, 0x22) contain 0x20.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only bean and time. Any other id returns false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((DiaryBean) variable);
        }
        else if (BR.time == variableId) {
            setTime((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable DiaryBean Bean) {
        // Observes the new bean in slot 0, so that its property notifications are routed to
        // onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setTime(@Nullable Long Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((DiaryBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each bean notification to its own bit: whole object 0x1, title2 0x4, content2 0x8,
     * content 0x10. For example, a content notification sets only 0x10, which reruns the 0x31
     * block (tvIntro visibility) and leaves the name and time views untouched. Any other property
     * returns false and does not rebind.
     */
    private boolean onChangeBean(DiaryBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.content2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a change that arrives during
            // binding sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle2 = null;
        boolean beanContentJavaLangStringIsEmptyContent = false;
        java.lang.String beanContent = null;
        boolean TimeUtilsIsSameYearTimeSystemCurrentTimeMillisTrue = false;
        java.lang.String TimeUtilsGetWeekStrTimeVALUE = null;
        java.lang.String TimeUtilsGetDateJavaLangTimeUtilsGetDateLongValue = null;
        int tvNameBeanTitle2JavaLangStringIsEmptyBeanTitle2AndroidVISIBLEViewGONE = 0;
        java.lang.String beanContent2 = null;
        com.module.cloud.bean.DiaryBean bean = mBean;
        int tvIntroBeanContentJavaLangStringIsEmptyBeanContentAndroidVISIBLEViewGONE = 0;
        java.lang.Long time = mTime;
        boolean beanTitle2JavaLangStringIsEmptyBeanTitle2 = false;
        java.lang.String TimeUtilsGetDateJavaLangTimeUtilsGetDateLongValue1 = null;
        java.lang.String TimeUtilsGetDateJavaLangTimeUtilsGetDateLongValue2 = null;
        java.lang.String TimeUtilsGetDateJavaLangTimeUtilsGetDateLongValue3 = null;
        int tvYearTimeSystemCurrentTimeMillisAndroidVISIBLEViewGONE = 0;

        // 0x3d covers every bean-derived group (0x1, 0x4, 0x8, 0x10) plus full refresh, so the
        // three nested checks run only when something about the bean may have changed.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read bean.content
                    beanContent = bean != null ? bean.getContent() : null;


                    beanContentJavaLangStringIsEmptyContent = android.text.TextUtils.isEmpty(beanContent);
                if((dirtyFlags & 0x31L) != 0) {
                        if(beanContentJavaLangStringIsEmptyContent) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                }


                    // read (TextUtils.isEmpty(bean.content)) ? (View.GONE) : (View.VISIBLE)
                    tvIntroBeanContentJavaLangStringIsEmptyBeanContentAndroidVISIBLEViewGONE = ((beanContentJavaLangStringIsEmptyContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x25 is the bean bit, the title2 bit and full refresh. tvName is GONE when title2 is
            // null or empty and VISIBLE otherwise.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read bean.title2
                    beanTitle2 = (bean != null) ? bean.getTitle2() : null;


                    beanTitle2JavaLangStringIsEmptyBeanTitle2 = android.text.TextUtils.isEmpty(beanTitle2);
                if((dirtyFlags & 0x25L) != 0) {
                        if(beanTitle2JavaLangStringIsEmptyBeanTitle2) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                }


                    // read (TextUtils.isEmpty(bean.title2)) ? (View.GONE) : (View.VISIBLE)
                    tvNameBeanTitle2JavaLangStringIsEmptyBeanTitle2AndroidVISIBLEViewGONE = ((beanTitle2JavaLangStringIsEmptyBeanTitle2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // content2 supplies tvIntro's text, while tvIntro's visibility follows bean.content.
            // With content "" and content2 "x", tvIntro holds "x" but stays GONE.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read bean.content2
                    beanContent2 = (bean != null) ? bean.getContent2() : null;


            }
        }
        if ((dirtyFlags & 0x22L) != 0) {



                // read time.longValue()
                long timeVALUE = ViewDataBinding.safeUnbox(time);
                // read TimeUtils.getDate(time.longValue(), "HH:mm")
                TimeUtilsGetDateJavaLangTimeUtilsGetDateLongValue = com.module.app.utils.TimeUtils.getDate(timeVALUE, "HH:mm");
                // read TimeUtils.getWeekStr(time.longValue())
                TimeUtilsGetWeekStrTimeVALUE = com.module.app.utils.TimeUtils.getWeekStr(timeVALUE);
                // read TimeUtils.getDate(time.longValue(), "yyyy\u5e74")
                TimeUtilsGetDateJavaLangTimeUtilsGetDateLongValue1 = com.module.app.utils.TimeUtils.getDate(timeVALUE, "yyyy\u5e74");
                // read TimeUtils.getDate(time.longValue(), "M\u6708")
                TimeUtilsGetDateJavaLangTimeUtilsGetDateLongValue2 = com.module.app.utils.TimeUtils.getDate(timeVALUE, "M\u6708");
                // read TimeUtils.getDate(time.longValue(), "d")
                TimeUtilsGetDateJavaLangTimeUtilsGetDateLongValue3 = com.module.app.utils.TimeUtils.getDate(timeVALUE, "d");
                // read TimeUtils.isSameYear(time.longValue(), System.currentTimeMillis())
                TimeUtilsIsSameYearTimeSystemCurrentTimeMillisTrue = com.module.app.utils.TimeUtils.isSameYear(timeVALUE, java.lang.System.currentTimeMillis());
            if((dirtyFlags & 0x22L) != 0) {
                if(TimeUtilsIsSameYearTimeSystemCurrentTimeMillisTrue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read TimeUtils.isSameYear(time.longValue(), System.currentTimeMillis()) ? View.INVISIBLE : View.VISIBLE
                tvYearTimeSystemCurrentTimeMillisAndroidVISIBLEViewGONE = ((TimeUtilsIsSameYearTimeSystemCurrentTimeMillisTrue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // All five date labels and tvYear's visibility depend only on time (mask 0x22), so a
            // bean change never rewrites them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, TimeUtilsGetDateJavaLangTimeUtilsGetDateLongValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, TimeUtilsGetDateJavaLangTimeUtilsGetDateLongValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, TimeUtilsGetDateJavaLangTimeUtilsGetDateLongValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, TimeUtilsGetWeekStrTimeVALUE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, TimeUtilsGetDateJavaLangTimeUtilsGetDateLongValue1);
            this.tvYear.setVisibility(tvYearTimeSystemCurrentTimeMillisAndroidVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // tvIntro's text goes through BindingAdapterUtils.setSpannable rather than setText. It
            // reruns on content2 or bean changes (0x29).
            com.module.app.utils.BindingAdapterUtils.setSpannable(this.tvIntro, beanContent2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvIntro.setVisibility(tvIntroBeanContentJavaLangStringIsEmptyBeanContentAndroidVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // tvName's text and visibility are updated together, because both derive from title2
            // under mask 0x25.
            com.module.app.utils.BindingAdapterUtils.setSpannable(this.tvName, beanTitle2);
            this.tvName.setVisibility(tvNameBeanTitle2JavaLangStringIsEmptyBeanTitle2AndroidVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): time
        flag 2 (0x4L): bean.title2
        flag 3 (0x8L): bean.content2
        flag 4 (0x10L): bean.content
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(bean.content) (false)
        flag 7 (0x80L): TextUtils.isEmpty(bean.content) (true)
        flag 8 (0x100L): TextUtils.isEmpty(bean.title2) (false)
        flag 9 (0x200L): TextUtils.isEmpty(bean.title2) (true)
        flag 10 (0x400L): TimeUtils.isSameYear(time.longValue(), System.currentTimeMillis()) (false)
        flag 11 (0x800L): TimeUtils.isSameYear(time.longValue(), System.currentTimeMillis()) (true)
    flag mapping end*/
}
