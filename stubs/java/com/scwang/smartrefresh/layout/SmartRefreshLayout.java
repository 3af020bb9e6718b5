// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (not served by Maven).
// Wraps one content view (its XML child). A vertical drag on the content that starts where the
// content cannot scroll further (at its top when pulling down, at its end when pulling up) moves
// the content with the finger; letting go after a finger travel of at least 50dp starts a refresh
// (header shown, OnRefreshListener called) or a load (footer shown, OnLoadMoreListener called),
// which lasts until finishRefresh / finishLoadMore. Shorter drags spring back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    /** Finger travel needed to start a refresh or a load. */
    private final int threshold;
    private final int barHeight;
    private final TextView footer;
    private ClassicsHeader header;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private volatile int state = IDLE;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 when this layout does not own the gesture. */
    private int direction;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (50 * density);
        barHeight = (int) (50 * density);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM));
        setRefreshHeader(new ClassicsHeader(context));
    }

    public void setRefreshHeader(ClassicsHeader newHeader) {
        if (header != null) {
            removeView(header);
        }
        header = newHeader;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.TOP));
        moveTo(0);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    public boolean isLoading() {
        return state == LOADING;
    }

    /**
     * May be called from any thread; the view is put back on the main thread. The content comes
     * back whether or not the reload succeeded.
     */
    @Override
    public void finishRefresh(boolean success) {
        if (state == REFRESHING) {
            state = IDLE;
            resetLater();
        }
    }

    @Override
    public void finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            resetLater();
        }
    }

    private void resetLater() {
        Runnable reset = new Runnable() {
            @Override
            public void run() {
                if (state == IDLE && direction == 0) {
                    moveTo(0);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            reset.run();
        } else {
            mainHandler.post(reset);
        }
    }

    /** The content: the child that is neither a header nor the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != footer && !(child instanceof ClassicsHeader)) {
                return child;
            }
        }
        return null;
    }

    /** Shifts the content by offset pixels and shows the header (offset > 0) or footer (< 0) in the gap. */
    private void moveTo(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (header != null) {
            header.setTranslationY(offset - barHeight);
            header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        footer.setTranslationY(offset + barHeight);
        footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    /**
     * Every touch is followed here, ahead of the content and of any OnTouchListener on this layout
     * (a fragment sets one on its root view, which may be this layout): once a drag is a pull, the
     * content gets a cancel and the rest of the gesture stays here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean owned = direction != 0;
        if (track(ev)) {
            if (!owned) {
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        super.dispatchTouchEvent(ev);
        // Keeps the gesture coming here when the content takes no touches (e.g. an empty list).
        return true;
    }

    /** Follows one gesture; true once it is a pull this layout handles. */
    private boolean track(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                direction = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (direction == 0) {
                    direction = directionOf(dy);
                }
                if (direction == 1) {
                    moveTo(Math.max(dy, 0) / 2);
                    header.setText(dy >= threshold ? "释放立即刷新" : "下拉刷新");
                } else if (direction == -1) {
                    moveTo(Math.min(dy, 0) / 2);
                    footer.setText(-dy >= threshold ? "释放立即加载" : "上拉加载更多");
                }
                return direction != 0;
            case MotionEvent.ACTION_UP:
                if (direction == 0) {
                    direction = directionOf(dy);
                }
                boolean pulled = direction != 0;
                release(dy);
                return pulled;
            case MotionEvent.ACTION_CANCEL:
                if (direction != 0) {
                    direction = 0;
                    moveTo(0);
                }
                return false;
            default:
                return direction != 0;
        }
    }

    private int directionOf(float dy) {
        if (state != IDLE) {
            return 0;
        }
        View content = content();
        if (dy > touchSlop && refreshListener != null
                && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && loadMoreListener != null
                && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    private void release(float dy) {
        int pulled = direction;
        direction = 0;
        if (pulled == 1 && dy >= threshold) {
            state = REFRESHING;
            moveTo(barHeight);
            header.setText("正在刷新...");
            refreshListener.onRefresh(this);
        } else if (pulled == -1 && -dy >= threshold) {
            state = LOADING;
            moveTo(-barHeight);
            footer.setText("正在加载...");
            loadMoreListener.onLoadMore(this);
        } else if (pulled != 0) {
            moveTo(0);
        }
    }
}
