// Stand-in for com.androidkun.xtablayout.XTabLayout (not served by Maven): the design library's
// TabLayout does the work, including setupWithViewPager.
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class XTabLayout extends TabLayout {
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
