/*
 * Shows distribution monitoring unit (DMU) devices as rows giving the name, asset number, address,
 * parent gateway and the current user's name, or one placeholder row when the list is empty. The
 * user details are read once from SharedPreferencesUtil when the adapter is built. getItemViewType
 * and getItemCount use the same size test to choose between the placeholder row and device rows.
 * When a listener is set, taps on the power-use, mount and settings icons go to OnItemClickLitener
 * with the tapped view and the row position, and the receiver tells them apart by the view.
 */
package com.norvelio.managecloud.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.bean.UserBean;
import com.norvelio.managecloud.model.DMUDeviceModel;
import com.norvelio.managecloud.util.SharedPreferencesUtil;

import java.util.List;

public class DMUDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DMUDeviceModel> dmuDeviceModels;
    private Context context;
    /**
     * The placeholder row uses type 0 and device rows use type 1.
     */
    private static final int ITEM_EMPTY = 0;
    private OnItemClickLitener listener;
    /**
     * This flag has no setter. Each holder reads it once to show or hide its mount icon.
     */
    private boolean isMount;
    private String userName;
    private int userId;

    public void setLitener(OnItemClickLitener listener) {
        this.listener = listener;
    }

    public DMUDeviceListAdapter(List<DMUDeviceModel> dmuDeviceModels, boolean isMount, Context context) {
        this.dmuDeviceModels = dmuDeviceModels;
        this.context = context;
        this.isMount = isMount;
        // The user bean is read only here, and its name is shown on every row without being looked
        // up again.
        UserBean userBean = SharedPreferencesUtil.getInstance(context).getUserBean();
        userName = userBean.getUsername();
        userId = userBean.getUserId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_EMPTY){
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_empty, parent, false);
            holder = new MyEmptyHolder(inflate);
        }else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_type_dmu, parent, false);
            holder = new MyViewHolder(inflate);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyEmptyHolder){
            MyEmptyHolder myEmptyHolder = (MyEmptyHolder)holder;
            myEmptyHolder.emptyTv.setText("暂无配电监测单元");
        }else if (holder instanceof MyViewHolder){
            final MyViewHolder myViewHolder = (MyViewHolder)holder;
            DMUDeviceModel dmuDeviceModel = dmuDeviceModels.get(position);
            myViewHolder.deviceName.setSelected(true);
            myViewHolder.deviceName.setText(dmuDeviceModel.get设备名称());
            myViewHolder.assetNumber.setText(dmuDeviceModel.get资产编号());
            // A null address is replaced by a placeholder text saying there is no communication
            // address, so the field never keeps a recycled row's old value.
            String 通讯地址 = dmuDeviceModel.get通讯地址();
            if (通讯地址 != null){
                myViewHolder.mountAddress.setText(通讯地址);
            }else {
                myViewHolder.mountAddress.setText("暂无通讯地址");
            }
            // The parent gateway name is handled the same way: a null value shows a placeholder
            // saying there is no linked DAG.
            String dag = dmuDeviceModel.getDAG();
            if (dag != null){
                myViewHolder.parentDag.setText(dag);
            }else {
                myViewHolder.parentDag.setText("暂无关联DAG");
            }
            myViewHolder.userName.setText(userName);

            // Handlers are attached only while a listener is set, so call setLitener before the
            // list is bound.
            if (listener != null){
                //设置 用电图标的点击事件
                if (myViewHolder.yongDianImg instanceof ImageView){
                    myViewHolder.yongDianImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(myViewHolder.yongDianImg,position);
                        }
                    });
                }
                //设置 挂表图标的点击事件
                if (myViewHolder.mountImg instanceof ImageView){
                    myViewHolder.mountImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is the one captured at bind time, and it is passed
                            // together with the tapped mount icon.
                            listener.onItemClick(myViewHolder.mountImg,position);

                        }
                    });
                }
                //设置 设置图标的点击事件
                if (myViewHolder.settingImg instanceof ImageView){
                    myViewHolder.settingImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(myViewHolder.settingImg,position);
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The result depends only on the list size, so every row in a list has the same type.
        return dmuDeviceModels.size() == 0 ? ITEM_EMPTY : 1;
    }

    @Override
    public int getItemCount() {
        // Example: 0 units gives 1 placeholder row, and 5 units gives 5 device rows.
        return dmuDeviceModels.size() == 0 ? 1 : dmuDeviceModels.size();
    }

    class MyEmptyHolder extends RecyclerView.ViewHolder{

        private TextView emptyTv;

        public MyEmptyHolder(View itemView) {
            super(itemView);

            emptyTv = (TextView)itemView.findViewById(R.id.emptyTv);
        }
    }

    /**
     * This is an inner class so that its constructor can read the adapter's isMount field.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView deviceName,assetNumber,mountAddress,parentDag;
        private TextView userName;
        private ImageView yongDianImg,mountImg,settingImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            deviceName = (TextView)itemView.findViewById(R.id.deviceName);
            assetNumber = (TextView)itemView.findViewById(R.id.assetNumber);
            mountAddress = (TextView)itemView.findViewById(R.id.mountAddress);
            parentDag = (TextView)itemView.findViewById(R.id.parentDag);
            userName = (TextView)itemView.findViewById(R.id.userName);
            yongDianImg = (ImageView)itemView.findViewById(R.id.yongDianImg);
            mountImg = (ImageView)itemView.findViewById(R.id.mountImg);
            settingImg = (ImageView)itemView.findViewById(R.id.settingImg);

            // Visibility is set at creation and is not changed on rebind. GONE removes the icon's
            // space from the row.
            if (isMount) {
                mountImg.setVisibility(View.VISIBLE);
            }else {
                mountImg.setVisibility(View.GONE);
            }
        }
    }

    public interface OnItemClickLitener{
        public void onItemClick(View view, int position);
    }
}
