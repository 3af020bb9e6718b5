/*
 * Shows a paged list of events received over a socket.io connection, with pull-down reloading page
 * 1 and pull-up fetching the following page. onInitView sets the refresh listeners, takes the
 * socket, connects it and registers listeners, then builds the list; onConnect logs in with the
 * stored user id and asks for page 1. A request emits the JSON of pageBean as "events", and the
 * reply arrives on "user_events", where onEvents unescapes and parses it, then replaces or extends
 * the list. pageBean's page and totalPage are shared between the request side and that handler.
 * onDestroy disconnects the socket and removes every listener.
 */
package com.norvelio.managecloud.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvelio.managecloud.JXTApplication;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.adapter.EventListRvAdapter;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.bean.PageBean;
import com.norvelio.managecloud.bean.UserBean;
import com.norvelio.managecloud.model.DevicePushModel;
import com.norvelio.managecloud.model.VerificationUserModel;
import com.norvelio.managecloud.util.SharedPreferencesUtil;
import com.norvelio.managecloud.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EventMsgFragment extends MyBaseFragment {
    private static final String TAG = EventMsgFragment.class.getSimpleName();
    @BindView(R.id.eventMsgRv)
    RecyclerView eventMsgRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private UserBean userBean;
    /**
     * The adapter reads this same list, and it is only changed inside runnables posted to handler.
     */
    private List<DevicePushModel.PageEventsBean> pageEventsBeens = new ArrayList<>();
    /**
     * Serialized by Gson as the request body; its page also tells onEvents whether a reply
     * replaces or extends the list.
     */
    private PageBean pageBean = new PageBean();
    /**
     * Starts at 1, so pulling up before any reply, while on page 1, takes the no-more-data branch;
     * replies overwrite it from total_page.
     */
    private int totalPage = 1;
    private EventListRvAdapter adapter;
    /**
     * Bound to the looper of the thread that creates the fragment; message 2 refreshes the
     * adapter, and other message codes do nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    adapter.notifyDataSetChanged();
                    break;
                default:

                    break;
            }
        }

    };

    @Override
    protected int inFlateView() {
        return R.layout.fragment_event_msg;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        // Pulling down resets to page 1 with 10 per page, so the reply replaces the whole list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新,第一页
                pageBean.setPage(1);
                pageBean.setPage_num(10);
                String json = new Gson().toJson(pageBean);
                getEvent(json);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only while page < totalPage is the next page asked for; for example page 2 of 3
                // requests page 3, while page 3 of 3 shows the toast and ends the load.
                int page = pageBean.getPage();
                //上拉加载，下一页
                if (page < totalPage) {
                    int nextPage = page + 1;
                    pageBean.setPage(nextPage);
                    String json = new Gson().toJson(pageBean);
                    getEvent(json);
                } else if (page == totalPage) {
                    ToastUtil.showToast(activity, "没有更多数据");
                    refreshLayout.finishLoadMore();
                }
            }
        });
        JXTApplication jxtApplication = new JXTApplication();
        // Every emit and every listener registration in this fragment goes through this socket.
        socket = jxtApplication.getSocket();
        connectSocket();
        // Page 1 with 10 items is requested by onConnect, once the socket has connected and logged in.
        pageBean.setPage(1);
        pageBean.setPage_num(10);

        // Every use of the adapter in onEvents sits in a runnable posted to handler, which runs
        // only after this method returns on the handler's thread.
        initRv();
    }


    private Socket socket;
    /**
     * Written from socket callbacks and read by onConnect to send login once per connection.
     */
    private boolean isConnected;

    /**
     * If the socket is not connected, no request goes out: the pull ends at once and a page that
     * pulling up advanced goes back, so the same page is asked for on the next pull.
     */
    private void getEvent(String json) {
        if (socket.connected()) {
            // The reply does not come back as an acknowledgement of this emit; it arrives later as
            // a user_events message handled by onEvents.
            socket.emit("events", json);
        } else {
            ToastUtil.showToast(activity, "网络没有连接");
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore();
            if (pageBean.getPage() > 1) {
                pageBean.setPage(pageBean.getPage() - 1);
            }
        }
    }

    public static EventMsgFragment newInstance(List<VerificationUserModel> userModels) {
        EventMsgFragment newFragment = new EventMsgFragment();
        Bundle bundle = new Bundle();
        // The cast needs the list to be Serializable, for example an ArrayList; a list type that
        // is not throws ClassCastException here.
        bundle.putSerializable("verificationUsers", (Serializable) userModels);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    private void connectSocket() {
        socket.connect();
        // Each listener added here is removed in onDestroy with the same instance, so a new one
        // needs a matching off() there.
        socket.on(Socket.EVENT_CONNECT, onConnect);
        socket.on(Socket.EVENT_DISCONNECT, onDisconnect);
        socket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
        socket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectTimeoutError);
        socket.on("user_events", onEvents);
    }

    private void initRv() {
        eventMsgRv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new EventListRvAdapter(activity, pageEventsBeens);
        eventMsgRv.setAdapter(adapter);
    }

    private Emitter.Listener onEvents = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            String payload = (String) args[0];
            String logInfo = EventMsgFragment.unicodeToString(payload);
            // The posted block ends whichever animation is running, and the direct calls below end
            // both again on whatever thread calls this listener.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh(true);
                    } else if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore();
                    }
                }
            });
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore();
            Log.e(TAG, "服务器返回：" + logInfo);
            // The page last requested, not anything in the reply, chooses between the branches:
            // page 1 replaces the list, while page 3 appends to what pages 1 and 2 loaded.
            if (pageBean.getPage() == 1) {
                //这是刷新获取的最新第一页数据
                Log.e(TAG, "刷新");
                DevicePushModel pushModelRefresh = new Gson().fromJson(logInfo, DevicePushModel.class);
                List<DevicePushModel.PageEventsBean> page_events = pushModelRefresh.getPage_events();
                // A null page_events leaves both the list and totalPage unchanged.
                if (page_events != null) {
                    totalPage = pushModelRefresh.getTotal_page();
                    // The adapter holds this same list, so it is changed on the main thread, through
                    // the handler, together with telling the adapter.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            pageEventsBeens.clear();
                            pageEventsBeens.addAll(page_events);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            } else {
                DevicePushModel pushModelLoadmore = new Gson().fromJson(logInfo, DevicePushModel.class);
                // Unlike the page-1 branch, totalPage is updated here even when page_events is
                // null.
                totalPage = pushModelLoadmore.getTotal_page();
                List<DevicePushModel.PageEventsBean> page_events = pushModelLoadmore.getPage_events();
                if (page_events != null ) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            pageEventsBeens.addAll(page_events);
                            adapter.notifyDataSetChanged();
                        }
                    });
                    Log.e(TAG, "加载更多，添加:" + pageBean.getPage());
                }
            }

        }
    };
    //连接成功
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.e(TAG, "连接成功 ");
            // isConnected makes login go out once per connection. onDisconnect clears it, so a
            // reconnect logs in again with the user id sent as a string and reloads page 1.
            if (!isConnected) {
                UserBean userBean = SharedPreferencesUtil.getInstance(activity).getUserBean();
                socket.emit("login", userBean.getUserId() + "");
                isConnected = true;
                // Resetting to page 1 makes the reply after a reconnect replace the list instead
                // of appending to it.
                pageBean.setPage(1);
                getEvent(new Gson().toJson(pageBean));
            }
        }
    };

    //断开连接
    private Emitter.Listener onDisconnect = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            Log.e(TAG, "断开连接 " + args[0]);
            // Only the flag is cleared; the list and page stay as they are until the next connect
            // reloads page 1.
            isConnected = false;
        }
    };
    //连接超时
    private Emitter.Listener onConnectTimeoutError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.e(TAG, "连接 超时" + args[0]);
        }
    };
    //连接失败
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.e(TAG, "连接 失败" + args[0]);
        }
    };

    /**
     * unicode 转字符串
     */
    public static String unicodeToString(String str) {

        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
        Matcher matcher = pattern.matcher(str);
        char ch;
        while (matcher.find()) {
            ch = (char) Integer.parseInt(matcher.group(2), 16);
            // replace swaps every copy of the escape at once, while the matcher keeps scanning the
            // original text, so a repeated escape found again changes nothing more.
            str = str.replace(matcher.group(1), ch + "");
        }
        return str;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        socket.disconnect();
        // 注意在设置监听器后，在不再使用时一定要使用off()会消池的方法来移除所有监听器:
        socket.off(Socket.EVENT_CONNECT, onConnect);
        // off() removes a listener only when given the same instance that on() received, which is
        // why each listener is kept in a field.
        socket.off(Socket.EVENT_DISCONNECT, onDisconnect);
        socket.off(Socket.EVENT_CONNECT_ERROR, onConnectError);
        socket.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectTimeoutError);
        socket.off("user_events", onEvents);
    }
}
