/*
 * Shows each account's permissions, grouped by permission type, by chaining three network
 * requests. The account list is fetched first, then the permission types, then the permission
 * list. Each step starts only from the previous step's success callback, so a failure ends the
 * chain and leaves the data as it was. Accounts, types and the grouped map live in list and map
 * objects that the adapter received once in initAccountRv, so each step changes them in place and
 * then notifies the adapter. A matching String event on the EventBus reruns the whole chain from
 * the account list.
 */
package com.norvelio.managecloud.ui.setting.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.adapter.NextLevelPermissionRvAdapter;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.model.PowerModel;
import com.norvelio.managecloud.model.PowerTypeModel;
import com.norvelio.managecloud.model.UserModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NextLevelPermissonFragment extends MyBaseFragment {
    @BindView(R.id.accountRv)
    RecyclerView accountRv;
    /**
     * Holds references to accounts, map and powerType, not copies, so those fields must only be
     * changed in place, never reassigned.
     */
    private NextLevelPermissionRvAdapter nextLevelPermissionRvAdapter;
    private List<UserModel> accounts = new ArrayList<>();
    /**
     * Account name to permission type name to that account's permissions of that type; rebuilt by
     * initMap.
     */
    private Map<String, Map<String, List<PowerModel>>> map = new HashMap<>();
    /**
     * Replaced on every type response; powerType holds the same entries in the list object the
     * adapter shares.
     */
    private List<PowerTypeModel> powerTypeModels;
    private List<PowerTypeModel> powerType = new ArrayList<>();
    private List<PowerModel> powerList;
    @Override
    protected int inFlateView() {
        return R.layout.fragment_next_level_permission;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("权限列表");
        // Paired with unregister in onDestroy. A view made again for the same fragment finds it
        // registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initAccountRv();
        getAccountList();
    }

    private void getAccountList(){
        // Emptied before the request so the response replaces the accounts rather than appending
        // to them on a reload.
        accounts.clear();
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.companyUserList(new NetworkClient(){
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                // The response text is parsed as a JSON object whose "list" array holds the
                // accounts.
                JsonArray asJsonArray = new JsonParser().parse(data.toString()).getAsJsonObject().getAsJsonArray("list");
                Type type = new TypeToken<ArrayList<UserModel>>() {
                    }.getType();
                List<UserModel> list = new Gson().fromJson(asJsonArray.toString(), type);
                // A null or empty result leaves accounts empty, but the chain still goes on to the
                // permission types.
                if (list!=null&&list.size()>0){
                    for (UserModel userModel:list) {
                        accounts.add(userModel);
                    }
                }
                // Types are requested only after accounts arrive, so initMap later sees both.
                getPermissionType();
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
            }
        });
    }

    private void initAccountRv(){
        accountRv.setLayoutManager(new LinearLayoutManager(activity));
        nextLevelPermissionRvAdapter = new NextLevelPermissionRvAdapter(activity, accounts, map,powerType);
        accountRv.setAdapter(nextLevelPermissionRvAdapter);
    }

    private void getPermissionType(){
        powerType.clear();
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.getPowerType(new NetworkClient(){
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                JsonArray powerTypeArr = new JsonParser().parse(data.toString()).getAsJsonObject().getAsJsonArray("powerType");
                Type type = new TypeToken<ArrayList<PowerTypeModel>>() {
                }.getType();
                powerTypeModels = new Gson().fromJson(powerTypeArr.toString(), type);
                // With no types, the adapter is not notified and no permission list is requested,
                // so map keeps its previous content.
                if (powerTypeModels.size()>0){
                    for (PowerTypeModel typeModel:powerTypeModels) {
                        powerType.add(typeModel);
                    }
                    // Notified here so rows for the new accounts and types appear before the
                    // permissions arrive.
                    nextLevelPermissionRvAdapter.notifyDataSetChanged();
                    getNextLevelPermissionList();
                }
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
            }
        });
    }

    private void getNextLevelPermissionList(){
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.getNextLevelPermission(new NetworkClient(){
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                JsonArray asJsonArray = new JsonParser().parse(data.toString()).getAsJsonObject().getAsJsonArray("list");
                Type type = new TypeToken<ArrayList<PowerModel>>() {
                }.getType();
                powerList = new Gson().fromJson(asJsonArray.toString(), type);
                // An empty list still regroups, so a reload after the last unbind empties the map.
                if (powerList!=null){
                    initMap();
                }
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
            }
        });
    }

    // Groups the permissions by account name, then by permission type
    private void initMap(){
        map.clear();
        Map<String,List<PowerModel>> nameMap = new HashMap<>();
        // First pass: each account name gets the permissions whose userName equals it; entries
        // with a null userName are skipped. Two accounts with the same name get equal lists, and
        // the second put replaces the first.
        for (int j = 0; j < accounts.size(); j++) {
            String accountName = accounts.get(j).get账号();
            List<PowerModel> accountModel = new ArrayList<>();
            for (PowerModel powerModel:powerList) {
                if (powerModel.getUserName()!=null){
                    if (powerModel.getUserName().equals(accountName)){
                        accountModel.add(powerModel);
                    }
                }
            }
            nameMap.put(accountName,accountModel);
        }
        // Second pass, for example: account "a" with p1 and p3 of type X and p2 of type Y, and
        // types X, Y, Z, gives {"a": {X: [p1, p3], Y: [p2], Z: []}}. Every type gets a key even
        // when empty, and permissions whose powerName matches no type are dropped.
        for (UserModel account:accounts) {
            List<PowerModel> powerModels = nameMap.get(account.get账号());
            Map<String,List<PowerModel>> powerTypeMap = new HashMap<>();
            for (PowerTypeModel powerTypeModel:powerTypeModels) {
                String 权限 = powerTypeModel.get权限();
                List<PowerModel> list = new ArrayList<>();
                for (PowerModel powerModel:powerModels) {
                    if (powerModel.getPowerName().equals(权限)){
                        list.add(powerModel);
                    }
                }
                powerTypeMap.put(权限,list);
            }
            map.put(account.get账号(),powerTypeMap);
        }
        nextLevelPermissionRvAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy rather than when the view goes, so the fragment keeps
        // receiving events for as long as it exists.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread for any posted String; only the one matching message reloads
     * the chain, starting from the account list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String messge) {
        if ("刷新数据".equals(messge)){
            getAccountList();
        }
    }
}
