package com.norvelio.managecloud.adapter;

import android.support.annotation.NonNull;

import com.norvelio.managecloud.bean.TreeNode;

import java.util.List;

/**
 * ModelRvAdapter for a tree flattened in pre-order: each row is indented by its node's level.
 */
public class ModelTreeRvAdapter extends ModelRvAdapter {

    public ModelTreeRvAdapter(List<TreeNode> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        int step = (int) (24 * holder.itemView.getResources().getDisplayMetrics().density);
        holder.nameTv.setPadding(step * list.get(position).getLevel(), 0, 0, 0);
    }
}
