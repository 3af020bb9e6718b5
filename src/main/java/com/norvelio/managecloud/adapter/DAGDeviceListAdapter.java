/*
 * Shows data access gateway (DAG) devices as rows giving the name, asset number, address and the
 * current user's name, or one placeholder row when the list is empty. The user name is read once
 * from SharedPreferencesUtil when the adapter is built and repeated on every row. getItemViewType
 * and getItemCount use the same size test to choose between the placeholder row and device rows.
 * When a listener is set, taps on the linked-DMU icon and the mount icon go to OnItemClickLitener
 * with the tapped view and the row position.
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
import com.norvelio.managecloud.model.DAGDeviceModel;
import com.norvelio.managecloud.util.SharedPreferencesUtil;

import java.util.List;

public class DAGDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DAGDeviceModel> dagDeviceModels;
    private Context context;
    private static final int ITEM_EMPTY = 0;
    private OnItemClickLitener listener;
    private boolean isMount;
    /**
     * All rows share this value, which is copied once in the constructor.
     */
    private String userName;

    public void setLitener(OnItemClickLitener listener) {
        this.listener = listener;
    }

    public DAGDeviceListAdapter(List<DAGDeviceModel> dagDeviceModels, boolean isMount, Context context) {
        this.dagDeviceModels = dagDeviceModels;
        this.context = context;
        this.isMount = isMount;
        // The stored user is read only here. A later change to that user shows only in a newly
        // created adapter.
        userName = SharedPreferencesUtil.getInstance(context).getUserBean().getUsername();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_EMPTY){
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_empty, parent, false);
            holder = new MyEmptyHolder(inflate);
        }else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_type_dag, parent, false);
            holder = new MyViewHoler(inflate);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyEmptyHolder){
            MyEmptyHolder myEmptyHolder = (MyEmptyHolder) holder;
            myEmptyHolder.emptyTv.setText("暂无数据访问网关");
        }else if(holder instanceof MyViewHoler){
            DAGDeviceModel dagDeviceModel = dagDeviceModels.get(position);
            final MyViewHoler myViewHoler = (MyViewHoler) holder;
            // This puts the name TextView in the selected state, which TextView needs for marquee
            // scrolling when the layout sets ellipsize to marquee.
            myViewHoler.deviceName.setSelected(true);
            myViewHoler.deviceName.setText(dagDeviceModel.get设备名称());
            myViewHoler.assetNumber.setText(dagDeviceModel.get资产编号());
            myViewHoler.userName.setText(userName);
            dagDeviceModel.get绑定模型();
            String 通讯地址 = dagDeviceModel.get通讯地址();
            // A null address is shown as empty text so that a recycled row does not keep another
            // gateway's address.
            if (通讯地址 != null){
                myViewHoler.mountAddress.setText(通讯地址);
            }else {
                myViewHoler.mountAddress.setText("");
            }
            // Handlers are attached only while a listener is set. Set it with setLitener before
            // the rows are bound.
            if (listener != null){
                //设置 关联DMU图标点击事件
                if (myViewHoler.childDMUImg instanceof ImageView){
                    myViewHoler.childDMUImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The callback reports the position captured when this row was last
                            // bound.
                            listener.onItemClick(myViewHoler.childDMUImg,position);
                        }
                    });
                }
                //设置 挂表图标的点击事件
                if (myViewHoler.mountImg instanceof ImageView){
                    myViewHoler.mountImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(myViewHoler.mountImg,position);
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The placeholder row uses type 0 and device rows use type 1.
        return dagDeviceModels.size() == 0 ? ITEM_EMPTY : 1;
    }

    @Override
    public int getItemCount() {
        // Example: 0 gateways gives 1 placeholder row, and 2 gateways gives 2 device rows.
        return dagDeviceModels.size() == 0 ? 1:dagDeviceModels.size();
    }

    class MyEmptyHolder extends RecyclerView.ViewHolder{

        private TextView emptyTv;

        public MyEmptyHolder(View itemView) {
            super(itemView);
            emptyTv = (TextView) itemView.findViewById(R.id.emptyTv);
        }
    }

    /**
     * This is an inner class so that its constructor can read the adapter's isMount field.
     */
    class MyViewHoler extends RecyclerView.ViewHolder{

        private TextView deviceName,assetNumber,mountAddress;
        private ImageView childDMUImg,mountImg;
        private TextView userName;

        public MyViewHoler(View itemView) {
            super(itemView);
            deviceName = (TextView)itemView.findViewById(R.id.deviceName);
            assetNumber = (TextView)itemView.findViewById(R.id.assetNumber);
            mountAddress = (TextView)itemView.findViewById(R.id.mountAddress);

            childDMUImg = (ImageView)itemView.findViewById(R.id.childDMUImg);
            mountImg = (ImageView)itemView.findViewById(R.id.mountImg);

            userName = (TextView) itemView.findViewById(R.id.userName);

            // The mount icon's visibility is set once, when the holder is created. Because isMount
            // has no setter, every row of this adapter shows the icon in the same way.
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
