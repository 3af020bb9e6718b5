/*
 * Lists one set of permissions, grouped under each permission type. The permission types are
 * fetched first, then the permission list from getPowerSelf, and initPowerMap sorts that list into
 * powerMap under each type name. The adapter received powerMap and powerTypeStr once in
 * initPermissionRv and reads them by reference, so both are refilled in place. notDeviceHintTv is
 * shown when the permission list is empty or its request fails.
 */
package com.norvelio.managecloud.ui.setting.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.adapter.PersonPermissionRvAdapter;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.model.PowerModel;
import com.norvelio.managecloud.model.PowerTypeModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonPermissionFragment extends MyBaseFragment {
    @BindView(R.id.permissionRv)
    RecyclerView permissionRv;
    @BindView(R.id.notDeviceHintTv)
    TextView notDeviceHintTv;
    private List<PowerModel> powerModels;
    private PersonPermissionRvAdapter personPermissionRvAdapter;
    /**
     * Type name to its permissions; the same instance the adapter holds, so it is only cleared and
     * refilled.
     */
    private Map<String,List<PowerModel>> powerMap = new HashMap<>();
    private List<PowerTypeModel> powerTypeModels;
    /**
     * Type names in the order the type response lists them.
     */
    private List<String> powerTypeStr = new ArrayList<>();
    @Override
    protected int inFlateView() {
        return R.layout.fragment_person_permission;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("权限列表");
        initPermissionRv();
        getPermissionType();
    }


    private void initPermissionRv(){
        permissionRv.setLayoutManager(new LinearLayoutManager(activity));
        personPermissionRvAdapter = new PersonPermissionRvAdapter(powerMap,powerTypeStr);
        permissionRv.setAdapter(personPermissionRvAdapter);
    }

    private void getPersonPermission() {
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.getPowerSelf(new NetworkClient(){
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                JsonArray asJsonArray = new JsonParser().parse(data.toString()).getAsJsonObject().getAsJsonArray("list");
                Type type = new TypeToken<ArrayList<PowerModel>>() {
                }.getType();
                powerModels = new Gson().fromJson(asJsonArray.toString(), type);
                // When the list is null or empty, only the hint is shown and powerMap keeps any
                // earlier content.
                if (powerModels!=null&&powerModels.size()>0){
                    notDeviceHintTv.setVisibility(View.GONE);
                    initPowerMap();
                }else {
                    notDeviceHintTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
                // A failed request also shows the hint and leaves the current list untouched.
                notDeviceHintTv.setVisibility(View.VISIBLE);
            }
        });
    }


    // Groups the user's own permissions by permission type
    private void initPowerMap(){
        powerMap.clear();
        // For example, types X and Y with permissions p1 of X and p2 of Z give {X: [p1], Y: []}.
        // Every type gets a key, and p2 matches no type so it is dropped.
        for (PowerTypeModel model:powerTypeModels) {
            String type = model.get权限();
            List<PowerModel> list = new ArrayList<>();
            for (PowerModel powerModel:powerModels) {
                String powerName = powerModel.getPowerName();
                // An exact string match, so type names must be written the same way in both
                // responses.
                if (powerName.equals(type)){
                    list.add(powerModel);
                }
            }
            powerMap.put(type,list);
        }
        personPermissionRvAdapter.notifyDataSetChanged();
    }

    private void getPermissionType(){
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.getPowerType(new NetworkClient(){
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                JsonArray asJsonArray = new JsonParser().parse(data.toString()).getAsJsonObject().getAsJsonArray("powerType");
                Type type = new TypeToken<ArrayList<PowerTypeModel>>() {
                }.getType();
                powerTypeModels = new Gson().fromJson(asJsonArray.toString(), type);
                // With no types, the permission list is never requested and the hint keeps its
                // layout visibility.
                if (powerTypeModels.size()>0){
                    // Cleared first: a view made again for the same fragment asks again.
                    powerTypeStr.clear();
                    for (PowerTypeModel p:powerTypeModels) {
                        powerTypeStr.add(p.get权限());
                    }
                    // Permissions are requested only once types are stored, so initPowerMap always
                    // has powerTypeModels to group by.
                    getPersonPermission();
                }
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
            }
        });
    }

}
