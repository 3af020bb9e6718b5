/*
 * Shows exactly one row, always in the placeholder layout, with the hint fixed by the subclass's
 * constructor. The event-tab adapters differ only in that hint.
 */
package com.norvelio.managecloud.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.managecloud.R;

/**
 * A tab of the device events whose fragment hands the adapter no data: the list is the single
 * placeholder row with the tab's hint.
 */
public class EmptyEventRvAdapter extends RecyclerView.Adapter<EmptyEventRvAdapter.MyEmptyHolder> {

    private final String hint;

    /**
     * It is protected, so each tab's adapter passes its own hint through super.
     */
    protected EmptyEventRvAdapter(String hint) {
        this.hint = hint;
    }

    @NonNull
    @Override
    public MyEmptyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_empty, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyEmptyHolder holder, int position) {
        holder.emptyTv.setText(hint);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 1 whatever happens, so the hint row is all the list ever shows.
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
