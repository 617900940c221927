/*
 * Declares the view handles and two bindable variables for the calculator variant of the lock
 * screen, plus static factories that inflate or bind R.layout.app_fragment_lock_calculator. The
 * constructor only stores the views it is handed. Storing a CalculatorPop or LockViewModel is left
 * to the abstract setClick and setVm, which a concrete subclass must supply. Callers normally
 * obtain an instance through inflate or bind, which hand the layout to ViewDataBinding and return
 * it typed as this class.
 */
package com.module.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.app.R;
import com.module.app.lock.CalculatorPop;
import com.module.app.lock.LockViewModel;
import com.module.base.widget.skin.s.SImageView;
import com.module.base.widget.skin.s.STextView;

public abstract class AppFragmentLockCalculatorBinding extends ViewDataBinding {
    /**
     * Each key is a FrameLayout container paired with an STextView label of the same suffix; the
     * negative key pairs with the SImageView ivNegative instead of a label.
     */
    @NonNull
    public final SImageView ivNegative;
    @NonNull
    public final FrameLayout layout0;
    @NonNull
    public final FrameLayout layout1;
    @NonNull
    public final FrameLayout layout2;
    @NonNull
    public final FrameLayout layout3;
    @NonNull
    public final FrameLayout layout4;
    @NonNull
    public final FrameLayout layout5;
    @NonNull
    public final FrameLayout layout6;
    @NonNull
    public final FrameLayout layout7;
    @NonNull
    public final FrameLayout layout8;
    @NonNull
    public final FrameLayout layout9;
    @NonNull
    public final FrameLayout layoutAdd;
    @NonNull
    public final FrameLayout layoutDel;
    @NonNull
    public final FrameLayout layoutDivision;
    @NonNull
    public final FrameLayout layoutEqual;
    @NonNull
    public final FrameLayout layoutMultiply;
    @NonNull
    public final FrameLayout layoutNegative;
    @NonNull
    public final FrameLayout layoutPercent;
    @NonNull
    public final FrameLayout layoutReduce;
    @NonNull
    public final FrameLayout layoutSpot;
    @NonNull
    public final STextView tv0;
    @NonNull
    public final STextView tv1;
    @NonNull
    public final STextView tv2;
    @NonNull
    public final STextView tv3;
    @NonNull
    public final STextView tv4;
    @NonNull
    public final STextView tv5;
    @NonNull
    public final STextView tv6;
    @NonNull
    public final STextView tv7;
    @NonNull
    public final STextView tv8;
    @NonNull
    public final STextView tv9;
    @NonNull
    public final STextView tvAdd;
    @NonNull
    public final STextView tvDel;
    @NonNull
    public final STextView tvDivision;
    @NonNull
    public final STextView tvEqual;
    @NonNull
    public final STextView tvMultiply;
    @NonNull
    public final STextView tvPercent;
    @NonNull
    public final STextView tvReduce;
    @NonNull
    public final STextView tvSpot;
    /**
     * The only plain AppCompatTextView among the view fields; all other labels are STextView.
     */
    @NonNull
    public final AppCompatTextView tvText;
    @Bindable
    public CalculatorPop mClick;
    @Bindable
    public LockViewModel mVm;

    /**
     * Takes every view by position, and many parameters share a type, so swapping two arguments
     * still compiles but wires the wrong view; _localFieldCount goes to ViewDataBinding unchanged.
     */
    public AppFragmentLockCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SImageView ivNegative, FrameLayout layout0, FrameLayout layout1, FrameLayout layout2, FrameLayout layout3,
        FrameLayout layout4, FrameLayout layout5, FrameLayout layout6, FrameLayout layout7, FrameLayout layout8,
        FrameLayout layout9, FrameLayout layoutAdd, FrameLayout layoutDel, FrameLayout layoutDivision,
        FrameLayout layoutEqual, FrameLayout layoutMultiply, FrameLayout layoutNegative, FrameLayout layoutPercent,
        FrameLayout layoutReduce, FrameLayout layoutSpot, STextView tv0, STextView tv1, STextView tv2, STextView tv3,
        STextView tv4, STextView tv5, STextView tv6, STextView tv7, STextView tv8, STextView tv9, STextView tvAdd,
        STextView tvDel, STextView tvDivision, STextView tvEqual, STextView tvMultiply, STextView tvPercent,
        STextView tvReduce, STextView tvSpot, AppCompatTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNegative = ivNegative;
        this.layout0 = layout0;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.layout8 = layout8;
        this.layout9 = layout9;
        this.layoutAdd = layoutAdd;
        this.layoutDel = layoutDel;
        this.layoutDivision = layoutDivision;
        this.layoutEqual = layoutEqual;
        this.layoutMultiply = layoutMultiply;
        this.layoutNegative = layoutNegative;
        this.layoutPercent = layoutPercent;
        this.layoutReduce = layoutReduce;
        this.layoutSpot = layoutSpot;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvAdd = tvAdd;
        this.tvDel = tvDel;
        this.tvDivision = tvDivision;
        this.tvEqual = tvEqual;
        this.tvMultiply = tvMultiply;
        this.tvPercent = tvPercent;
        this.tvReduce = tvReduce;
        this.tvSpot = tvSpot;
        this.tvText = tvText;
    }

    /**
     * Abstract, so the concrete binding decides how storing a new CalculatorPop schedules a
     * rebind.
     */
    public abstract void setClick(@Nullable CalculatorPop click);

    @Nullable
    public CalculatorPop getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable LockViewModel vm);

    @Nullable
    public LockViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent; root may be null, and attachToRoot has the usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static AppFragmentLockCalculatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is unattached and its XML layout params are
     * not resolved against any container.
     */
    @NonNull
    public static AppFragmentLockCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated app_fragment_lock_calculator layout; the default
     * component is used.
     */
    public static AppFragmentLockCalculatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflate overloads all end here; inflateInternal inflates the calculator layout and
     * returns its binding typed as this class.
     */
    @Deprecated
    @NonNull
    public static AppFragmentLockCalculatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppFragmentLockCalculatorBinding>inflateInternal(inflater, R.layout.app_fragment_lock_calculator, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static AppFragmentLockCalculatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AppFragmentLockCalculatorBinding>inflateInternal(inflater, R.layout.app_fragment_lock_calculator, null, false, component);
    }

    /**
     * The cast holds only if the binding produced for R.layout.app_fragment_lock_calculator is a
     * subclass of this type.
     */
    @Deprecated
    public static AppFragmentLockCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppFragmentLockCalculatorBinding)bind(component, view, R.layout.app_fragment_lock_calculator);
    }
}
