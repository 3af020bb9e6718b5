/*
 * Shows a vertical list of devices passed in through the fragment arguments and turns taps on
 * parts of each row into navigation. onInitView reads a device list, a mount flag and a
 * device-type code from the arguments, then picks an adapter by that code: "51" and "54" each get
 * their own adapter, and any other or null code leaves the list without one. Both adapters get the
 * same click routing, which takes the tapped row's model by position from the shared list and
 * starts FragmentContainerActivity with a bundle naming the fragment to show, plus the data that
 * fragment needs.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.adapter.ArticleTypeAirconditionRvAdapter;
import com.norvelio.managecloud.adapter.ArticleTypeMeterRvAdapter;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.model.DeviceWithDataModel;
import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;

import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class ArticleTypeFragment extends MyBaseFragment {
    /**
     * Shared by the adapter and the click handlers: a clicked position indexes this same list, so
     * it must not be replaced or reordered while an adapter built from it is attached.
     */
    private List<DeviceWithDataModel> deviceWithDataModelList;
    /**
     * Passed unchanged to whichever adapter is built; false when the argument is absent.
     */
    private boolean isMount;

    @BindView(R.id.articleTypeRV)
    RecyclerView articleTypeRV;

    /**
     * Chooses the adapter; only "51" and "54" are handled.
     */
    private String deviceType;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_article_type;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // bundle. The cast is unchecked; if the key is missing the list is null and goes to the
        // adapter as is.
        deviceWithDataModelList = (List<DeviceWithDataModel>) getArguments().getSerializable("deviceWithDataModels");
        isMount = getArguments().getBoolean("isMount", false);
        deviceType = getArguments().getString("deviceType");

        // The layout manager must be set before the list can lay out rows; the helper then adds a
        // vertical over-scroll effect to the same view.
        articleTypeRV.setLayoutManager(new LinearLayoutManager(activity));
        OverScrollDecoratorHelper.setUpOverScroll(articleTypeRV, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);

        // Switching on a null String throws NullPointerException, so the null case skips the
        // switch and no adapter is set.
        if (deviceType != null) {
            // A code matching neither case sets no adapter, so the list stays blank.
            switch (deviceType) {
                case "51":
                    ArticleTypeAirconditionRvAdapter articleTypeAirconditionRvAdapter = new ArticleTypeAirconditionRvAdapter(deviceWithDataModelList, isMount);
                    // The listener gets the clicked child view, not just the row, so view.getId()
                    // picks the destination; an id not matched below does nothing.
                    articleTypeAirconditionRvAdapter.setLitener(new ArticleTypeAirconditionRvAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(activity, FragmentContainerActivity.class);
                            Bundle bundle = new Bundle();
                            // position comes from the adapter and indexes deviceWithDataModelList
                            // directly, so both must hold the same items.
                            DeviceWithDataModel deviceWithDataModel = deviceWithDataModelList.get(position);
                            // Each branch puts the target class name under "fragment_name_tag" for
                            // FragmentContainerActivity, then that screen's inputs: the asset
                            // screen only gets the device id, the two pre-paid screens get the
                            // whole serializable model under "model".
                            if (view.getId() == R.id.assetsInfoImg) {
                                bundle.putString("fragment_name_tag", AssetInfoFragment.class.getName());
                                bundle.putString("deviceId", deviceWithDataModel.getDeviceId());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.prePaidImg) {
                                bundle.putString("fragment_name_tag", PrePaidFragment.class.getName());
                                bundle.putSerializable("model", deviceWithDataModel);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.prePaidmanageImg) {
                                bundle.putString("fragment_name_tag", PrePaidManageFragment.class.getName());
                                bundle.putSerializable("model", deviceWithDataModel);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.mountImg) {
                                // The mount button opens ModelTreeFragment with both the device
                                // name and the device id.
                                bundle.putString("fragment_name_tag", ModelTreeFragment.class.getName());
                                bundle.putString("deviceName", deviceWithDataModel.get设备名称());
                                bundle.putString("deviceId", deviceWithDataModel.getDeviceId());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.statusLayout) {
                                // The status screen receives the model under
                                // "deviceWithDataModel", not "model" as the pre-paid screens do,
                                // so each key must match what its target reads.
                                bundle.putString("fragment_name_tag", RunStatusFragment.class.getName());
                                bundle.putSerializable("deviceWithDataModel", deviceWithDataModel);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.deviceEventLayout) {
                                // Only the tag is sent; DeviceEventFragment below builds its fixed
                                // tabs without reading any arguments.
                                bundle.putString("fragment_name_tag", DeviceEventFragment.class.getName());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    });
                    articleTypeRV.setAdapter(articleTypeAirconditionRvAdapter);
                    break;
                case "54":
                    // Same routing as the "51" branch with the meter adapter; a change to one
                    // branch's navigation has to be repeated in the other.
                    ArticleTypeMeterRvAdapter articleTypeMeterRvAdapter = new ArticleTypeMeterRvAdapter(deviceWithDataModelList, isMount);
                    articleTypeMeterRvAdapter.setLitener(new ArticleTypeMeterRvAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(activity, FragmentContainerActivity.class);
                            // Here the model is read before the bundle is made; the order has no
                            // effect on the result.
                            DeviceWithDataModel deviceWithDataModel = deviceWithDataModelList.get(position);
                            Bundle bundle = new Bundle();

                            if (view.getId() == R.id.assetsInfoImg) {
                                bundle.putString("fragment_name_tag", AssetInfoFragment.class.getName());
                                bundle.putString("deviceId", deviceWithDataModel.getDeviceId());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.prePaidImg) {
                                bundle.putString("fragment_name_tag", PrePaidFragment.class.getName());
                                bundle.putSerializable("model", deviceWithDataModel);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.prePaidmanageImg) {
                                bundle.putString("fragment_name_tag", PrePaidManageFragment.class.getName());
                                bundle.putSerializable("model", deviceWithDataModel);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.mountImg) {
                                bundle.putString("fragment_name_tag", ModelTreeFragment.class.getName());
                                bundle.putString("deviceName", deviceWithDataModel.get设备名称());
                                bundle.putString("deviceId", deviceWithDataModel.getDeviceId());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.statusLayout) {
                                bundle.putString("fragment_name_tag", RunStatusFragment.class.getName());
                                bundle.putSerializable("deviceWithDataModel", deviceWithDataModel);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.deviceEventLayout) {
                                bundle.putString("fragment_name_tag", DeviceEventFragment.class.getName());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    });
                    articleTypeRV.setAdapter(articleTypeMeterRvAdapter);
                    break;
            }
        }

    }
}
