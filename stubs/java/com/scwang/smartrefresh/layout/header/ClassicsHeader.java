// Stand-in for SmartRefreshLayout's ClassicsHeader (not served by Maven): a text line above the
// content that SmartRefreshLayout shows while the content is pulled down or refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("下拉刷新");
    }
}
