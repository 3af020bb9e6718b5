/*
 * Shows bill records as rows giving the billing period and total amount, or a single placeholder
 * row when the list is empty. getItemCount and getItemViewType both test the list size. An empty
 * list therefore yields exactly one row of type ITEM_TYPE_EMPTY, which onCreateViewHolder inflates
 * from the empty layout and onBindViewHolder fills with a no-history message. Taps on a record row
 * go to OnItemClickListener with that row's position.
 */
package com.norvelio.managecloud.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.model.BillRecordModel;
import com.norvelio.managecloud.util.FormatDateUtil;

import java.util.List;

public class BillRecordRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private OnItemClickListener listener;
    private List<BillRecordModel> billRecordModels;
    /**
     * Its value is 1 so that it differs from 0, which super.getItemViewType returns for every
     * position by default.
     */
    private static final int ITEM_TYPE_EMPTY = 1;

    public BillRecordRvAdapter(List<BillRecordModel> billRecordModels) {
        this.billRecordModels = billRecordModels;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_EMPTY){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_empty, parent, false);
            holder = new MyEmptyHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_record, parent, false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The placeholder holder is checked first, because when the list is empty position 0 has
        // no record to read.
        if (holder instanceof MyEmptyHolder){
            MyEmptyHolder emptyHolder = (MyEmptyHolder) holder;
            emptyHolder.emptyTv.setText("暂无历史账单");
        }else if (holder instanceof MyViewHolder){
            BillRecordModel billRecordModel = billRecordModels.get(position);
            MyViewHolder itemHolder = (MyViewHolder) holder;
            // The period is shown as "start ~ end". Both ends are formatted by
            // FormatDateUtil.getData, from the previous and the current settlement time.
            itemHolder.billTime.setText(FormatDateUtil.getData(billRecordModel.get上次结算时间()) + " ~ " +
                                FormatDateUtil.getData(billRecordModel.get结算时间()));
            itemHolder.billMoney.setText(billRecordModel.get总金额() + " 元");
            if (listener != null){
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback receives only the position, captured when the row was
                        // bound.
                        listener.onItemClicl(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 0 records gives a count of 1 (the placeholder row), and 4 records gives a count
        // of 4.
        return billRecordModels.size() == 0 ? 1 : billRecordModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For a non-empty list every row takes the inherited type 0, so onCreateViewHolder builds
        // a record holder for each row.
        return billRecordModels.size() == 0 ? ITEM_TYPE_EMPTY : super.getItemViewType(position);
    }

    class MyEmptyHolder extends RecyclerView.ViewHolder{

        private TextView emptyTv;

        public MyEmptyHolder(View itemView) {
            super(itemView);
            emptyTv = (TextView) itemView.findViewById(R.id.emptyTv);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView billTime,billMoney;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The layout id is spelled billTiem, and the lookup must match that spelling.
            billTime = (TextView) itemView.findViewById(R.id.billTiem);
            billMoney = (TextView) itemView.findViewById(R.id.billMoney);
        }
    }

    public interface OnItemClickListener{
        public void onItemClicl(int position);
    }
}
