package com.norvelio.managecloud.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.managecloud.R;

/**
 * 预付费事件 tab of the device events. No 预付费事件 reach the app (its fragment hands the adapter no
 * data), so the list is the single placeholder row.
 */
public class PrePaidEventRvAdapter extends RecyclerView.Adapter<PrePaidEventRvAdapter.MyEmptyHolder> {

    @NonNull
    @Override
    public MyEmptyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_empty, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyEmptyHolder holder, int position) {
        holder.emptyTv.setText("暂无预付费事件");
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class MyEmptyHolder extends RecyclerView.ViewHolder {
        private TextView emptyTv;

        MyEmptyHolder(View itemView) {
            super(itemView);
            emptyTv = itemView.findViewById(R.id.emptyTv);
        }
    }
}
