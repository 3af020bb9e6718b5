/*
 * Lets the user mount a device onto one model node. getModel requests the company's models and
 * parses the reply's "model" array into SetCopyModel objects. initModelRV turns these into
 * TreeNodes, builds a tree with TreeBuilder, flattens it in pre-order into lists, sets each node's
 * level and shows lists in the adapter. Tapping a row asks for confirmation, then sends a mount
 * request with the device id and that node's id. Success posts an event and finishes the activity;
 * failure only shows a toast.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.adapter.ModelTreeRvAdapter;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.bean.TreeNode;
import com.norvelio.managecloud.event.MessageEvent;
import com.norvelio.managecloud.model.SetCopyModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.util.DialogUtil;
import com.norvelio.managecloud.util.ToastUtil;
import com.norvelio.managecloud.util.TreeBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备挂载 -- 选择模型层级
 */

public class ModelTreeFragment extends MyBaseFragment {

    @BindView(R.id.modelRv)
    RecyclerView modelRv;

    private List<SetCopyModel> models;
    private ModelTreeRvAdapter modelTreeAdapter;
    /**
     * Flattened tree shown by the adapter, so row positions index it. getRVList appends to it, and
     * setTreeNodesLevel reads it in that order.
     */
    List<TreeNode> lists = new ArrayList<>();
    private String name;
    private String deviceId;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_model_tree;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {

        setLeftViewText("设备挂载");

        name = getArguments().getString("deviceName");
        deviceId = getArguments().getString("deviceId");
        getModel();

    }

    private void getModel() {
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.getCompanysModel(0, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                JsonObject jsonObject = new JsonParser().parse(object.toString()).getAsJsonObject();
                JsonArray modelArray = jsonObject.getAsJsonArray("model");

                Type listType = new TypeToken<ArrayList<SetCopyModel>>() {
                }.getType();
                models = new Gson().fromJson(modelArray.toString(), listType);

                // With no models, no layout manager or adapter is set, so the list stays empty.
                if (models != null && models.size() > 0) {
                    initModelRV();
                }

            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });
    }

    private void initModelRV() {
        modelRv.setLayoutManager(new LinearLayoutManager(activity));
        if (models.size() > 0) {
            List<TreeNode> treeNodes = new ArrayList<>();
            for (int i = 0; i < models.size(); i++) {
                SetCopyModel setCopyModel = models.get(i);
                // The model id becomes the node id, and the model's parentId links the node to its
                // parent. getRVList and setTreeNodesLevel work from these ids.
                TreeNode treeNode = new TreeNode(setCopyModel.getModelId(), setCopyModel.get名称(), setCopyModel.getParentId(), setCopyModel.get标签(), setCopyModel.getTagId());
                treeNodes.add(treeNode);
            }
            // getRVList walks the result through getChildren(), so every node reachable from it
            // lands in lists.
            List<TreeNode> list = TreeBuilder.buildByRecursive(treeNodes);
            // Pre-order example: a root A has children B and C, and B has a child D, so lists
            // becomes A, B, D, C.
            getRVList(list);

            // Must follow getRVList. In the order A, B, D, C each parent comes before its
            // children, so the levels come out as A 0, B 1, D 2, C 1.
            setTreeNodesLevel(lists);

            modelTreeAdapter = new ModelTreeRvAdapter(lists);
            modelTreeAdapter.setListener(new ModelTreeRvAdapter.OnItemListener() {
                @Override
                public void OnItemClickListener(View v, int position) {
                    TreeNode treeNode = lists.get(position);
                    String id = treeNode.getId();
                    String modelName = treeNode.getName();
                    // Nothing is sent until the dialog's item callback fires. The prompt names the
                    // device, using the name read in onInitView.
                    DialogUtil.showMsgDialog(activity, "提示", "是否将 ‘" + name + "’ 挂载到层级为 ‘" + modelName + "’ 的模型上面", new DialogUtil.OnDialogItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            NetworkUtil networkUtil = new NetworkUtil(activity);
                            networkUtil.deviceMount(deviceId, id, new NetworkClient() {
                                @Override
                                public void dataSuccess(Object object) {
                                    super.dataSuccess(object);
                                    ToastUtil.showToast(activity, "设备挂载成功");
                                    // Posted on the default EventBus before finishing, so that a
                                    // subscriber elsewhere can react to the mount.
                                    MessageEvent deviceMsg = new MessageEvent("刷新设备列表数据");
                                    EventBus.getDefault().post(deviceMsg);
                                    // Only a successful mount closes the activity. After a
                                    // failure, the user stays on the tree and can try again.
                                    getActivity().finish();
                                }

                                @Override
                                public void dataFailure(Object object) {
                                    super.dataFailure(object);
                                    ToastUtil.showToast(activity, "设备挂载失败");
                                }
                            });
                        }
                    });
                }
            });
            modelRv.setAdapter(modelTreeAdapter);
        }
    }

    /**
     * Depth-first: each node is added before its children are walked, and a null or empty child
     * list ends that branch.
     */
    private void getRVList(List<TreeNode> list) {
        if (list != null && list.size() > 0) {
            for (TreeNode node : list) {
                lists.add(node);
                List<TreeNode> children = node.getChildren();
                getRVList(children);
            }
        }
    }

    /**
     * Nodes with parentId "0" are level 0. Every other node gets its parent's level + 1, read as
     * it stands when the node is visited. So a level is right only if the parent comes earlier in
     * treeNodes, as it does in the pre-order lists. getParentId() must not be null.
     */
    private void setTreeNodesLevel(List<TreeNode> treeNodes) {

        for (TreeNode treeNode : treeNodes) {
            if (treeNode.getParentId().equals("0")) {
                treeNode.setLevel(0);
            }
        }

        for (int i = 0; i < treeNodes.size(); i++) {
            TreeNode treeNode = treeNodes.get(i);
            String parentId = treeNode.getParentId();

            // Each node scans the whole list for its parent, so the work grows with the square of
            // the node count. If several nodes share the parent's id, the last one in the list
            // sets the level.
            for (TreeNode node : treeNodes) {
                if (parentId.equals(node.getId())) {
                    treeNode.setLevel(node.getLevel() + 1);
                }
            }
        }
    }
}
