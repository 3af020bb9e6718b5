/*
 * Lists user accounts, showing each account's name in its own row, or a single placeholder row
 * reading 暂无用户 when the list is empty. getItemCount and getItemViewType together decide which
 * holder is created: the view type picks the layout, and onBindViewHolder then tells the holders
 * apart by class. Clicks on an account row go to the registered OnItemClick with that row's
 * position.
 */
package com.norvelio.managecloud.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.model.AccountModel;

import java.util.List;

/**
 * Description:用户列表的适配器
 */
public class AccountRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<AccountModel> accountModels;
    /**
     * View type for the placeholder row; account rows use the literal 1.
     */
    private static final int ITEM_EMPTY = 0;
    private OnItemClick onItemClick;

    public AccountRvAdapter(Context context, List<AccountModel> accountModels) {
        this.context = context;
        this.accountModels = accountModels;
    }

    /**
     * Must be called before rows are bound, because the click handler is attached only during
     * binding and only when this field is non-null.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ITEM_EMPTY) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_empty, parent, false);
            holder = new MyEmptyHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_account, parent, false);
            holder = new MyViewHolder(inflate);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyEmptyHolder) {
            MyEmptyHolder emptyHolder = (MyEmptyHolder) holder;
            emptyHolder.emptyTv.setText("暂无用户");
        } else if (holder instanceof MyViewHolder) {
            final MyViewHolder myHolder = (MyViewHolder) holder;
            // This branch runs only for a non-empty list, so position is a valid index into
            // accountModels.
            myHolder.accountNameTv.setText(accountModels.get(position).get账号());
            if (onItemClick != null) {
                myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the position captured when the row was bound, not the holder's
                        // current adapter position.
                        onItemClick.OnItemClickListener(v, position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list yields a single placeholder row of type ITEM_EMPTY, and a non-empty list
        // yields only type 1 rows.
        return accountModels.size() == 0 ? ITEM_EMPTY : 1;
    }

    @Override
    public int getItemCount() {
        // For example, 0 accounts gives a count of 1 for the placeholder, and 3 accounts gives 3
        // rows.
        return accountModels.size() == 0 ? 1 : accountModels.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView accountNameTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The account name is written into the view with id parentGroupTV.
            accountNameTv = (TextView) itemView.findViewById(R.id.parentGroupTV);
        }
    }

    class MyEmptyHolder extends RecyclerView.ViewHolder {

        private TextView emptyTv;

        public MyEmptyHolder(View itemView) {
            super(itemView);
            emptyTv = (TextView) itemView.findViewById(R.id.emptyTv);
        }
    }

    public interface OnItemClick {
        void OnItemClickListener(View view, int position);
    }
}
