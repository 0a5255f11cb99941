// Stand-in for the SmartRefreshLayout library's OnRefreshLoadMoreListener: called when a refresh or a
// load of more items starts.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
