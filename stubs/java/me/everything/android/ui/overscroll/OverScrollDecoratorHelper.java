// Stand-in for OverScrollDecoratorHelper of overscroll-decor-android 1.0.4 (not served for the
// support RecyclerView). No bounce effect of its own: it only turns on the platform's over-scroll
// glow for the view.
package me.everything.android.ui.overscroll;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;

public class OverScrollDecoratorHelper {
    public static final int ORIENTATION_VERTICAL = 0;

    public static void setUpOverScroll(ScrollView scrollView) {
        scrollView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }

    /** The glow follows the list's own scroll direction, so orientation needs no handling. */
    public static void setUpOverScroll(RecyclerView recyclerView, int orientation) {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
