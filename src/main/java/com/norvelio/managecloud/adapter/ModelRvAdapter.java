/*
 * Shows TreeNodes by name in a RecyclerView, one row per node in list order, and reports taps by
 * position to the listener given with setListener. ModelTreeRvAdapter reuses this binding and adds
 * indentation by level.
 */
package com.norvelio.managecloud.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.bean.TreeNode;

import java.util.List;

/**
 * Model nodes by name, one row each; a tap reports the row's position.
 */
public class ModelRvAdapter extends RecyclerView.Adapter<ModelRvAdapter.MyViewHolder> {

    /**
     * It is protected so ModelTreeRvAdapter can read each node's level. The list is held by
     * reference, so changes to it need the adapter to be notified.
     */
    protected List<TreeNode> list;

    private OnItemListener listener;

    public ModelRvAdapter(List<TreeNode> list) {
        this.list = list;
    }

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_model_node, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.nameTv.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the row is tapped, so one set after binding still
                // works; with none set, taps are ignored.
                if (listener != null) {
                    listener.OnItemClickListener(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike ArticleRecyclerViewAdapter there is no placeholder row, so an empty list shows no
        // rows at all.
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        MyViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
        }
    }

    public interface OnItemListener {
        void OnItemClickListener(View v, int position);
    }
}
