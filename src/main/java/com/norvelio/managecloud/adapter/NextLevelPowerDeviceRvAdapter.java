/*
 * Lists the devices under one permission as checkbox rows, followed by a footer button, with a
 * placeholder row before the footer when there are no devices. getItemCount always reserves one
 * extra position for the footer. getItemViewType picks the footer for the last position and the
 * placeholder for position 0 of an empty list, and onCreateViewHolder and onBindViewHolder branch
 * on those types. Checkbox changes and footer clicks are forwarded to the listeners registered
 * with setListener and setBtnListener. These must be set before rows are bound, because a listener
 * that is null at bind time leaves the widget without a handler from this adapter.
 */
package com.norvelio.managecloud.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.model.PowerModel;

import java.util.List;

public class NextLevelPowerDeviceRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PowerModel> powerModels;
    private static final int ITEM_TYPE_FOOTER = 0x01;
    private static final int ITEM_TYPE_EMPTY = 0x02;
    /**
     * Holds the footer holder bound most recently; only onBindViewHolder writes it.
     */
    private FootHolder footHolder;
    private OnCheckBoxClickListener listener;

    /**
     * Registers the footer button callback, which is read when the footer is bound.
     */
    public void setBtnListener(OnButtonClickListener btnListener) {
        this.btnListener = btnListener;
    }

    private OnButtonClickListener btnListener;

    public interface OnButtonClickListener {
        void onButtonClick(View v);
    }

    public void setListener(OnCheckBoxClickListener listener) {
        this.listener = listener;
    }

    public NextLevelPowerDeviceRvAdapter(List<PowerModel> powerModels) {
        this.powerModels = powerModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ITEM_TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permission_device_footerview, parent, false);
            holder = new FootHolder(view);
        } else if (viewType == ITEM_TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_empty, parent, false);
            holder = new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_next_level_power_device, parent, false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer test runs first, so it wins. With no devices the count is 2, so position 1 is
        // the footer and position 0 the placeholder. With 3 devices, positions 0 to 2 are device
        // rows of default type 0 and position 3 is the footer.
        return (position + 1) == getItemCount() ? ITEM_TYPE_FOOTER : (position == 0 && powerModels.size() == 0) ? ITEM_TYPE_EMPTY : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.deviceName.setText(powerModels.get(position).getDeviceName());
            // Only the new checked state is forwarded, not which device changed; the row's
            // PowerModel is attached below as the item view's tag, where getTag can retrieve it.
            if (listener != null) {
                myViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        listener.CheckBoxCheckListener(isChecked);
                    }
                });
            }
            holder.itemView.setTag(powerModels.get(position));
        } else if (holder instanceof FootHolder) {
            footHolder = (FootHolder) holder;
            // Without a registered btnListener, the button gets no click handler from this
            // adapter.
            if (btnListener != null) {
                footHolder.addAndSaveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnListener.onButtonClick(v);
                    }
                });
            }
        } else if (holder instanceof EmptyHolder) {
            EmptyHolder emptyHolder = (EmptyHolder) holder;
            emptyHolder.emptyTv.setText("该权限下暂无添加设备");
        }
    }

    @Override
    public int getItemCount() {


        // An empty list gives the placeholder plus the footer; otherwise there is one row per
        // device plus the footer, e.g. 4 devices give 5 rows.
        return powerModels.size() == 0 ? 2 : powerModels.size() + 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView deviceName;//设备名称
        private CheckBox checkBox;//复选框

        public MyViewHolder(View itemView) {
            super(itemView);
            deviceName = itemView.findViewById(R.id.deviceName);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {
        public Button addAndSaveBtn;

        public FootHolder(View itemView) {
            super(itemView);
            // The field is named addAndSaveBtn but is bound to the view with id addPermissionBtn.
            addAndSaveBtn = itemView.findViewById(R.id.addPermissionBtn);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        private TextView emptyTv;

        public EmptyHolder(View itemView) {
            super(itemView);
            emptyTv = itemView.findViewById(R.id.emptyTv);
        }
    }

    public interface OnCheckBoxClickListener {
        /**
         * Receives only the new checked state of whichever device checkbox changed.
         */
        void CheckBoxCheckListener(boolean ischeck);
    }

}
