// Stand-in for SmartRefreshLayout's OnLoadMoreListener (not served by Maven).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    /** Called once the user has pulled the content (scrolled to its end) up far enough and let go. */
    void onLoadMore(RefreshLayout refreshLayout);
}
