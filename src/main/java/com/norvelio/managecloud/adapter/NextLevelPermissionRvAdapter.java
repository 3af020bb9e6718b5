/*
 * Shows each subordinate account as an expandable row whose hidden section holds a nested
 * RecyclerView of that account's permission groups. accounts drives the row count and positions,
 * while map supplies, per account name, a map of PowerModel lists. That map is handed, along with
 * type and the UserModel, to a new NextLevelPowerTypeRvAdapter on every bind. A tap on the account
 * header toggles the hidden section. An empty accounts list yields one placeholder row, chosen
 * through ITEM_TYPE_EMPTY in getItemViewType and built as EmptyHolder in onCreateViewHolder.
 */
package com.norvelio.managecloud.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvelio.managecloud.JXTApplication;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.model.PowerModel;
import com.norvelio.managecloud.model.PowerTypeModel;
import com.norvelio.managecloud.model.UserModel;

import java.util.List;
import java.util.Map;

public class NextLevelPermissionRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<UserModel> accounts;//下级账号集合
    /**
     * The outer key is an account name as returned by UserModel.get账号(); the inner map goes
     * unchanged to the nested adapter.
     */
    private Map<String, Map<String, List<PowerModel>>> map;
    /**
     * The same list is passed to every row's nested adapter.
     */
    private List<PowerTypeModel> type;
    private static final int ITEM_TYPE_EMPTY = 0x01;

    public NextLevelPermissionRvAdapter(Context context, List<UserModel> accounts, Map<String, Map<String, List<PowerModel>>> map, List<PowerTypeModel> type) {
        this.context = context;
        this.accounts = accounts;
        this.map = map;
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 exists when accounts is empty, per getItemCount; data rows fall through
        // to the default type 0.
        if (position == 0 && accounts.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ITEM_TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_empty, parent, false);
            holder = new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_next_level_permission_account, parent, false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {

            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            UserModel userModel = accounts.get(position);
            // The account name is both the displayed label and the key into map.
            final String accName = userModel.get账号();
            myViewHolder.accountName.setText(accName);
            // The click target is the header layout, not the whole item view, and each click flips
            // hindLayout between VISIBLE and GONE.
            myViewHolder.accountLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myViewHolder.hindLayout.getVisibility() == View.VISIBLE) {
                        myViewHolder.hindLayout.setVisibility(View.GONE);
                    } else {
                        myViewHolder.hindLayout.setVisibility(View.VISIBLE);
                    }

                }
            });
            // A fresh layout manager and adapter are set each time this row is bound, so a
            // recycled row shows the nested list for the account now at this position.
            myViewHolder.powerGroupRv.setLayoutManager(new LinearLayoutManager(JXTApplication.getContext()));
            // Map.get returns null when map has no entry for this name, and that null is passed on
            // as is.
            Map<String, List<PowerModel>> stringListMap = map.get(accName);
            NextLevelPowerTypeRvAdapter adapter = new NextLevelPowerTypeRvAdapter(context, userModel, type, stringListMap);
            myViewHolder.powerGroupRv.setAdapter(adapter);
        } else if (holder instanceof EmptyHolder) {
            EmptyHolder emptyHolder = (EmptyHolder) holder;
            emptyHolder.emptyTv.setText("暂无用户");
        }
    }

    @Override
    public int getItemCount() {
        // One placeholder row when there are no accounts, otherwise one row per account.
        return accounts.size() == 0 ? 1 : accounts.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView accountName;//账号名字
        private LinearLayout hindLayout;//需要隐藏的布局
        private RecyclerView powerGroupRv;
        private LinearLayout accountLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            accountName = itemView.findViewById(R.id.accountName);
            hindLayout = itemView.findViewById(R.id.hindLayout);
            powerGroupRv = itemView.findViewById(R.id.powerGroupRv);
            accountLayout = itemView.findViewById(R.id.accountLayout);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        private TextView emptyTv;

        public EmptyHolder(View itemView) {
            super(itemView);
            emptyTv = itemView.findViewById(R.id.emptyTv);
        }
    }


}
