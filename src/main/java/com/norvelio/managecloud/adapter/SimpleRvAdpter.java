/*
 * Displays a list of strings, one text row each, and replaces an empty list with a single
 * placeholder row reading "该权限下暂无设备". The view type, the item count and the holder built in
 * onCreateViewHolder all follow strList.size(), so the three must keep the same empty test.
 */
package com.norvelio.managecloud.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.managecloud.R;

import java.util.List;

public class SimpleRvAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the placeholder row; 0 is used for normal text rows.
     */
    private static final int ITEM_EMPTY = 1;

    private List<String> strList;

    public SimpleRvAdpter(List<String> strList) {
        this.strList = strList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType ==  ITEM_EMPTY) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_empty,parent,false);
            holder = new MyEmptyViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_model, parent, false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, decided only by whether the list is empty.
        return strList.size() == 0 ? ITEM_EMPTY : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding goes by holder class, so a text row reads strList.get(position) only when the
        // list is non-empty.
        if (holder instanceof MyViewHolder) {
            MyViewHolder itemHolder = (MyViewHolder) holder;
            itemHolder.simpleTv.setText(strList.get(position));
        } else if (holder instanceof MyEmptyViewHolder) {
            MyEmptyViewHolder emptyHolder = (MyEmptyViewHolder) holder;
            emptyHolder.emptyTv.setText("该权限下暂无设备");
        }

    }

    @Override
    public int getItemCount() {
        // Example: an empty list reports 1 item, and a list of four names reports 4.
        return strList.size() == 0 ? 1 : strList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView simpleTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            simpleTv = itemView.findViewById(R.id.nameTv);
        }
    }

    class MyEmptyViewHolder extends RecyclerView.ViewHolder {
        private TextView emptyTv;
        public MyEmptyViewHolder(View itemView) {
            super(itemView);
            emptyTv = itemView.findViewById(R.id.emptyTv);
        }
    }
}
