/*
 * Paging-aware RecyclerView adapter base that ties a RefreshLayoutProxy and load-more requests to
 * one OnRefreshPageListener and forwards holder lifecycle events. A pull or autoRefresh resets
 * page_no to startPage and asks the listener with isRefresh true, while a load-more request asks
 * with false. setNewData and addData then advance page_no, so it names the next page to fetch.
 * Subclasses build holders in onCreateNewViewHolder, and a FragmentActivity parent's ON_DESTROY
 * runs destroy. Attach, detach, recycle and the first visible row after scrolling stops reach the
 * holder, then the optional RecyclerListener.
 */
package com.module.base.base.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.module.base.base.adapter.proxy.RefreshLayoutProxy;
import com.module.base.bus.RecycledViewScrollStateBus;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseNewAdapter<T> extends BaseDiscardAdapter<T, BaseNewViewHolder> {
    /**
     * 起始页
     */
    public int startPage = 0;
    /**
     * 当前页数
     */
    public int page_no = 0;
    public int page_size = 10;
    /**
     * Main-looper handler that delivers MSG_FIRST_WINDOW and runs the delayed refresh-layout
     * tasks; destroy removes everything still pending on it.
     */
    private Handler handler;
    private RefreshLayoutProxy refreshLayout;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    public OnItemOtherClickListener mOnItemOtherClickListener;
    public OnItemOtherLongClickListener mOnItemOtherLongClickListener;
    public RecyclerListener mRecyclerListener;
    public boolean isScroll;
    /**
     * Adapter position of the first bound holder that is not an EmptyHolder. It stays -1 until
     * then and is set only once, in convert.
     */
    private int realFirstPosition = -1;
    /**
     * True after construction and after each setNewData, which lets one delayed first-window
     * notice be posted; any first-window call clears it.
     */
    public boolean onViewIdleFirstWindow = true;
    private boolean isRefresh;
    /**
     * Context of the first parent a holder was created in; it is set once and handed to every
     * holder.
     */
    private Context context;
    private int refreshCount;
    private boolean isFirstRefresh;

    /**
     * Set by setAdapterNoData; changes what loadMoreEnd passes to the base class and whether it
     * touches the refresh layout.
     */
    private boolean isAdapterNoData;

    /**
     * Per-position animation flags keyed by the position callers pass, written by setShowAmin and
     * read by isShowAmin.
     */
    public Map<Integer, Boolean> map_animate;

    public BaseNewAdapter() {
        super(null);
        // Messages are handled on the main thread. Only MSG_FIRST_WINDOW is acted on, and its obj
        // must be the holder posted by onViewIdleFirstWindow.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == MSG_FIRST_WINDOW) {
                    onViewIdleFirstWindow((BaseNewViewHolder) msg.obj);
                }
            }
        };
        map_animate = new HashMap<>();
    }

    /**
     * For a StaggeredGridLayoutManager, returns {first, last}. first is the first span's first
     * visible position; last is the largest last visible position over all spans, so spans
     * reporting 9 and 8 give 9. Any other manager gives null. A bound RecyclerView is required.
     */
    private int[] getOutRange() {
        RecyclerView.LayoutManager manager = getRecyclerView().getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            int[] ints = new int[2];
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) manager;
            int[] first = new int[layoutManager.getSpanCount()];
            ints[0] = layoutManager.findFirstVisibleItemPositions(first)[0];
            int[] last = new int[layoutManager.getSpanCount()];
            layoutManager.findLastVisibleItemPositions(last);
            Arrays.sort(last);
            ints[1] = last[layoutManager.getSpanCount() - 1];
            return ints;
        }
        return null;
    }

    /**
     * 加载更多
     */
    private void onLoadPage() {
        // Load-more fetches a follow-up page, so the refresh flag is cleared and page_no is not
        // reset before the listener is asked.
        setRefresh(false);
        if (listener != null)
            listener.onLoadPage(false, false);
    }

    private OnRefreshPageListener listener;

    /**
     * isUser is true when the refresh layout triggers this and false for autoRefresh. The page is
     * reset only when a listener exists, just before it is asked for the first page.
     */
    private void onRefreshing(boolean isUser) {
        setRefresh(true);
        if (listener != null) {
            resetPage();
            listener.onLoadPage(isUser, true);
        }
    }

    public interface OnRefreshPageListener {
        void onLoadPage(boolean isUser, boolean isRefresh);
    }

    @Override
    public void addData(@NonNull Collection<? extends T> newData) {
        super.addData(newData);
        // Each appended page moves page_no on. With startPage 1: refresh asks for 1, setNewData
        // makes it 2, load-more asks for 2, and addData makes it 3.
        page_no++;
        setRefresh(false);
    }

    public void autoRefresh() {
        onRefreshing(false);
    }

    /**
     * 绑定RecyclerView并监听滚动状态
     *
     * @param recyclerView
     */
    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        super.bindToRecyclerView(recyclerView);
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int state;
            public int first = -1;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isScroll = false;
                        // Converts the first visible adapter position to a data index, so 2
                        // headers and first visible 5 give 3. A -1 result or a header row gives a
                        // negative value, which the range check skips.
                        int position = getFirstVisibleItem() - getHeaderLayoutCount();
                        //滚动停止的时候通知第一个可视界面消失的ItemViewHolder
                        if (first != position) {
                            // Notifies at once rather than delayed, and only when the first row
                            // differs from the one seen at the previous idle.
                            if (position >= 0 && getData().size() > position) {
                                BaseNewViewHolder holder = getViewHolder(position);
                                if (holder != null) {
                                    onViewIdleFirstWindow(getViewHolder(position), false);
                                }
                            }
                        }
                        first = position;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://拖动
                    case RecyclerView.SCROLL_STATE_SETTLING://惯性滑行
                        isScroll = true;
                        break;
                }
                // The scroll state is published only on change, so repeated callbacks with the
                // same state send nothing.
                if (state != newState) {
                    RecycledViewScrollStateBus.Companion.send(newState);
                }
                state = newState;
            }
        });
    }

    @Override
    public void convert(BaseNewViewHolder helper, T item) {
        if (!(helper instanceof EmptyHolder) && realFirstPosition < 0) {
            realFirstPosition = helper.getCurPosition();
        }
        // Marks the holder live again before its own convert, which receives the item and its
        // current position.
        helper.isViewRecycled = false;
        helper.setData(item);
        helper.convert(item, helper.getCurPosition());
    }

    @Override
    public final BaseNewViewHolder createBaseViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent);
    }

    /**
     * 在组件销毁的方法，调用
     */
    @CallSuper
    public void destroy() {
        // Drops delayed first-window messages and pending refresh-layout runnables, so none of
        // them run after teardown.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Only holders the RecyclerView can still find for a data index get onViewRecycled, which
        // also reaches the RecyclerListener.
        for (int i = 0; i < getData().size(); i++) {
            if (getViewHolder(i) != null)
                onViewRecycled(getViewHolder(i));
        }
    }

    /**
     * Returns the adapter position, headers included, of the first visible row, from a
     * LinearLayoutManager or the staggered range. It gives -1 without a RecyclerView or for other
     * managers.
     */
    public int getFirstVisibleItem() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            RecyclerView.LayoutManager manager = getRecyclerView().getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
            } else if (manager instanceof StaggeredGridLayoutManager) {
                int[] ints = getOutRange();
                if (ints != null && ints.length == 2) {
                    return ints[0];
                }
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Returns the last data index. An empty list gives -1, and 0 comes back only if reading the
     * data throws.
     */
    public int getLastPosition() {
        try {
            return getData().size() - 1;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Same as getFirstVisibleItem but for the last visible row; the staggered case uses the
     * largest last position across spans.
     */
    public int getLastVisibleItem() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            RecyclerView.LayoutManager manager = getRecyclerView().getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
            } else if (manager instanceof StaggeredGridLayoutManager) {
                int[] ints = getOutRange();
                if (ints != null && ints.length == 2) {
                    return ints[1];
                }
            }
        }
        return -1;
    }

    public int getRealFirstPosition() {
        return realFirstPosition;
    }

    /**
     * Takes a data index and adds the header count before the lookup. It gives null when unbound
     * or when that row has no laid-out holder.
     */
    public BaseNewViewHolder getViewHolder(int position) {
        if (getRecyclerView() != null) {
            return (BaseNewViewHolder) getRecyclerView().findViewHolderForAdapterPosition(position + getHeaderLayoutCount());
        }
        return null;
    }

    public boolean isFirstRefresh() {
        return isFirstRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    /**
     * 某项是否有动画效果
     *
     * @param position position
     * @return 动画效果
     */
    public boolean isShowAmin(int position) {
        // A position missing from the map, or stored as false, gives true; only a position stored
        // true by setShowAmin gives false. A null map gives false.
        if (map_animate == null) return false;
        boolean isShowAnim;
        if (map_animate.containsKey(position)) {
            if (map_animate.get(position)) {
                isShowAnim = false;
            } else {
                isShowAnim = true;
            }
        } else {
            isShowAnim = true;
        }
        return isShowAnim;
    }

    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public void loadMoreComplete() {
        // The deprecated no-argument form completes with syncRefresh true.
        loadMoreComplete(true);
    }

    @Override
    public void loadMoreEnd(boolean isShowNoData) {
        // The base receives true unless the adapter is flagged without data and isShowNoData is
        // set; with the flag off, true is always passed.
        super.loadMoreEnd(!isAdapterNoData || !isShowNoData);
        if (refreshLayout != null && !isAdapterNoData) {
            // Refresh-layout changes wait twice the header close duration, for example 600 ms for
            // 300. The proxy is checked again because setRefreshLayout may clear it meanwhile.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (refreshLayout == null) return;
                    refreshLayout.setDisableLoadMore(true);
                    refreshLayout.setEnableNoMoreData(isShowNoData);
                    try {
                        // The load-more row is redrawn to show the new state; a failure here is
                        // only printed.
                        notifyItemChanged(getLoadMoreViewPosition());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, refreshLayout.getDurationToCloseHeader() * 2);
        }
    }

    /**
     * Passes the flag straight to the base class, skipping the no-data flag and the refresh-layout
     * step.
     */
    public void loadMoreEnd2(boolean gone) {
        super.loadMoreEnd(gone);
    }

    @Override
    public void loadMoreFail() {
        super.loadMoreFail();
        if (refreshLayout == null) return;
        // Same delayed step as loadMoreEnd, but it only disables load-more on the proxy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout == null) return;
                refreshLayout.setDisableLoadMore(true);
            }
        }, refreshLayout.getDurationToCloseHeader() * 2);
    }

    public void notifyItemChangedAndHead(int position) {
        // Takes a data index shifted by the headers, so with 1 header, data index 2 becomes
        // adapter position 3.
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    public void notifyItemRangeChanged() {
        if (getRecyclerView() != null) {
            // Change animations are switched off so the range change notice does not crossfade
            // each row.
            RecyclerView.ItemAnimator itemAnimator = getRecyclerView().getItemAnimator();
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        try {
            // Notifies size rows starting at adapter position 0; if that throws, the whole set is
            // notified instead.
            notifyItemRangeChanged(0, getData().size());
        } catch (Exception e) {
            notifyDataSetChanged();
        }
    }

    @Override
    public final BaseNewViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent context is kept, so the lifecycle observer is added at most once.
        // A context that is not a FragmentActivity gets no automatic destroy, so destroy must be
        // called by its owner.
        if (parent.getContext() != null && context == null) {
            context = parent.getContext();
            if (context instanceof FragmentActivity && handler != null) {
                ((FragmentActivity) context).getLifecycle().addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    public void onDestroy() {
                        destroy();
                    }
                });
            }
        }
        BaseNewViewHolder baseNewViewHolder = onCreateNewViewHolder(parent, viewType);
        baseNewViewHolder.context = context;
        return baseNewViewHolder;
    }

    public abstract BaseNewViewHolder onCreateNewViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onViewAttachedToWindow(BaseNewViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The holder hook runs before the RecyclerListener; detach and recycle keep the same
        // order.
        holder.onViewAttachedToWindow();
        if (mRecyclerListener != null)
            mRecyclerListener.onViewAttachedToWindow(holder);
    }

    private void onViewIdleFirstWindow(BaseNewViewHolder holder) {
        onViewIdleFirstWindow = false;
        holder.onViewIdleFirstWindow();
        if (mRecyclerListener != null)
            mRecyclerListener.onViewIdleFirstWindow(holder);
    }

    public void onViewIdleFirstWindow(BaseNewViewHolder holder, boolean isDelay) {
        if (isDelay) {
            // Any pending notice is dropped first, and a new one is posted 100 ms later only while
            // the flag is true. The flag is cleared on exit, so further delayed calls before the
            // next setNewData only cancel.
            handler.removeMessages(MSG_FIRST_WINDOW);
            if (onViewIdleFirstWindow) {
                Message message = new Message();
                message.what = MSG_FIRST_WINDOW;
                message.obj = holder;
                handler.sendMessageDelayed(message, 100);
            }
        } else {
            // The immediate path, used by the scroll listener, notifies whatever the flag holds.
            onViewIdleFirstWindow(holder);
        }
        onViewIdleFirstWindow = false;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseNewViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow();
        if (mRecyclerListener != null)
            mRecyclerListener.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull BaseNewViewHolder holder) {
        super.onViewRecycled(holder);
        holder.onViewRecycled();
        if (mRecyclerListener != null)
            mRecyclerListener.onViewRecycled(holder);
    }

    /**
     * 重置页码
     */
    public void resetPage() {
        page_no = startPage;
    }

    /**
     * 设置适配器是否无数据（默认就是false）
     *
     * @param adapterNoData
     */
    public void setAdapterNoData(boolean adapterNoData) {
        isAdapterNoData = adapterNoData;
    }

    /**
     * set new data
     */
    @Override
    public void setNewData(@Nullable List<T> data) {
        super.setNewData(data);
        // New data re-arms the delayed first-window notice and advances page_no, so a refresh from
        // startPage 0 leaves 1 for the next load-more.
        onViewIdleFirstWindow = true;
        page_no++;
        setRefresh(true);
        // refreshCount rises on every call, so only the first setNewData ever makes isFirstRefresh
        // true.
        isFirstRefresh = ++refreshCount == 1;
    }

    @Override
    public void setOnItemClick(View v, int position) {
        if (mOnItemClickListener != null) {
            // position is a data index. The holder lookup adds the header offset, and the item is
            // taken modulo the data size, so 7 in 5 items gives item 2.
            mOnItemClickListener.onItemClick(getViewHolder(position), getData().get(position % getData().size()));
        }
    }

    public final void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public boolean setOnItemLongClick(View v, int position) {
        if (mOnItemLongClickListener != null) {
            // Uses the same lookup as clicks and returns the listener's answer, or false when no
            // listener is set.
            return mOnItemLongClickListener.onItemLongClick(getViewHolder(position), getData().get(position % getData().size()));
        }
        return false;
    }

    public final void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemOtherClick(View v, int position) {
        if (mOnItemOtherClickListener != null) {
            // Also passes the clicked child view v; position is handled as for item clicks.
            mOnItemOtherClickListener.onItemOtherClick(getViewHolder(position), v, getData().get(position % getData().size()));
        }
    }

    public final void setOnItemOtherClickListener(@Nullable OnItemOtherClickListener listener) {
        mOnItemOtherClickListener = listener;
    }

    public boolean setOnItemOtherLongClick(View v, int position) {
        if (mOnItemOtherLongClickListener != null) {
            return mOnItemOtherLongClickListener.onItemOtherLongClick(getViewHolder(position), v, getData().get(position % getData().size()));
        }
        return false;
    }

    public final void setOnItemOtherLongClickListener(@Nullable OnItemOtherLongClickListener listener) {
        mOnItemOtherLongClickListener = listener;
    }

    /**
     * This is final; load-more is wired by setRefreshPageListenner, which calls it.
     */
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public final void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        super.setOnLoadMoreListener(requestLoadMoreListener, recyclerView);
    }

    public void setPageSize(int page_size) {
        this.page_size = page_size;
    }

    public void setRecyclerListener(@Nullable RecyclerListener mRecyclerListener) {
        this.mRecyclerListener = mRecyclerListener;
    }

    public void setRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    /**
     * 设置刷新布局
     */
    public void setRefreshLayout(RefreshLayoutProxy refreshLayout) {
        this.refreshLayout = refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setDisableLoadMore(true);//先设置不能加载更多
            refreshLayout.setEnableOverScroll(false);//去掉越界回弹

            // Nested scrolling is turned off only if a RecyclerView is already bound, so binding
            // must happen before this call.
            if (getRecyclerView() != null)
                getRecyclerView().setNestedScrollingEnabled(false);
        }
    }

    public void setRefreshPageListenner(OnRefreshPageListener listener) {
        // Reads the current refreshLayout and bound RecyclerView, so setRefreshLayout and
        // bindToRecyclerView must come first or nulls are passed; it also re-applies
        // setRefreshLayout.
        setRefreshPageListenner(refreshLayout, getRecyclerView(), listener);
    }

    public void setShowAmin(int position, boolean isAnim) {
        if (map_animate != null) {
            if (isAnim) {
                map_animate.put(position, true);
            } else {
                map_animate.put(position, false);
            }
        }
    }

    /**
     * 设置刷新第一页位置
     *
     * @param page
     */
    public void setStartPage(int page) {
        this.startPage = page;
    }

    public void loadMoreComplete(boolean syncRefresh) {
        if (getRecyclerView() != null)
            getRecyclerView().stopScroll();
        super.loadMoreComplete();
        if (refreshLayout != null)
            refreshLayout.refreshComplete(syncRefresh);
    }

    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public final void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        super.setOnLoadMoreListener(requestLoadMoreListener);
    }

    /**
     * 刷新和加载更多都在这里
     * 分页从startPage开始算
     */
    public void setRefreshPageListenner(RefreshLayoutProxy refreshLayout, RecyclerView recyclerView, OnRefreshPageListener listener) {
        this.listener = listener;
        setRefreshLayout(refreshLayout);
        setOnLoadMoreListener(new RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each load-more request first disables further load-more on the proxy, then asks
                // the listener for the page in page_no.
                if (refreshLayout != null)
                    refreshLayout.setDisableLoadMore(true);
                onLoadPage();
            }
        }, recyclerView);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new RefreshLayoutProxy.OnRefreshListener() {
                @Override
                public void onRefreshing() {
                    // A pull from the proxy counts as a user refresh.
                    BaseNewAdapter.this.onRefreshing(true);
                }
            });
        }
    }

    @Override
    public void loadMoreEnd() {
        // Without an argument, the no-more-data display stays off.
        loadMoreEnd(false);
    }

    @Override
    public final BaseNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Message code used both to post and to remove the delayed first-window notice.
     */
    private final int MSG_FIRST_WINDOW = -9999;

    /**
     * The helper is the holder found for the position and may be null when that row is not laid
     * out.
     */
    public interface OnItemClickListener<H extends BaseNewViewHolder, T> {
        void onItemClick(H helper, T item);
    }

    public interface OnItemLongClickListener<H extends BaseNewViewHolder, T> {
        boolean onItemLongClick(H helper, T item);
    }

    public interface OnItemOtherLongClickListener<H extends BaseNewViewHolder, T> {
        boolean onItemOtherLongClick(H helper, View v, T item);
    }

    public interface OnItemOtherClickListener<H extends BaseNewViewHolder, T> {
        void onItemOtherClick(H helper, View v, T item);
    }
}
