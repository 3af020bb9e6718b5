/*
 * Hosts HomeFragment as the main content plus a side drawer whose entries each open a screen in
 * FragmentContainerActivity. A tap closes the drawer and takes the fragment class at the same
 * index. Most entries open at once with an empty bundle. The model list entry first loads the
 * company's models and opens only when they arrive. openFragment sends the class name under
 * FRAGMENT_NAME_TAG in the same extras as the arguments, and openDrawer opens the drawer from the
 * start edge.
 */
package com.norvelio.managecloud.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseActivity;
import com.norvelio.managecloud.model.SetCopyModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;
import com.norvelio.managecloud.ui.home.fragment.DeviceMsgFragment;
import com.norvelio.managecloud.ui.home.fragment.EventMsgFragment;
import com.norvelio.managecloud.ui.home.fragment.HomeFragment;
import com.norvelio.managecloud.ui.setcopy.fragment.SetCopyLevelFragment;
import com.norvelio.managecloud.ui.setting.fragment.NextLevelPermissonFragment;
import com.norvelio.managecloud.ui.setting.fragment.PersonPermissionFragment;
import com.norvelio.managecloud.ui.setting.fragment.PrePaidSettingFragment;
import com.norvelio.managecloud.ui.setting.fragment.PwdAndPhoneSetting;

import java.util.List;

/**
 * 首页: hosts HomeFragment; its drawer lists the top-level screens, each opened in
 * FragmentContainerActivity.
 */
public class HomeActivity extends MyBaseActivity {

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawerList)
    ListView drawerList;

    /**
     * Drawer entries, paired by index with the fragments they open.
     */
    private static final String[] TITLES = {"事件消息", "设备消息", "模型列表", "下级权限", "我的权限", "预付费设置", "账号设置"};
    /**
     * Must match TITLES in length and order, because the click handler indexes this array by list
     * position. An extra title would throw ArrayIndexOutOfBoundsException, and a reordered one
     * opens the wrong screen.
     */
    private static final Class<?>[] FRAGMENTS = {EventMsgFragment.class, DeviceMsgFragment.class,
            SetCopyLevelFragment.class, NextLevelPermissonFragment.class, PersonPermissionFragment.class,
            PrePaidSettingFragment.class, PwdAndPhoneSetting.class};

    @Override
    protected int inFlateView() {
        return R.layout.activity_home;
    }

    @Override
    protected void onInitView() {
        addFragment(new HomeFragment());
        drawerList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, TITLES));
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawerLayout.closeDrawers();
                // Compared by class, not by position, so moving 模型列表 in both arrays keeps its
                // loading path.
                if (FRAGMENTS[position] == SetCopyLevelFragment.class) {
                    openModelList();
                } else {
                    openFragment(FRAGMENTS[position], new Bundle());
                }
            }
        });
    }

    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Opens the fragment in FragmentContainerActivity with the bundle as its arguments.
     */
    public void openFragment(Class<?> fragment, Bundle bundle) {
        // Writes into the caller's bundle, so the bundle passed in is modified and carries the
        // name alongside its arguments.
        bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, fragment.getName());
        Intent intent = new Intent(this, FragmentContainerActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The model list shows the company's models, loaded here (the "model" array) and handed over
     * as SetCopyLevelFragment.newInstance packs them.
     */
    private void openModelList() {
        // A request is sent on every tap, and the screen opens only from dataSuccess; nothing here
        // opens it when the request does not succeed.
        new NetworkUtil(activity).getCompanysModel(0, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                String model = new JsonParser().parse(object.toString()).getAsJsonObject()
                        .getAsJsonArray("model").toString();
                List<SetCopyModel> models = new Gson().fromJson(model, new TypeToken<List<SetCopyModel>>() {
                }.getType());
                // newInstance is used only for its arguments, so the models reach the container
                // packed the way SetCopyLevelFragment expects; the instance itself is discarded.
                openFragment(SetCopyLevelFragment.class, SetCopyLevelFragment.newInstance(models).getArguments());
            }
        });
    }
}
