/*
 * A SwipeRefreshLayout behind RefreshLayoutProxy that, with nested handling on, blocks its
 * parent's horizontal scrolling while the user drags down. Interception records the touch-down
 * point, and a downward move past 10 px that is more vertical than horizontal disables the parent
 * and sets isMoveSpinner. The parent is re-enabled on the next ACTION_UP seen here or when
 * refreshing is set to false. onNestRecyclerview ties the enabled state to the list's scroll
 * position.
 */
package com.module.base.base.adapter.proxy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.base.utils.ParentDisableUtils;

public class RefreshLayout extends SwipeRefreshLayout implements RefreshLayoutProxy {
    /**
     * Set by a downward drag past the threshold; tells the release paths that the parent must be
     * re-enabled.
     */
    public boolean isMoveSpinner;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, or -1 until one arrives.
     */
    private int lastX = -1;
    private int lastY = -1;
    private boolean isNestDeal;//是否嵌套处理了

    public RefreshLayout(@NonNull Context context) {
        super(context);
    }

    public RefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isEnabled() && isNestDeal) {
            //判断一下 touch 的x y
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    int dx = Math.abs((int) ev.getRawX() - lastX);
                    int dy = Math.abs((int) ev.getRawY() - lastY);
                    // Only downward movement counts. For example, down at y=100 and a move to
                    // y=115 gives 15 > 10, so isMoveSpinner is set. A move with dx=30 and dy=15
                    // still leaves the parent enabled, because dy must exceed dx.
                    if (ev.getRawY() - lastY > 10) {
                        isMoveSpinner = true;
                        if (dy > dx) {
                            setDisable(true);
                        }
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    //在快速划动 可能会出现有的时候有 有的时候又没有。
                    lastX = (int) ev.getRawX();
                    lastY = (int) ev.getRawY();
                    break;
            }
            // The tracking never intercepts by itself; both branches defer to normal swipe
            // handling.
            return super.onInterceptTouchEvent(ev);
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public int getDurationToCloseHeader() {
        return 0;
    }

    @Override
    public void onNestRecyclerview(RecyclerView recyclerview) {
        if (recyclerview == null) {
            return;
        }
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Refresh is disabled as soon as scrolling starts. It is re-enabled only when the
                // list settles with no room to scroll upward, that is at the top.
                setDisableRefresh(true);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(-1)) {
                        setDisableRefresh(false);
                    } else {
                        recyclerView.canScrollVertically(1);
                    }
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                // Restores the parent once the drag that disabled it ends.
                if (isMoveSpinner) {
                    isMoveSpinner = false;
                    setDisable(false);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void refreshComplete(boolean isRefresh) {
        // isRefresh is ignored; completion just stops the spinner.
        setRefreshing(false);
    }

    public void setDisable(boolean disable) {
        ParentDisableUtils.setHorizontalParentDisable(getParent(), disable);
    }

    /**
     * Load-more, no-more-data and over-scroll have no effect on this layout.
     */
    @Override
    public void setDisableLoadMore(boolean disableLoadMore) {

    }

    @Override
    public void setDisableRefresh(boolean disableRefresh) {
        // Disabling refresh disables the whole layout, which also turns off the tracking in
        // onInterceptTouchEvent because that method checks isEnabled.
        setEnabled(!disableRefresh);
    }

    @Override
    public void setEnableNoMoreData(boolean enableNoMoreData) {

    }

    @Override
    public void setEnableOverScroll(boolean enableOverScroll) {

    }

    public void setNestDeal(boolean isNestDeal) {
        this.isNestDeal = isNestDeal;
    }

    @Override
    public void setOnRefreshListener(RefreshLayoutProxy.OnRefreshListener onRefreshListener) {
        // The proxy listener is wrapped in the platform listener; a null listener makes a refresh
        // do nothing.
        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshListener != null) {
                    onRefreshListener.onRefreshing();
                }
            }
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        // Ending a refresh also releases the parent in case no ACTION_UP reached onTouchEvent.
        if(!refreshing){
            if (isMoveSpinner) {
                isMoveSpinner = false;
                setDisable(false);
            }
        }
    }
}
