/*
 * Shows a list of DeviceNum entries as name and count rows, or a single placeholder row when the
 * list is empty. getItemCount and getItemViewType both test list.size(), so an empty list yields
 * one row of type ITEM_TYPE_EMPTY, which onCreateViewHolder inflates as MyEmptyHolder and
 * onBindViewHolder fills with a fixed message. Otherwise each position maps directly to the same
 * list index.
 */
package com.norvelio.managecloud.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.model.DeviceNum;

import java.util.List;

public class DeviceCountRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DeviceNum> list;
    /**
     * Must differ from the default view type 0 returned by the superclass, which ordinary rows
     * use.
     */
    private static final int ITEM_TYPE_EMPTY = 0x01;//数据为空

    public DeviceCountRVAdapter(List<DeviceNum> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ITEM_TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_empty, parent, false);
            holder = new MyEmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_count_grid, parent, false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 exists when the list is empty, per getItemCount, and it becomes the
        // placeholder.
        if (list.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The name is trimmed and followed by a colon, and the count by a unit suffix, e.g. a
            // count of 5 shows as "5  台".
            myViewHolder.deviceName.setText(list.get(position).getName().trim() + "  :");
            myViewHolder.deviceCount.setText(list.get(position).getCount() + "  台");
        } else if (holder instanceof MyEmptyHolder) {
            MyEmptyHolder myEmptyHolder = (MyEmptyHolder) holder;
            myEmptyHolder.emptyTv.setText("该模型下暂无设备");
            // The placeholder text colour is forced to white here.
            myEmptyHolder.emptyTv.setTextColor(Color.parseColor("#ffffff"));
        }

    }

    @Override
    public int getItemCount() {
        // Reports 1 for an empty list to make room for the placeholder, e.g. 0 entries give 1 row
        // and 3 entries give 3 rows.
        return list.size() == 0 ? 1 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView deviceName;
        private TextView deviceCount;

        public MyViewHolder(View itemView) {
            super(itemView);
            deviceName = itemView.findViewById(R.id.deviceName);
            deviceCount = itemView.findViewById(R.id.deviceCount);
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
