/*
 * Lists the company's models in a RecyclerView. getItemCount and getItemViewType switch to a
 * single placeholder row when the list is empty, and onCreateViewHolder inflates the layout that
 * matches the view type. onBindViewHolder then fills either the name and tag or the placeholder
 * text. Row taps go to the listener given through setItemClickListener, which is read at tap time.
 */
package com.norvelio.managecloud.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.model.SetCopyModel;

import java.util.List;

/**
 * The company's models, one row each with name and tag; an empty list shows one placeholder row.
 */
public class ArticleRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Ordinary rows report view type 0, so any value other than 0 would serve here.
     */
    private static final int ITEM_TYPE_EMPTY = 1;

    /**
     * This is the caller's list itself, not a copy, so after changing it the caller must notify
     * the adapter.
     */
    private List<SetCopyModel> models;

    private OnItemClickListener listener;

    public ArticleRecyclerViewAdapter(List<SetCopyModel> models) {
        this.models = models;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_EMPTY) {
            return new MyEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_empty, parent, false));
        }
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_model, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder itemHolder = (MyViewHolder) holder;
            SetCopyModel model = models.get(position);
            itemHolder.nameTv.setText(model.get名称());
            itemHolder.tagTv.setText(model.get标签());
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the row is tapped, so one set after binding still
                    // receives clicks; with none set, taps do nothing.
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
        } else {
            ((MyEmptyHolder) holder).emptyTv.setText("暂无模型");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list rather than the position: an empty list gives type 1
        // for its single placeholder row, and any other list gives 0 for every row.
        return models.size() == 0 ? ITEM_TYPE_EMPTY : 0;
    }

    @Override
    public int getItemCount() {
        // For example, 0 models gives 1 row (the placeholder) and 3 models gives 3 rows, each
        // bound from models.get(position).
        return models.size() == 0 ? 1 : models.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTv;
        private TextView tagTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            tagTv = itemView.findViewById(R.id.tagTv);
        }
    }

    class MyEmptyHolder extends RecyclerView.ViewHolder {
        private TextView emptyTv;

        public MyEmptyHolder(View itemView) {
            super(itemView);
            emptyTv = itemView.findViewById(R.id.emptyTv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
