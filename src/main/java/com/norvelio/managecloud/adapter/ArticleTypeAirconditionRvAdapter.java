/*
 * Lists devices, one row per entry in the given list, each showing the device id, its name and,
 * when present, two temperatures taken from the first real-time entry. Whether the mount icon
 * appears is fixed at construction by isMount and applied as each holder is created. Clicks on
 * four icons and two layouts in a row are all routed to the one OnItemClickLitener, which receives
 * the clicked view and the row position.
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

public class ArticleTypeAirconditionRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read on every bind and on every count; a null list throws at getItemCount.
     */
    private List<DeviceWithDataModel> deviceWithDataModelList;
    /**
     * Read only by the holder constructor, so the same setting applies to every row this adapter
     * creates.
     */
    private boolean isMount;
    private OnItemClickLitener listener;

    /**
     * Has to be set before rows are bound, since binding attaches click handlers only when a
     * listener is present; rows bound earlier get no handlers until they are bound again.
     */
    public void setLitener(OnItemClickLitener litener) {
        this.listener = litener;
    }

    public ArticleTypeAirconditionRvAdapter(List<DeviceWithDataModel> deviceWithDataModelList, boolean isMount) {
        this.deviceWithDataModelList = deviceWithDataModelList;
        this.isMount = isMount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single row layout serves every position, so no getItemViewType override is needed.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_split_air_condition, parent, false);
        return new MyAirconditionViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyAirconditionViewHolder) {
            final MyAirconditionViewHolder airconditionHolder = (MyAirconditionViewHolder) holder;
            DeviceWithDataModel deviceWithDataModel = deviceWithDataModelList.get(position);
            airconditionHolder.deviceNumTv.setText(deviceWithDataModel.getDeviceId());
            airconditionHolder.deviceName.setText(deviceWithDataModel.get设备名称());
            // Only the first real-time entry is shown. When the data is null or empty, the two
            // temperature views are emptied, so a recycled row keeps no other device's readings.
            if (deviceWithDataModel.get实时数据() != null && deviceWithDataModel.get实时数据().size() > 0) {
                // Each temperature is shown with a ℃ suffix; for example, a reading of 26 becomes
                // "26 ℃".
                airconditionHolder.jinFengTv.setText(deviceWithDataModel.get实时数据().get(0).get回风温度() + " ℃");
                airconditionHolder.chuFengTv.setText(deviceWithDataModel.get实时数据().get(0).get送风温度() + " ℃");
            } else {
                airconditionHolder.jinFengTv.setText("");
                airconditionHolder.chuFengTv.setText("");
            }
            // All six handlers pass the clicked view itself, so the listener tells the actions
            // apart by which view, or view id, it receives.
            if (listener != null) {
                // instanceof also fails for null, so a view missing from the layout gets no
                // handler instead of throwing.
                if (airconditionHolder.assetsInfoImg instanceof ImageView) {
                    airconditionHolder.assetsInfoImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The holder's field is passed rather than v; both refer to the same
                            // clicked view.
                            listener.onItemClick(airconditionHolder.assetsInfoImg, position);
                        }
                    });
                }
                if (airconditionHolder.prePaidmanageImg instanceof ImageView) {
                    airconditionHolder.prePaidmanageImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(airconditionHolder.prePaidmanageImg, position);
                        }
                    });
                }
                if (airconditionHolder.prePaidImg instanceof ImageView) {
                    airconditionHolder.prePaidImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(airconditionHolder.prePaidImg, position);
                        }
                    });
                }
                // The mount icon gets a handler even when hidden; with isMount false it is GONE
                // and so cannot be tapped.
                if (airconditionHolder.mountImg instanceof ImageView) {
                    airconditionHolder.mountImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(airconditionHolder.mountImg, position);
                        }
                    });
                }
                // The two layouts report clicks the same way as the icons, with the whole layout
                // as the view.
                if (airconditionHolder.statusLayout instanceof LinearLayout) {
                    airconditionHolder.statusLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(airconditionHolder.statusLayout, position);
                        }
                    });
                }
                if (airconditionHolder.deviceEventLayout instanceof LinearLayout) {
                    airconditionHolder.deviceEventLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(airconditionHolder.deviceEventLayout, position);
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return deviceWithDataModelList.size();
    }

    /**
     * Non-static inner class, so its constructor can read the adapter's isMount field.
     */
    class MyAirconditionViewHolder extends RecyclerView.ViewHolder {

        private TextView deviceNumTv;
        private TextView deviceName;
        private TextView jinFengTv;
        private TextView chuFengTv;
        private TextView yuemoDianliangTv;
        private TextView rimoDianliangTv;
        private ImageView assetsInfoImg;
        private ImageView prePaidImg;
        private ImageView prePaidmanageImg;
        private ImageView mountImg;
        private LinearLayout statusLayout;
        private LinearLayout deviceEventLayout;

        public MyAirconditionViewHolder(View itemView) {
            super(itemView);
            // All views are found once per holder here, so each bind only sets text and handlers.
            assetsInfoImg = (ImageView) itemView.findViewById(R.id.assetsInfoImg);
            prePaidImg = (ImageView) itemView.findViewById(R.id.prePaidImg);
            prePaidmanageImg = (ImageView) itemView.findViewById(R.id.prePaidmanageImg);
            mountImg = (ImageView) itemView.findViewById(R.id.mountImg);
            statusLayout = (LinearLayout) itemView.findViewById(R.id.statusLayout);
            deviceEventLayout = (LinearLayout) itemView.findViewById(R.id.deviceEventLayout);
            deviceNumTv = (TextView) itemView.findViewById(R.id.deviceNumTv);
            deviceName = (TextView) itemView.findViewById(R.id.deviceName);
            jinFengTv = (TextView) itemView.findViewById(R.id.jinFengTv);
            chuFengTv = (TextView) itemView.findViewById(R.id.chuFengTv);
            yuemoDianliangTv = (TextView) itemView.findViewById(R.id.yuemoDianliangTv);
            rimoDianliangTv = (TextView) itemView.findViewById(R.id.rimoDianliangTv);
            // Visibility is set at creation, not at bind, which is enough because isMount is
            // assigned only in the adapter's constructor.
            if (isMount) {
                mountImg.setVisibility(View.VISIBLE);
            } else {
                mountImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shared by every clickable view in a row; view identifies which one was tapped and position
     * which row.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
