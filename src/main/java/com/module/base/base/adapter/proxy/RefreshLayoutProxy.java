/*
 * Contract for a pull-to-refresh container. It covers completing a refresh, enabling refresh and
 * load-more, the no-more-data and over-scroll flags, linking to a nested RecyclerView, and a
 * callback fired when a refresh starts.
 */
package com.module.base.base.adapter.proxy;

import androidx.recyclerview.widget.RecyclerView;

public interface RefreshLayoutProxy {

    int getDurationToCloseHeader();

    void onNestRecyclerview(RecyclerView recyclerview);

    void refreshComplete(boolean isRefresh);

    void setDisableLoadMore(boolean disableLoadMore);

    void setDisableRefresh(boolean disableRefresh);

    void setEnableNoMoreData(boolean enableNoMoreData);

    void setEnableOverScroll(boolean enableOverScroll);

    void setOnRefreshListener(OnRefreshListener onRefreshListener);

    interface OnRefreshListener {
        void onRefreshing();
    }
}
