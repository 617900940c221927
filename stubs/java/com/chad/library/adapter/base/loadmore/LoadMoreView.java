// Stand-in (stubs/): BaseRecyclerViewAdapterHelper 2.x LoadMoreView, the footer of a load-more list.
package com.chad.library.adapter.base.loadmore;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Holds the footer's load-more status; convert shows the one child view (loading, fail or end)
 * that matches it. The adapter sets the status and binds the footer through convert.
 */
public abstract class LoadMoreView {
  public static final int STATUS_DEFAULT = 1;
  public static final int STATUS_LOADING = 2;
  public static final int STATUS_FAIL = 3;
  public static final int STATUS_END = 4;

  private int loadMoreStatus = STATUS_DEFAULT;
  private boolean loadMoreEndGone = false;

  public void setLoadMoreStatus(int loadMoreStatus) {
    this.loadMoreStatus = loadMoreStatus;
  }

  public int getLoadMoreStatus() {
    return loadMoreStatus;
  }

  public void convert(BaseViewHolder holder) {
    // STATUS_DEFAULT shows none of the three.
    visible(holder, getLoadingViewId(), loadMoreStatus == STATUS_LOADING);
    visible(holder, getLoadFailViewId(), loadMoreStatus == STATUS_FAIL);
    visible(holder, getLoadEndViewId(), loadMoreStatus == STATUS_END && !loadMoreEndGone);
  }

  private static void visible(BaseViewHolder holder, @IdRes int id, boolean visible) {
    View view = id == 0 ? null : holder.getView(id);
    if (view != null) {
      view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
    this.loadMoreEndGone = loadMoreEndGone;
  }

  /** A footer without an end view always hides at the end. */
  public final boolean isLoadEndGone() {
    return getLoadEndViewId() == 0 || loadMoreEndGone;
  }

  public abstract @LayoutRes int getLayoutId();

  protected abstract @IdRes int getLoadingViewId();

  protected abstract @IdRes int getLoadFailViewId();

  protected abstract @IdRes int getLoadEndViewId();
}
