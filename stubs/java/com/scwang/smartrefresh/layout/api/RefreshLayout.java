// Stand-in for the RefreshLayout interface of SmartRefreshLayout (not served by Maven): what a
// refresh / load-more listener may call on the layout that called it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends a running pull-down refresh; success is whether the reload worked. */
    void finishRefresh(boolean success);

    /** Ends a running pull-up load. */
    void finishLoadMore();
}
