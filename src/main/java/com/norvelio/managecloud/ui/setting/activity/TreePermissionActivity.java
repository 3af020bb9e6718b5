/*
 * Lets the user pick devices from a tree of models and grant them to a user under a chosen power
 * type. onInitView reads the intent extras and then loads the model list. Devices are loaded only
 * if that list is non-empty, and initTreeModel builds the tree only once devices also arrive, so
 * models is always filled before getChildTree reads it. Models whose parentId is "0" become top
 * nodes, and getChildTree adds child models and the devices mounted on each model, pre-selecting
 * the devices named in selectDeviceId. The add button joins the selected device ids and, after a
 * confirm dialog, sends them to the server.
 */
package com.norvelio.managecloud.ui.setting.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MySwipeBackBaseActivity;
import com.norvelio.managecloud.model.DeviceModel;
import com.norvelio.managecloud.model.PowerTypeModel;
import com.norvelio.managecloud.model.SetCopyModel;
import com.norvelio.managecloud.model.UserModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.util.DialogUtil;
import com.norvelio.managecloud.util.ToastUtil;
import com.norvelio.managecloud.view.MyNodeViewFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;

import org.greenrobot.eventbus.EventBus;

/**
 * 树形结构页面
 */
public class TreePermissionActivity extends MySwipeBackBaseActivity {

    @BindView(R.id.container)
    ViewGroup viewGroup;
    @BindView(R.id.addPermissionBtn)
    Button addPermissionBtn;
    @BindView(R.id.powerTypeName)
    TextView powerTypeName;
    @BindView(R.id.notDeviceHintTv)
    TextView notDeviceHintTv;

    /**
     * Created only in initTreeModel, so it stays null if either load returns nothing.
     */
    private TreeView treeView;
    /**
     * Top-level model nodes are attached here before the TreeView is built from it.
     */
    private TreeNode root;
    private PowerTypeModel type;
    private UserModel user;
    /**
     * Comma-separated ids of devices to show as selected; split into selectIdArr when not empty.
     */
    private String selectDeviceId;
    /**
     * Replaced by the parsed model list; getChildTree scans all of it for every node it expands.
     */
    private List<SetCopyModel> models = new ArrayList<>();
    private List<DeviceModel> deviceModels;
    /**
     * Stays null when selectDeviceId is empty, and getChildTree checks for that before matching.
     */
    private String[] selectIdArr;

    @Override
    protected int inFlateView() {
        return R.layout.activity_tree_permission;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("权限添加");
        root = TreeNode.root();
        // Intent data is read before any request starts, so type, user and the pre-selected ids
        // exist when the responses build the tree.
        getIntentData();
        getCompanysModel();
    }

    private void getIntentData() {
        type = (PowerTypeModel) getIntent().getExtras().getSerializable("typeModel");
        user = (UserModel) getIntent().getExtras().getSerializable("userModel");
        powerTypeName.setText("添加" + type.get权限() + "权限");
        selectDeviceId = getIntent().getExtras().getString("selectDeviceId");
        // For example "d1,d2" gives {"d1","d2"}; an empty string leaves selectIdArr null.
        if (selectDeviceId.length() > 0) {
            selectIdArr = selectDeviceId.split(",");
        }
    }

    @OnClick({R.id.addPermissionBtn})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.addPermissionBtn:
                // No tree is built while the device list is empty or not loaded, so nothing is selected.
                List<TreeNode> selectedNodes = treeView == null ? new ArrayList<TreeNode>() : treeView.getSelectedNodes();
                StringBuilder sb = new StringBuilder();
                if (selectedNodes.size() > 0) {
                    for (TreeNode selectedNode : selectedNodes) {
                        // Only device nodes count; selected model nodes are skipped, so only
                        // device ids go to the server.
                        if (selectedNode.isDevice()) {
                            sb.append(selectedNode.getTreeid() + ",");
                        }
                    }
                }

