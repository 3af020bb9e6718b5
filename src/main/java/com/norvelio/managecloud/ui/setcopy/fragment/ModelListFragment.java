/*
 * Lets the user pick a parent model from the list passed in the "lists" argument. Picking a row,
 * or the notParent view, puts a "name" and a "parentId" into a result intent. That intent is set
 * on the host activity with result code PARENT_NAME, and the activity is finished.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.adapter.ModelRvAdapter;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.bean.TreeNode;

import java.util.List;

public class ModelListFragment extends MyBaseFragment {

    private static final String TAG = "ModelListFragment";

    @BindView(R.id.modelRv)
    RecyclerView modelRv;

    /**
     * Result code used by both paths below. The caller that started the activity must check for
     * this value.
     */
    public static final int PARENT_NAME = 1;
    private List<TreeNode> treeNodes;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_model_list;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {

        setLeftViewText("已有模型");

        // Unchecked cast: the argument must be a serializable List of TreeNode. The same list
        // backs the adapter, so row positions index it.
        treeNodes = (List<TreeNode>) getArguments().getSerializable("lists");

        modelRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        ModelRvAdapter modelRvAdapter = new ModelRvAdapter(treeNodes);
        modelRvAdapter.setListener(new ModelRvAdapter.OnItemListener() {
            @Override
            public void OnItemClickListener(View v, int position) {

                String name = treeNodes.get(position).getName();
                String id = treeNodes.get(position).getId();
                Intent i = new Intent();
                i.putExtra("name", name);
                i.putExtra("parentId", id);
                getActivity().setResult(PARENT_NAME, i);
                getActivity().finish();
            }
        });
        modelRv.setAdapter(modelRvAdapter);

    }

    @OnClick(R.id.notParent)
    protected void onClick(View v){
        switch (v.getId()){
            case R.id.notParent:
                Intent i = new Intent();
                i.putExtra("name", "无");
                // "0" is the parentId that ModelTreeFragment treats as top level, so choosing no
                // parent returns that value with the name "无".
                i.putExtra("parentId", "0");

                getActivity().setResult(PARENT_NAME, i);
                getActivity().finish();
                break;
        }
    }
}
