/*
 * Lists the names of DMU devices linked to a parent, or one placeholder row saying that no DMU is
 * linked when the list is empty. getItemViewType and getItemCount both apply the same size test,
 * so the two view types never mix within one list. Rows carry no click handling.
 */
package com.norvelio.managecloud.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.model.DMUDeviceModel;

import java.util.List;

public class ChildDMUListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The placeholder row uses type 0 and device rows use type 1.
     */
    private static final int ITEM_EMPTY = 0;

    private List<DMUDeviceModel> childDmuList;
    /**
     * The inflater is taken from this stored context rather than from the parent view's context.
     */
    private Context context;

    public ChildDMUListAdapter(List<DMUDeviceModel> childDmuList, Context context) {
        this.childDmuList = childDmuList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_EMPTY){
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_empty, parent, false);
            holder = new MyEmptyHolder(inflate);
        }else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_simple_tv, parent, false);
            holder = new MyViewHolder(inflate);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyEmptyHolder){
            MyEmptyHolder myEmptyHolder = (MyEmptyHolder) holder;
            myEmptyHolder.emptyTv.setText("暂无关联DMU");
        }else if (holder instanceof MyViewHolder){
            DMUDeviceModel dmuDeviceModel = childDmuList.get(position);
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.simpleTv.setText(dmuDeviceModel.get设备名称());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The result depends only on the list size, not on the position. Example: an empty list
        // gives ITEM_EMPTY for its single row.
        return childDmuList.size() == 0 ? ITEM_EMPTY : 1;
    }

    @Override
    public int getItemCount() {
        // Example: 0 devices gives 1 placeholder row, and 3 devices gives 3 name rows.
        return childDmuList.size() == 0 ? 1 : childDmuList.size();
    }

    class MyEmptyHolder extends RecyclerView.ViewHolder{

        private TextView emptyTv;

        public MyEmptyHolder(View itemView) {
            super(itemView);
            emptyTv = (TextView) itemView.findViewById(R.id.emptyTv);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView simpleTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            simpleTv = (TextView)itemView.findViewById(R.id.simpleTv);
        }
    }
}
