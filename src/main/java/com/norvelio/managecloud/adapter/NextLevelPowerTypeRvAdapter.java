/*
 * Shows one expandable row per power type, each holding a nested list of that type's devices
 * driven by NextLevelPowerDeviceRvAdapter, and turns checkbox changes in that nested list into
 * either an unbind request or a jump to TreePermissionActivity. onBindViewHolder looks up the
 * type's devices in the map by the row's get权限() value, wires the title to collapse or expand the
 * device section, and installs two callbacks on the nested adapter. The checkbox callback keeps
 * the footer button's label in step with the checked state. The button callback reads that label
 * back to choose its action, so the two callbacks share the label as their state.
 */
package com.norvelio.managecloud.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvelio.managecloud.JXTApplication;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.model.PowerModel;
import com.norvelio.managecloud.model.PowerTypeModel;
import com.norvelio.managecloud.model.UserModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.ui.setting.activity.TreePermissionActivity;
import com.norvelio.managecloud.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NextLevelPowerTypeRvAdapter extends RecyclerView.Adapter<NextLevelPowerTypeRvAdapter.MyViewHolder> {

    /**
     * Used only to start TreePermissionActivity from the add-permission branch.
     */
    private Context context;
    /**
     * Passed on unchanged as the "userModel" extra when TreePermissionActivity is opened.
     */
    private UserModel user;
    private List<PowerTypeModel> powerTypes;
    /**
     * Device lists keyed by power type name and matched against get权限(); may be null, in which
     * case every row gets an empty device list.
     */
    private Map<String,List<PowerModel>> map;

    public NextLevelPowerTypeRvAdapter(Context context,
                                       UserModel user,
                                       List<PowerTypeModel> powerTypes,
                                       Map<String,List<PowerModel>> map) {
        this.context       = context;
        this.user          = user;
        this.powerTypes    = powerTypes;
        this.map           = map;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_next_level_power_type,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        PowerTypeModel powerTypeModel = powerTypes.get(position);
        final String powerTypeName = powerTypeModel.get权限();
        // Stays null when the map is null or has no entry for this name, and is replaced by an
        // empty list further down.
        List<PowerModel> powerModels = null;
        if (map != null) {
             powerModels = map.get(powerTypeName);
        }
        holder.powerType.setText(powerTypeName);
        // Tapping the title toggles the device section between VISIBLE and GONE; any state other
        // than VISIBLE, INVISIBLE included, counts as hidden and is made visible.
        holder.powerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //tv下的该权限分组下的设备列表显示或隐藏
                if (holder.hindLayout.getVisibility() == View.VISIBLE) {
                    holder.hindLayout.setVisibility(View.GONE);
                } else {
                    holder.hindLayout.setVisibility(View.VISIBLE);
                }

            }
        });
        // Every bind gives the nested list a fresh layout manager and, further down, a fresh
        // adapter, so a recycled row never keeps the previous type's devices.
        holder.powerDeviceRv.setLayoutManager(new LinearLayoutManager(JXTApplication.getContext()));
        // The nested adapter always receives a non-null list; with no devices it gets an empty
        // one.
        if(powerModels == null) {
            powerModels = new ArrayList<>();
        }
        final NextLevelPowerDeviceRvAdapter nextLevelPowerDeviceRvAdapter = new NextLevelPowerDeviceRvAdapter(powerModels);
        // Fired by the nested adapter when a device checkbox changes. It treats the nested list's
        // last attached child as the footer holding addPermissionBtn, and every earlier child as a
        // device row with a checkBox.
        nextLevelPowerDeviceRvAdapter.setListener(new NextLevelPowerDeviceRvAdapter.OnCheckBoxClickListener() {
            @Override
            public void CheckBoxCheckListener(boolean checkValued) {
                if (checkValued == false) {//取消选中时直接修改按钮文字为“保存修改”
                    int childCount = holder.powerDeviceRv.getChildCount();
                    View footer = holder.powerDeviceRv.getChildAt(childCount - 1);
                    Button addAndSaveBtn = footer.findViewById(R.id.addPermissionBtn);
                    addAndSaveBtn.setText("保存修改");
                } else {        //选中时
                    boolean checkFlag = true;//是否全选
                    int childCount = holder.powerDeviceRv.getChildCount();
                    View footer = holder.powerDeviceRv.getChildAt(childCount-1);
                    Button addAndSaveBtn =footer.findViewById(R.id.addPermissionBtn);

                    // Scans every device row and skips the footer; one unchecked box is enough to
                    // clear checkFlag. Example: three rows plus the footer give childCount 4, so
                    // rows 0 to 2 are checked, and if row 1 is unchecked the label becomes "保存修改".
                    for (int j = 0 ; j < childCount ; j++) {
                        View view = holder.powerDeviceRv.getChildAt(j);
                        if (j != childCount-1) {
                            CheckBox checkBox = view.findViewById(R.id.checkBox);
                            if (checkBox.isChecked() == false) {
                                checkFlag = false;
                            }
                        }

                    }
                    // Only when every device row is checked does the button go back to "添加权限"; any
                    // unchecked row leaves it at "保存修改".
                    if (checkFlag) {
                        addAndSaveBtn.setText("添加权限");
                    } else {
                        addAndSaveBtn.setText("保存修改");
                    }
                }
            }
        });
        // Footer button callback. The button's current label, set by the checkbox callback above,
        // selects which branch runs.
        nextLevelPowerDeviceRvAdapter.setBtnListener(new NextLevelPowerDeviceRvAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClick(View view) {
                Button btn = (Button) view;
                final String btnText = btn.getText().toString();
                boolean checkFlag = true; //是否全未选中
                // 根据btn文字按处理事件： 添加权限：前往添加权限界面      保存修改：提交返选的
                int childCount = holder.powerDeviceRv.getChildCount();
                // Checked device ids go into builder and unchecked ones into
                // noSelect_stringBuilder, each followed by a comma, e.g. "3,5,".
                StringBuilder builder = new StringBuilder();
                StringBuilder noSelect_stringBuilder = new StringBuilder();
                // Ends up holding the PowerModel of the last scanned device row; its user id and
                // power type id are used for both unbind requests.
                PowerModel notNullPowerModel = null;
                for (int i=0 ; i < childCount ; i++) {
                    View childView = holder.powerDeviceRv.getChildAt(i);
                    if (i == childCount-1) { //跳过带按钮的底部项
                        continue;
                    }
                    CheckBox checkBox = childView.findViewById(R.id.checkBox);
                    // Each device row's tag is read as the PowerModel it shows.
                    PowerModel powerModel = (PowerModel) childView.getTag();
                    notNullPowerModel = powerModel;
                    // Rows without a checkBox are skipped, so their ids land in neither builder.
                    if (checkBox != null) {
                        if (checkBox.isChecked()) {//有一个选中了
                            checkFlag = false;
                            builder.append(powerModel.getDeviceId()+",");
                        } else {
                            noSelect_stringBuilder.append(powerModel.getDeviceId()+",");
                        }
                    }
                }
                if ("保存修改".equals(btnText)) {
                    if (checkFlag) { //全没选中，

                        String userId      = notNullPowerModel.getUserId();
                        String powertypeId = notNullPowerModel.getPowerTypeId();

                        // With no device checked, the two-argument deviceUnBind overload is
                        // called, with no device ids at all.
                        new NetworkUtil(JXTApplication.getContext())
                                .deviceUnBind(userId, powertypeId, new NetworkClient(){
                                    @Override
                                    public void dataSuccess(Object data) {
                                        super.dataSuccess(data);
                                        ToastUtil.showToast(JXTApplication.getContext(),"操作成功");
                                        // On success a string event is posted on the default
                                        // EventBus, so its subscribers can reload their data.
                                        EventBus.getDefault().post("刷新数据");
                                    }

                                    @Override
                                    public void dataFailure(Object data) {
                                        super.dataFailure(data);
                                        ToastUtil.showToast(JXTApplication.getContext(),"操作失败");
                                    }
                                });

                    } else {        //部分取消，提交未选中的设备id解绑
                        String deviceIds = noSelect_stringBuilder.toString();
                        String powerTypeId = notNullPowerModel.getPowerTypeId();
                        String userId = notNullPowerModel.getUserId();
                        // Drops the trailing comma, so "7,9," is sent as "7,9".
                        deviceIds = deviceIds.substring(0,deviceIds.length()-1);

                        new NetworkUtil(JXTApplication.getContext())
                                .deviceUnBind(userId, powerTypeId, deviceIds, new NetworkClient(){
                                    @Override
                                    public void dataSuccess(Object data) {
                                        super.dataSuccess(data);
                                        ToastUtil.showToast(JXTApplication.getContext(),"操作成功");
                                        EventBus.getDefault().post("刷新数据");
                                    }

                                    @Override
                                    public void dataFailure(Object data) {
                                        super.dataFailure(data);
                                        ToastUtil.showToast(JXTApplication.getContext(),"操作失败");
                                    }
                                });
                    }
                } else {//添加权限
                    // Any label other than "保存修改" takes this add path.
                    String deviceIds = builder.toString();
                    // The length check lets an empty selection pass on as an empty string, instead
                    // of trimming a character that isn't there.
                    if (deviceIds.length() > 0) {
                        deviceIds = deviceIds.substring(0,deviceIds.length()-1);
                    }

                    // TreePermissionActivity receives the power type, the user and the checked ids
                    // as extras.
                    Intent intent = new Intent(JXTApplication.getContext(), TreePermissionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("typeModel",powerTypeModel);
                    bundle.putSerializable("userModel",user);
                    bundle.putString("selectDeviceId",deviceIds); //已选设备的id组合，逗号分隔
                    intent.putExtras(bundle);
                    // Started from the constructor's context rather than the application context
                    // used elsewhere in this class.
                    context.startActivity(intent);
                }
            }
        });
        // The adapter is attached only after both listeners have been set on it.
        holder.powerDeviceRv.setAdapter(nextLevelPowerDeviceRvAdapter);
    }

    @Override
    public int getItemCount() {
        // One row per power type; map entries whose key matches no power type are never shown.
        return powerTypes.size();
    }

    /**
     * Holds the title, the collapsible device section that the title toggles, and the nested
     * device list.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView powerType;
        private LinearLayout hindLayout;
        private RecyclerView powerDeviceRv;

        public MyViewHolder(View itemView) {
            super(itemView);
            powerType = itemView.findViewById(R.id.powerType);
            hindLayout = itemView.findViewById(R.id.hindLayout);
            powerDeviceRv = itemView.findViewById(R.id.powerDeviceRv);
        }
    }
}
