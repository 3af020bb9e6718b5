/*
 * Reads modelId and isMount from its arguments, fetches the whole device list and splits it into
 * up to four sections, each filled by an ArticleTypeFragment in a child container. getDevices runs
 * on view setup and again on each refresh event. Each run builds one child transaction in which
 * showType filters by type and mounted model, toggles the section's visibility and replaces its
 * child. The no-device hint depends only on the mounted sections.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.event.MessageEvent;
import com.norvelio.managecloud.model.DeviceWithDataModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模型设备: the devices mounted on the model "modelId", one ArticleTypeFragment section per device
 * type ("51" 空调, "54" 电表), then the devices on no model yet (a newly added one), which offer the
 * mount action. Reloads when a mount changes the list ("刷新设备列表数据").
 */
public class ArticleDetailFragment extends MyBaseFragment {

    @BindView(R.id.notDeviceHintTv)
    TextView notDeviceHintTv;
    @BindView(R.id.airTitleTv)
    TextView airTitleTv;
    @BindView(R.id.airContainer)
    FrameLayout airContainer;
    @BindView(R.id.meterTitleTv)
    TextView meterTitleTv;
    @BindView(R.id.meterContainer)
    FrameLayout meterContainer;
    @BindView(R.id.unmountedTitleTv)
    TextView unmountedTitleTv;
    @BindView(R.id.unmountedAirContainer)
    FrameLayout unmountedAirContainer;
    @BindView(R.id.unmountedMeterContainer)
    FrameLayout unmountedMeterContainer;

    private String modelId;
    private boolean isMount;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_article_detail;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("设备列表");
        modelId = getArguments().getString("modelId");
        // Defaults to false when absent. It is only forwarded to the mounted sections, while the
        // unmounted ones always get true.
        isMount = getArguments().getBoolean("isMount", false);
        // Paired with the unregister in onDestroyView, so refresh events arrive only while the
        // view exists.
        EventBus.getDefault().register(this);
        getDevices();
    }

    /**
     * The "devices" array of the device list: those mounted on this model, and those on none.
     */
    private void getDevices() {
        new NetworkUtil(activity).deviceList(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // The response can arrive after the fragment has been removed. Without this check,
                // the child fragment manager and the views would be used on a detached fragment.
                if (!isAdded()) {
                    return;
                }
                String devices = new JsonParser().parse(object.toString()).getAsJsonObject()
                        .getAsJsonArray("devices").toString();
                List<DeviceWithDataModel> list = new Gson().fromJson(devices, new TypeToken<List<DeviceWithDataModel>>() {
                }.getType());
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                boolean air = showType(ft, "51", modelId, isMount, list, airTitleTv, airContainer);
                boolean meter = showType(ft, "54", modelId, isMount, list, meterTitleTv, meterContainer);
                // The non-short-circuit | runs both calls every time. With ||, a non-empty air
                // list would skip the meter call and leave its container neither hidden nor
                // filled.
                boolean unmounted = showType(ft, "51", null, true, list, null, unmountedAirContainer)
                        | showType(ft, "54", null, true, list, null, unmountedMeterContainer);
                unmountedTitleTv.setVisibility(unmounted ? View.VISIBLE : View.GONE);
                // A reload can arrive while a screen opened from here is on top.
                ft.commitAllowingStateLoss();
                // Example: with no mounted devices and two unmounted meters, air and meter are
                // both false, so the hint shows above the unmounted section.
                notDeviceHintTv.setVisibility(air || meter ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Shows the devices of one type mounted on model (null: on none) in its section; returns whether
     * there were any.
     */
    private boolean showType(FragmentTransaction ft, String deviceType, String model, boolean mount,
                             List<DeviceWithDataModel> devices, TextView titleTv, FrameLayout container) {
        ArrayList<DeviceWithDataModel> list = new ArrayList<>();
        for (DeviceWithDataModel device : devices) {
            // A null model keeps devices whose mounted model is null; otherwise the mounted model
            // must equal it exactly. For example, model "7" keeps a type "54" device mounted on
            // "7" and drops one on "8" or on none.
            if (deviceType.equals(device.get设备类型()) && (model == null ? device.get挂载模型() == null : model.equals(device.get挂载模型()))) {
                list.add(device);
            }
        }
        int visibility = list.isEmpty() ? View.GONE : View.VISIBLE;
        // The unmounted sections pass no title, because the caller sets their one shared title
        // from both results.
        if (titleTv != null) {
            titleTv.setVisibility(visibility);
        }
        container.setVisibility(visibility);
        // With no matches the container is only hidden, and a child from an earlier load stays
        // attached behind it.
        if (!list.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("deviceWithDataModels", list);
            bundle.putString("deviceType", deviceType);
            bundle.putBoolean("isMount", mount);
            // Replacing by container id keeps at most one child per section, so a reload swaps the
            // section's fragment instead of stacking another.
            ft.replace(container.getId(), newInstance(ArticleTypeFragment.class, bundle));
        }
        return !list.isEmpty();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("刷新设备列表数据".equals(event.getMessage())) {
            getDevices();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
