/*
 * Lists device events from DevicePushModel.PageEventsBean objects, each as a row with a topic, a
 * one-line summary and a detail section that a tap on the row shows or hides. An empty list
 * produces a single placeholder row: getItemCount returns 1 and getItemViewType returns
 * ITEM_EMPTY, which onCreateViewHolder turns into MyEmptyHolder. A non-empty list uses view type 1
 * and MyViewHolder, and each position indexes pageEventsBeens directly. Layouts are inflated from
 * the constructor's Context, not from the parent's.
 */
package com.norvelio.managecloud.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.model.DevicePushModel;

import java.util.List;

public class EventListRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * View type of the placeholder; data rows use 1, as returned by getItemViewType.
     */
    private static final int ITEM_EMPTY = 0;
    private List<DevicePushModel.PageEventsBean> pageEventsBeens;

    public EventListRvAdapter(Context mContext, List<DevicePushModel.PageEventsBean> pageEventsBeens) {
        this.mContext = mContext;
        this.pageEventsBeens = pageEventsBeens;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ITEM_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_empty, parent, false);
            holder = new MyEmptyHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_event, parent, false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyEmptyHolder) {
            MyEmptyHolder myEmptyHolder = (MyEmptyHolder) holder;
            myEmptyHolder.emptyTv.setText("暂无设备事件");
        } else if (holder instanceof MyViewHolder) {
            // Only reached when the list is non-empty, so position is a valid index here.
            DevicePushModel.PageEventsBean pageEventsBean = pageEventsBeens.get(position);
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.eventName.setText(pageEventsBean.getEvent_topic());
            // Builds the summary from the device name, the device number in parentheses, the
            // occurrence time and the topic again, joined by fixed connector words.
            myViewHolder.eventInfo.setText(pageEventsBean.getDevice_name() + " (" + pageEventsBean.get设备编号() + ") " + "于" + pageEventsBean.get发生时间() + "发生" + pageEventsBean.getEvent_topic());
            myViewHolder.yaoxinId.setText(pageEventsBean.get遥信id());
            myViewHolder.danqianYaoxin.setText(pageEventsBean.get当前遥信值());
            myViewHolder.bianweiYaoce.setText(pageEventsBean.get变位前遥测值());
            myViewHolder.danqianYaoce.setText(pageEventsBean.get当前遥测值());
            // A new listener is attached on every bind, replacing the previous one on this
            // recycled holder, and it acts on this holder's views rather than on the data item.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A visible detail section is set to GONE, so it takes no space; any other
                    // state becomes VISIBLE.
                    if (myViewHolder.eventDetailLayout.getVisibility() == View.VISIBLE) {
                        myViewHolder.eventDetailLayout.setVisibility(View.GONE);
                    } else {
                        myViewHolder.eventDetailLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on position.
        if (pageEventsBeens.size() == 0) {
            return ITEM_EMPTY;
        } else {
            return 1;
        }

    }

    @Override
    public int getItemCount() {
        // One placeholder row when there are no events, otherwise one row per event.
        return pageEventsBeens.size() == 0 ? 1 : pageEventsBeens.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView eventName;
        private TextView eventInfo;
        private TextView yaoxinId;
        private TextView danqianYaoxin;
        private TextView bianweiYaoce;
        private TextView danqianYaoce;
        private LinearLayout eventDetailLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            eventName = itemView.findViewById(R.id.eventName);
            eventInfo = itemView.findViewById(R.id.eventInfo);
            yaoxinId = itemView.findViewById(R.id.yaoxinId);
            danqianYaoxin = itemView.findViewById(R.id.danqianYaoxin);
            bianweiYaoce = itemView.findViewById(R.id.bianweiYaoce);
            danqianYaoce = itemView.findViewById(R.id.danqianYaoce);
            eventDetailLayout = itemView.findViewById(R.id.eventDetailLayout);
        }
    }

    class MyEmptyHolder extends RecyclerView.ViewHolder {
        private TextView emptyTv;

        public MyEmptyHolder(View itemView) {
            super(itemView);
            emptyTv = itemView.findViewById(R.id.emptyTv);
        }
    }
}
