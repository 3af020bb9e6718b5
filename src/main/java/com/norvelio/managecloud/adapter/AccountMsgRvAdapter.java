/*
 * Adapter that shows one row per user awaiting verification, inflating item_account_msg for each.
 * The row count follows the list passed to the constructor, and each holder looks up its buttons,
 * texts and image once when created, so later binds can reuse those references.
 */
package com.norvelio.managecloud.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.model.VerificationUserModel;

import java.util.List;

public class AccountMsgRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as the caller's own list rather than a copy; getItemCount reads its size on each call,
     * so a null list throws a NullPointerException there.
     */
    private List<VerificationUserModel> verificationUsers;
    private OnItemClickListener listener;

    /**
     * 初始化适配器
     * @param verificationUsers 需要验证用户的数据
     */
    public AccountMsgRvAdapter(List<VerificationUserModel> verificationUsers) {
        this.verificationUsers = verificationUsers;
    }

    /**
     * recyclerview的监听器
     * @param listener
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row itself; the
        // parent is still passed so the root's layout params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_msg, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * 返回recyclerview的item条目
     */
    @Override
    public int getItemCount() {
        return verificationUsers.size();
    }

    /**
     * Non-static inner class, so each holder is tied to the adapter instance that created it.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout itemLayout;
        private Button refuseBtn;
        private Button passBtn;
        private LinearLayout verificationLayout;
        private TextView msgTv;
        private TextView verificationUserName;
        private TextView verificationIdCode;
        private ImageView deleteMsgImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.itemLayout);
            deleteMsgImg = (ImageView) itemView.findViewById(R.id.deleteMsgImg);
            refuseBtn = (Button) itemView.findViewById(R.id.refuseBtn);
            passBtn = (Button) itemView.findViewById(R.id.passBtn);
            verificationLayout = (LinearLayout) itemView.findViewById(R.id.verificationLayout);
            msgTv = (TextView) itemView.findViewById(R.id.msgTv);
            verificationUserName = (TextView) itemView.findViewById(R.id.verificationUserName);
            verificationIdCode = (TextView) itemView.findViewById(R.id.verificationIdCode);
        }


    }

    /**
     * Callback carrying the clicked view and its adapter position, so a single listener can tell
     * which control in which row was used.
     */
    public interface OnItemClickListener{
        void OnItemClickListener(View view, int position);
    }
}
