/*
 * Shows a vertical, over-scrollable list of SetCopyModel entries handed in through the fragment
 * arguments, and opens a detail screen for a tapped entry. newInstance stores the list under
 * "list", and onInitView reads it back, builds ArticleRecyclerViewAdapter over it and attaches the
 * click handler. onResume relies on the adapter that onInitView created.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.adapter.ArticleRecyclerViewAdapter;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.model.SetCopyModel;
import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;

import java.io.Serializable;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * 模型列表展示
 */
public class SetCopyLevelFragment extends MyBaseFragment {
    private final static String TAG = SetCopyLevelFragment.class.getSimpleName();

    @BindView(R.id.articleRecyclerView)
    RecyclerView article_recyclerView;

    private List<SetCopyModel> models;
    private ArticleRecyclerViewAdapter articleRecyclerViewAdapter;

    public static SetCopyLevelFragment newInstance(
            List<SetCopyModel> models) {
        SetCopyLevelFragment newFragment = new SetCopyLevelFragment();
        Bundle bundle = new Bundle();
        // The cast needs a List implementation that is also Serializable, such as ArrayList, or it
        // throws here. onInitView reads the list back under the same "list" key.
        bundle.putSerializable("list", (Serializable) models);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_set_copy_level;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {

        // Unchecked cast of what newInstance stored; the same list object later serves both the
        // adapter and the click handler.
        models = (List<SetCopyModel>) getArguments().getSerializable(
                "list");

        article_recyclerView.setLayoutManager(new LinearLayoutManager(
                getActivity()));
        articleRecyclerViewAdapter = new ArticleRecyclerViewAdapter(
                models);
        article_recyclerView.setAdapter(articleRecyclerViewAdapter);

        articleRecyclerViewAdapter
                .setItemClickListener(new ArticleRecyclerViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // position is used directly as an index into models, so the adapter's rows
                        // must follow the list order one to one.
                        Intent intent = new Intent(activity,
                                FragmentContainerActivity.class);
                        // The extras carry ArticleDetailFragment's class name under
                        // fragment_name_tag, the tapped model's id and isMount set to false, all
                        // read by FragmentContainerActivity.
                        Bundle bundle = new Bundle();
                        bundle.putString("fragment_name_tag", ArticleDetailFragment.class.getName());
                        bundle.putString("modelId",
                                models.get(position).getModelId());
                        bundle.putBoolean("isMount", false);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
        OverScrollDecoratorHelper.setUpOverScroll(article_recyclerView,
                OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row each time the fragment comes back to the front, so edits made on the
        // detail screen can show up if the adapter's data changed.
        articleRecyclerViewAdapter.notifyDataSetChanged();
    }
}
