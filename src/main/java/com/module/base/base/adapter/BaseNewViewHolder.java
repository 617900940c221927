/*
 * Holds one data item of type T for a list row, acts as its own LifecycleOwner, and can fade in
 * chosen child views when the row appears. setAdapter stores the adapter and then runs initView.
 * setData moves the lifecycle to CREATED, attach raises it to RESUMED and may start the fade
 * animations, and detach lowers it back to CREATED through ON_STOP. Recycling destroys the
 * lifecycle, and the next setData builds a fresh registry. Click and long-click wiring forwards to
 * the adapter's item-other listeners with header-adjusted positions.
 */
package com.module.base.base.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNewViewHolder<T> extends com.chad.library.adapter.base.BaseViewHolder implements LifecycleOwner, LifecycleObserver {

    public Context context;
    private BaseNewAdapter adapter;

    /**
     * Only the View constructor creates this registry. The layout constructor leaves it null, so
     * every guarded lifecycle call below does nothing for such holders.
     */
    public LifecycleRegistry lifecycleRegistry;
    /**
     * Views to fade in on attach, filled by the addShowAmin methods. It stays null until the first
     * add, which the attach and recycle paths check for.
     */
    private List<View> showAminView;
    private T t;
    //是否回收过
    public boolean isViewRecycled;

    public BaseNewViewHolder(@NonNull View view) {
        super(view);
        lifecycleRegistry = new LifecycleRegistry(this);
    }

    public BaseNewViewHolder(@NonNull ViewGroup viewGroup, @LayoutRes int resId) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(resId, viewGroup, false));
    }

    public void setData(T t) {
        this.t = t;
        if(lifecycleRegistry != null) {
            //每次更新数据 都是onCreat 的状态
            if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
                // A registry that was destroyed on recycle is replaced rather than raised again.
                // Observers added to the old one are not carried over to the new one.
                this.lifecycleRegistry = new LifecycleRegistry(this);
            }
            // Each bind sets the state to CREATED, even when the holder was RESUMED; the next
            // attach raises it again.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
    }

    /**
     * The listener is set only when the adapter already has mOnItemOtherClickListener, so it must
     * be registered before this runs. A click reports the header-adjusted position, and a missing
     * view id just returns this.
     */
    @Override
    public com.chad.library.adapter.base.BaseViewHolder addOnClickListener(final int viewId) {
        final View view = getView(viewId);
        if (view == null) {
            return this;
        }
        if (!view.isClickable()) {
            view.setClickable(true);
        }
        if (adapter.mOnItemOtherClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.setOnItemOtherClick(view, getCurPosition());
                }
            });
        }
        return this;
    }

    @Override
    public com.chad.library.adapter.base.BaseViewHolder addOnLongClickListener(@IdRes final int viewId) {
        try {
            // Exceptions from the library's own long-click wiring are swallowed so the adapter
            // hook below is still installed.
            super.addOnLongClickListener(viewId);
        } catch (Exception e) {

        }
        final View view = getView(viewId);
        if (view == null) {
            return this;
        }
        if (!view.isClickable()) {
            view.setClickable(true);
        }
        if (adapter.mOnItemOtherLongClickListener != null) {
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The adapter's return value decides whether the long press is consumed.
                    return adapter.setOnItemOtherLongClick(view, getCurPosition());
                }
            });
        }
        return this;
    }

    public void addShowAminIdRes(int... viewId) {
        if (viewId == null) {
            return;
        }
        // Each id is looked up in itemView, and an id that is not found adds a null entry as is.
        View[] views = new View[viewId.length];
        for (int i = 0; i < viewId.length; i++) {
            views[i] = itemView.findViewById(viewId[i]);
        }
        addShowAminView(views);
    }

    public void addShowAminView(View... view) {
        if (view == null) {
            return;
        }
        if (showAminView == null) {
            showAminView = new ArrayList<>();
        }
        for (int i = 0; i < view.length; i++) {
            showAminView.add(view[i]);
        }
    }

    public BaseNewAdapter getAdapter() {
        return adapter;
    }

    public int getCurPosition() {
        // Header rows are subtracted so the result indexes the data list. For example, layout
        // position 5 with 2 headers gives 3, and positions 0 and 1, which are inside the headers,
        // both give 0.
        if (getLayoutPosition() >= adapter.getHeaderLayoutCount()) {
            return getLayoutPosition() - adapter.getHeaderLayoutCount();
        } else {
            return 0;
        }
    }

    public T getData() {
        return t;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Raw layout position including header rows, unlike getCurPosition.
     */
    public int getRealPosition() {
        return getLayoutPosition();
    }

    public AnimatorSet getShowAnimators(View view) {
        // Fades alpha from 0 to 1 over 1000 ms; the overshoot interpolator with tension 0.5 runs
        // the curve slightly past the end value before it settles.
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animatorSet.play(fadeIn);
        animatorSet.setDuration(1000);  //动画时间
        animatorSet.setInterpolator(new OvershootInterpolator(0.5f));  //动画效果
        return animatorSet;
    }

    /**
     * Runs from setAdapter after the adapter is stored, so overrides can already use getAdapter().
     */
    @CallSuper
    public void initView() {

    }

    @CallSuper
    public void onViewAttachedToWindow() {
        // The adapter is notified on every attach, before any animation check.
        getAdapter().onViewIdleFirstWindow(this, true);
        if (showAminView != null && !showAminView.isEmpty() && getAdapter() != null) {
            //显示view 的动画
            if (getAdapter().isShowAmin(getCurPosition())) {
                //刷新的时候  不显示动画
                if (!getAdapter().isRefresh() || getAdapter().getFirstVisibleItem() >= 2 || getAdapter().isFirstRefresh()) {
                    // Runs only when the adapter allows animation for this position and either no
                    // refresh is in progress, the first visible item is at least 2, or this is the
                    // first refresh. The position is then marked true in the adapter.
                    getAdapter().setShowAmin(getCurPosition(), true);
                    for (View view : showAminView) {
                        getShowAnimators(view).start();
                    }
                }
            }
        }
        if (lifecycleRegistry != null) {
            // Attach raises the lifecycle to RESUMED, dispatching ON_START and ON_RESUME to
            // observers.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    @CallSuper
    public void onViewDetachedFromWindow() {
        if (lifecycleRegistry != null) {
            // ON_STOP moves a resumed lifecycle back to CREATED, dispatching ON_PAUSE and ON_STOP.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @CallSuper
    public void onViewIdleFirstWindow() {

    }

    @CallSuper
    public void onViewRecycled() {
        isViewRecycled = true;
        if (showAminView != null && !showAminView.isEmpty() && getAdapter() != null) {
            // Passes false for this position, undoing the true set on attach.
            getAdapter().setShowAmin(getCurPosition(), false);
        }
        // Only a lifecycle that was bound at least once is destroyed; one still INITIALIZED is
        // left as it is.
        if (lifecycleRegistry != null && lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    /**
     * Accepts the wider BaseDiscardAdapter but stores it only if it is a BaseNewAdapter, otherwise
     * the previous adapter stays. initView runs either way.
     */
    public com.chad.library.adapter.base.BaseViewHolder setAdapter(BaseDiscardAdapter adapter) {
        if (adapter instanceof BaseNewAdapter) {
            this.adapter = ((BaseNewAdapter) adapter);
        }
        initView();
        return this;
    }

    /**
     * 绑定数据。
     *
     * @param t      数据
     * @param curPos position
     */
    public abstract void convert(@NonNull final T t, int curPos);
}
