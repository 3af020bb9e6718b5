package com.norvelio.managecloud;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;
import com.norvelio.managecloud.ui.home.activity.HomeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.socket.client.Socket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Drawer -> event messages over the socket, ten a page, pull down and pull up. */
public class EventMsgTest extends AppTest {

    private SmartRefreshLayout refresh;
    private RecyclerView list;

    /** One finger drag on the refresh layout from y=from to y=to. */
    private void pull(float from, float to) {
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, from, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, to, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, to, 0));
    }

    /** Pulls up at the end of the list. */
    private void pullUpAtEnd() {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the frame that lays the list out
        pull(300, 100);
    }

    @Test
    public void eventPagesLoadAndReload() {
        HomeActivity home = home("admin");
        ((ListView) home.findViewById(R.id.drawerList)).performItemClick(null, 0, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        FragmentContainerActivity screen = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        refresh = screen.findViewById(R.id.refreshLayout);
        list = screen.findViewById(R.id.eventMsgRv);

        // page 1: admin's newest events, those of company 2 (device 2001) not among them
        waitFor(() -> {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // a frame: rows are laid out anew
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            return list.getAdapter().getItemCount() == 10 && row != null && row.itemView.findViewById(R.id.eventInfo) != null;
        });
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.eventInfo);
        assertEquals("配电房总表 (1005) 于2026-12-03 11:11:11发生总功率因数偏低", first.getText().toString());

        pullUpAtEnd();
        waitFor(() -> list.getAdapter().getItemCount() == 20 && !refresh.isLoading());
        pullUpAtEnd();
        waitFor(() -> list.getAdapter().getItemCount() == 25 && !refresh.isLoading());
        pullUpAtEnd();
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());

        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        pull(100, 300);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && !refresh.isRefreshing());

        // with the socket gone neither pull is asked for: each ends at once and says so
        Socket socket = ReflectionHelpers.getField(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container), "socket");
        socket.disconnect();
        waitFor(() -> !socket.connected());
        pull(100, 300);
        assertFalse(refresh.isRefreshing());
        pullUpAtEnd();
        assertFalse(refresh.isLoading());
        assertEquals("网络没有连接", ShadowToast.getTextOfLatestToast());
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
