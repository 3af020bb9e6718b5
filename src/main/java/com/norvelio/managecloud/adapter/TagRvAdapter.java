/*
 * Lists tags as text rows of the form "排序 " + get排序() + three spaces + get名称(), shows a single
 * black placeholder row when the list is empty, and reports taps through an optional
 * OnItemListener. Item count, view type and holder class all switch on whether the list is empty,
 * so the placeholder occupies position 0 only in that case.
 */
package com.norvelio.managecloud.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.model.TagModel;

import java.util.List;

public class TagRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_TYPE_EMPTY = 1;

    private List<TagModel> list;

    /**
     * Optional; while it is null, rows are bound without any click handler.
     */
    private OnItemListener listener;

    /**
     * Only rows bound after this call get a click handler; rows already on screen keep their old
     * state until they are bound again.
     */
    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    public TagRvAdapter(List<TagModel> list) {
        this.list = list ;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == ITEM_TYPE_EMPTY) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_empty,parent,false);
            holder = new MyEmptyHolder(view);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_model, parent, false);
            holder = new MyViewHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder itemHolder = (MyViewHolder) holder;
            TagModel tagModel = list.get(position);
            String 排序 = tagModel.get排序();
            String 名称 = tagModel.get名称();
            // Example: a tag whose get排序() is "2" and get名称() is "A" shows as "排序 2   A".
            itemHolder.nameTv.setText("排序 " + 排序 + "   " + 名称);
            if (listener != null) {
                // Only the name TextView is clickable, and the callback receives the clicked view
                // and the position captured at bind time.
                itemHolder.nameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClickListener(v,position);
                    }
                });
            }
        } else if (holder instanceof MyEmptyHolder) {
            MyEmptyHolder emptyHolder = (MyEmptyHolder) holder;
            emptyHolder.emptyTv.setText("暂无标签");
            // The placeholder text is set to black here, while the other adapters that use this
            // empty layout leave its color unchanged.
            emptyHolder.emptyTv.setTextColor(Color.parseColor("#000000"));
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Returns ITEM_TYPE_EMPTY for the single position of an empty list, and 0 otherwise.
        return list.size() == 0 ? ITEM_TYPE_EMPTY : 0 ;
    }

    @Override
    public int getItemCount() {
        return list.size() == 0 ? 1 : list.size();
    }


    class MyEmptyHolder extends RecyclerView.ViewHolder {
        private TextView emptyTv;

        public MyEmptyHolder(View itemView) {
            super(itemView);
            emptyTv = itemView.findViewById(R.id.emptyTv);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
        }
    }

    /**
     * Callback for a tap on a tag row's name; position indexes the list given to the constructor.
     */
    public interface OnItemListener {
        public void onItemClickListener(View view, int position);
    }

}
