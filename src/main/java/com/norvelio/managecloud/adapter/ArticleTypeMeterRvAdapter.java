/*
 * Shows a list of DeviceWithDataModel meters as rows built from item_type_meter, one row per list
 * entry, with no placeholder row when the list is empty. onCreateViewHolder inflates a row, and
 * MyMeterViewHolder looks up its views and shows or hides the mount icon from the adapter's
 * isMount flag. onBindViewHolder then fills the device id, name, energy totals and prepaid details
 * for that position. When a listener is set, it also sends taps on six icons and layouts to
 * OnItemClickLitener, passing the tapped view and the row position, so the receiver can tell which
 * control was used.
 */
package com.norvelio.managecloud.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.model.DeviceWithDataModel;

import java.util.List;

/**
 * Every row uses the same holder type, so getItemViewType is left at its default.
 */
public class ArticleTypeMeterRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored as given, not copied. Adding or removing entries changes what
     * getItemCount and onBindViewHolder see, but the screen only updates after the caller notifies
     * the adapter.
     */
    private List<DeviceWithDataModel> deviceWithDataModelList;
    private OnItemClickLitener listener;
    /**
     * This flag is fixed at construction because there is no setter. Each new holder reads it once
     * to decide whether the mount icon takes up space.
     */
    private boolean isMount;

    /**
     * Click handlers are attached only inside onBindViewHolder, and only if this listener is
     * non-null at that moment. Set it before rows are bound, or rows already on screen stay
     * without handlers until they are bound again.
     */
    public void setLitener(OnItemClickLitener listener) {
        this.listener = listener;
    }

    public ArticleTypeMeterRvAdapter(List<DeviceWithDataModel> deviceWithDataModelList,boolean isMount) {
        this.deviceWithDataModelList = deviceWithDataModelList;
        this.isMount = isMount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params be resolved against it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_meter, parent, false);
        return new MyMeterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyMeterViewHolder){
            // The position is always below getItemCount, which equals the list size here, so the
            // get call stays in range.
            DeviceWithDataModel deviceWithDataModel = deviceWithDataModelList.get(position);
            final MyMeterViewHolder meterHolder = (MyMeterViewHolder)holder;
            meterHolder.deviceNumTv.setText(deviceWithDataModel.getDeviceId());
            meterHolder.deviceName.setText(deviceWithDataModel.get设备名称());
            // Only the first entry of get实时数据 is shown. A null or empty list empties both energy
            // fields, so a recycled row shows nothing of the device it showed before.
            if (deviceWithDataModel.get实时数据() != null && deviceWithDataModel.get实时数据().size() > 0){
                meterHolder.yuemoDianliangTv.setText(deviceWithDataModel.get实时数据().get(0).get月末总电能() + " kWh");
                meterHolder.rimoDianliangTv.setText(deviceWithDataModel.get实时数据().get(0).get日末总电能() + " kWh");
            }else {
                meterHolder.yuemoDianliangTv.setText("");
                meterHolder.rimoDianliangTv.setText("");
            }
            // A null prepaid bean empties both the account and balance fields. This keeps a
            // recycled row from showing the account of a different meter.
            DeviceWithDataModel.预付费信息Bean 预付费信息 = deviceWithDataModel.get预付费信息();
            if (预付费信息 != null){
                // An empty account string shows the "no bound account" text in place of the
                // account. The balance is shown with the yuan suffix in both branches.
                if (预付费信息.get付费账号().equals("")){
                    meterHolder.accountNameTv.setText("暂无绑定账户");
                    meterHolder.yueTv.setText(预付费信息.get余额() + " 元");
                }else {
                    meterHolder.accountNameTv.setText(预付费信息.get付费账号());
                    meterHolder.yueTv.setText(预付费信息.get余额() + " 元");
                }
            }else {
                meterHolder.accountNameTv.setText("");
                meterHolder.yueTv.setText("");
            }
            // With no listener set, no handlers are attached at all, and taps on the icons do
            // nothing.
            if (listener != null){
                //设置 资产信息图标点击事件
                if (meterHolder.assetsInfoImg instanceof ImageView){
                    meterHolder.assetsInfoImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the final parameter captured at bind time. The callback
                            // reports the index the row had when it was last bound.
                            listener.onItemClick(meterHolder.assetsInfoImg,position);
                        }
                    });
                }
                //设置 预付费图标点击事件
                if (meterHolder.prePaidImg instanceof ImageView){
                    meterHolder.prePaidImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(meterHolder.prePaidImg,position);
                        }
                    });
                }
                //设置 充值管理 图标的点击事件
                if (meterHolder.prePaidmanageImg instanceof ImageView){
                    meterHolder.prePaidmanageImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(meterHolder.prePaidmanageImg,position);
                        }
                    });
                }
                //设置 挂表图标点击事件
                if (meterHolder.mountImg instanceof ImageView){
                    meterHolder.mountImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(meterHolder.mountImg,position);
                        }
                    });
                }
                //设置 状态图标的点击事件
                if (meterHolder.statusLayout instanceof LinearLayout){
                    meterHolder.statusLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(meterHolder.statusLayout,position);
                        }
                    });
                }
                //设置 设备事件的点击事件
                if (meterHolder.deviceEventLayout instanceof LinearLayout){
                    meterHolder.deviceEventLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(meterHolder.deviceEventLayout,position);
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // There is no placeholder row here: an empty list shows nothing.
        return deviceWithDataModelList.size();
    }

    /**
     * This is a non-static inner class so that its constructor can read the adapter's isMount
     * field.
     */
    class MyMeterViewHolder extends RecyclerView.ViewHolder{
        private TextView deviceNumTv,deviceName,yuemoDianliangTv,rimoDianliangTv,accountNameTv,yueTv;
        private ImageView assetsInfoImg,prePaidImg,prePaidmanageImg,mountImg;
        private LinearLayout statusLayout,deviceEventLayout;
        public MyMeterViewHolder(View itemView) {
            super(itemView);
            assetsInfoImg = (ImageView)itemView.findViewById(R.id.assetsInfoImg);
            prePaidImg = (ImageView)itemView.findViewById(R.id.prePaidImg);
            prePaidmanageImg = (ImageView)itemView.findViewById(R.id.prePaidmanageImg);
            mountImg = (ImageView)itemView.findViewById(R.id.mountImg);
            statusLayout = (LinearLayout)itemView.findViewById(R.id.statusLayout);
            deviceEventLayout = (LinearLayout)itemView.findViewById(R.id.deviceEventLayout);

            deviceNumTv = (TextView)itemView.findViewById(R.id.deviceNumTv);
            deviceName = (TextView)itemView.findViewById(R.id.deviceName);
            yuemoDianliangTv = (TextView)itemView.findViewById(R.id.yuemoDianliangTv);
            rimoDianliangTv = (TextView)itemView.findViewById(R.id.rimoDianliangTv);
            accountNameTv = (TextView)itemView.findViewById(R.id.accountNameTv);
            yueTv = (TextView)itemView.findViewById(R.id.yueTv);

            // Visibility is set only once, when the holder is created, and not on each bind.
            // Rebinding does not change it, which is consistent because isMount never changes.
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