                String deviceId = sb.toString();
                //获取所选树形结构的deviceId
                if (deviceId.equals("") || deviceId == null) {
                    ToastUtil.showToast(this, "未标记设备，请重新选中");
                } else {
                    // Drops the trailing comma: selecting devices d1 and d2 builds "d1,d2," and
                    // sends "d1,d2".
                    final String deviceIdStr = deviceId.substring(0, deviceId.length() - 1);
                    //最后返回给服务器需要去掉最后的，
                    DialogUtil.showMsgDialog(this, "提示",
                            "是否确认修改该用户下的权限？", new DialogUtil.OnDialogItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Sends the joined ids together with the power type id and user id
                            // taken from the intent.
                            new NetworkUtil(TreePermissionActivity.this).deviceAuthorized(deviceIdStr,
                                    type.getPowerTypeId(), user.getUserId(), new NetworkClient() {
                                        @Override
                                        public void dataSuccess(Object object) {
                                            super.dataSuccess(object);
                                            ToastUtil.showToast(TreePermissionActivity.this, "操作成功！");
                                            // Posts a plain String event on the default EventBus
                                            // before closing, so String subscribers elsewhere can
                                            // reload their data.
                                            EventBus.getDefault().post("刷新数据");
                                            finish();
                                        }

                                        @Override
                                        public void dataFailure(Object object) {
                                            super.dataFailure(object);
                                            ToastUtil.showToast(TreePermissionActivity.this, "操作失败！");
                                        }
                                    });
                        }
                    });
                }

                break;
            default:
                break;
        }
    }


    private void getCompanysModel() {
        new NetworkUtil(activity).getCompanysModel(0, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // Expects a JSON object holding a "model" array, which Gson maps to a list of
                // SetCopyModel.
                JsonArray jsonArray = new JsonParser().parse(object.toString())
                        .getAsJsonObject()
                        .getAsJsonArray("model");
                Type type = new TypeToken<List<SetCopyModel>>() {
                }.getType();
                models = new Gson().fromJson(jsonArray.toString(), type);
                // With no models the hint shows, the button hides and devices are never requested,
                // so no tree is built. Otherwise devices are fetched next, because getChildTree
                // matches them against these models.
                if (models.size() > 0) {
                    notDeviceHintTv.setVisibility(View.GONE);
                    addPermissionBtn.setVisibility(View.VISIBLE);
                    getDeviceList();
                } else {
                    notDeviceHintTv.setVisibility(View.VISIBLE);
                    addPermissionBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });
    }

    /**
     * 获取设备数据
     */
    public void getDeviceList() {
        new NetworkUtil(activity).deviceList(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // Expects a "devices" array; an empty result leaves the tree unbuilt and the
                // container empty.
                JsonArray devices = new JsonParser().parse(object.toString())
                        .getAsJsonObject()
                        .getAsJsonArray("devices");
                Type type = new TypeToken<ArrayList<DeviceModel>>() {
                }.getType();
                deviceModels = new Gson().fromJson(devices.toString(), type);
                if (deviceModels != null && deviceModels.size() > 0) {
                    initTreeModel();
                }
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });
    }

    /**
     * 初始化树形结构
     */
    private void initTreeModel() {
        // First pass collects models with parentId "0" as level-0 nodes; the second pass expands
        // each one and then attaches it to root.
        List<TreeNode> parentlist = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            SetCopyModel setCopyModel = models.get(i);
            if (setCopyModel.getParentId().equals("0")) {
                TreeNode treeNode = new TreeNode(setCopyModel.get名称());
                treeNode.setTreeid(setCopyModel.getModelId());
                treeNode.setLevel(0);
                parentlist.add(treeNode);
            }
        }
        for (int i = 0; i < parentlist.size(); i++) {
            TreeNode treeNode = parentlist.get(i);
            getChildTree(treeNode);
            root.addChild(treeNode);
        }
        // Built only after every node exists, then fully expanded so each device, pre-selected
        // ones included, is visible at once. The tree's view fills the container.
        treeView = new TreeView(root, this, new MyNodeViewFactory());
        treeView.expandAll();
        View view = treeView.getView();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewGroup.addView(view);
    }

    /**
     * 当前数级下是否存在子节点
     *
     * @param treeNode
     */
    public void getChildTree(TreeNode treeNode) {
        // Walks models depth first, adding child models before devices under the same node. For
        // model A with parentId "0", model B whose parentId is A's id, and device X mounted on B,
        // the result is A (level 0) > B (level 1) > X (level 2).
        int level = treeNode.getLevel();//得到当前值
        String id = treeNode.getTreeid();
        for (SetCopyModel model : models) {
            if (model.getParentId().equals(id)) {
                TreeNode treeNode1 = new TreeNode(model.get名称());
                treeNode1.setLevel(level + 1);
                treeNode1.setTreeid(model.getModelId());
                treeNode.addChild(treeNode1);
                getChildTree(treeNode1);
            }
        }

        // Devices with no mounted model are skipped. Those mounted on this node's id become leaves
        // that are never expanded, and they are flagged as devices so onClick can pick them out.
        for (DeviceModel deviceModel : deviceModels) {
            if (deviceModel.get挂载模型() != null) {
                String modelId = deviceModel.get挂载模型();
                String deviceId = deviceModel.getDeviceId();
                if (id.equals(modelId)) {
                    TreeNode treeNode1 = new TreeNode(deviceModel.get设备名称());
                    treeNode1.setLevel(level + 1);
                    treeNode1.setDevice(true);
                    treeNode1.setTreeid(deviceModel.getDeviceId());
                    // Ticks the device when its id appears among the pre-selected ids; a repeated
                    // id just sets it again.
                    if (selectIdArr != null && selectIdArr.length > 0) {
                        for (int i = 0; i < selectIdArr.length; i++) {
                            String s = selectIdArr[i];
                            if (deviceId.equals(s)) {
                                treeNode1.setSelected(true);
                            }
                        }
                    }
                    treeNode.addChild(treeNode1);
                }
            }
        }
    }
}
