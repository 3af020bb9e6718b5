// Stand-in for SmartRefreshLayout's OnRefreshListener (not served by Maven).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    /** Called once the user has pulled the content down far enough and let go. */
    void onRefresh(RefreshLayout refreshLayout);
}
