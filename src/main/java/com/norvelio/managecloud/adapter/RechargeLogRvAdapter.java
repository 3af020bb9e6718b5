/*
 * Shows recharge log entries, one row each with get支付日期() as the time and get金额() plus " 元" as the
 * amount, or a single placeholder row when the list is empty. getItemCount, getItemViewType and
 * onCreateViewHolder must agree on this. An empty list yields exactly one item of type
 * ITEM_TYPE_EMPTY, which gets the empty layout and MyEmptyViewHolder.
 */
package com.norvelio.managecloud.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.model.RechargeRecordModel;

import java.util.List;

public class RechargeLogRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any other view type, in practice 0, means a log row.
     */
    private static final int ITEM_TYPE_EMPTY = 1;

    private List<RechargeRecordModel.LogsBean> logsBeanList;

    public RechargeLogRvAdapter(List<RechargeRecordModel.LogsBean> logsBeanList) {
        this.logsBeanList = logsBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == ITEM_TYPE_EMPTY) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_empty,parent,false);
            holder = new MyEmptyViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_log,parent,false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is picked by holder class rather than by list size, so the placeholder never
        // indexes into the empty list.
        if (holder instanceof MyEmptyViewHolder) {
            MyEmptyViewHolder emptyHolder = (MyEmptyViewHolder) holder;
            emptyHolder.emptyTv.setText("暂无充值记录");
        }else if(holder instanceof MyViewHolder) {
            RechargeRecordModel.LogsBean logsBean= logsBeanList.get(position);
            MyViewHolder itemHolder = (MyViewHolder) holder;
            itemHolder.timeTv.setText(logsBean.get支付日期());
            itemHolder.jineTv.setText(logsBean.get金额()+" 元");
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 0 logs the only position, 0, gets type 1; with 3 logs, positions 0 to 2
        // all get type 0.
        return logsBeanList.size() == 0 ? ITEM_TYPE_EMPTY: 0;
    }

    @Override
    public int getItemCount() {
        // Reports one item when the list is empty, so the placeholder row has a slot to appear in.
        return logsBeanList.size() == 0 ? 1 : logsBeanList.size();
    }


    class MyEmptyViewHolder extends RecyclerView.ViewHolder {
        private TextView emptyTv;
        public MyEmptyViewHolder(View itemView) {
            super(itemView);
            emptyTv = itemView.findViewById(R.id.emptyTv);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView timeTv;
        private TextView jineTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.timeTv);
            jineTv = itemView.findViewById(R.id.jineTv);
        }
    }
}
