/*
 * Base screen built on SwipeBackActivity that locks portrait orientation, inflates the subclass
 * layout, binds optional toolbar views with Butter Knife and then calls onInitView. Subclasses
 * return the layout id from inFlateView and set up their views in onInitView, after the toolbar
 * fields are bound. Taps on the left, center or right toolbar views go to onClickToolBar, which
 * dispatches by id; the left tap pops the fragment back stack or finishes the activity. The
 * fragment helpers all work on the container fragment_container, which the layout must provide.
 */
package com.norvelio.managecloud.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.norvelio.managecloud.R;

import me.yokeyword.swipebackfragment.SwipeBackActivity;

public abstract class MySwipeBackBaseActivity extends SwipeBackActivity {


    protected abstract int inFlateView();

    protected abstract void onInitView();

    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Nullable
    @BindView(R.id.toolbar_left)
    protected View leftView;

    @Nullable
    @BindView(R.id.toolbar_center)
    protected View centerView;

    @Nullable
    @BindView(R.id.toolbar_right)
    protected View rightView;


    /**
     * Set to this in onCreate and used by stackBack and newInstance, so those need onCreate to
     * have run.
     */
    protected MySwipeBackBaseActivity activity;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
         activity=    this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏

        // Must come before ButterKnife.bind, which searches the content view set here.
        setContentView(inFlateView());

        ButterKnife.bind(activity);

        if (toolbar != null) {

        }
        // Subclass setup runs last, when the bound toolbar fields are available.
        onInitView();

    }

    //去掉标题栏
    public void hideToolbar() {
        // Assumes the layout has a toolbar; without that id the field is null.
        toolbar.setVisibility(View.GONE);
    }

    public void hideRightIcon() {

        // Requires a bound right view; this applies to showRightIcon as well.
        rightView.setVisibility(View.GONE);

    }

    public void showRightIcon(){

        rightView.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onResume() {
        /**默认竖屏显示*/
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onResume();
    }


    @Optional
    @OnClick({R.id.toolbar_center, R.id.toolbar_left, R.id.toolbar_right})
    protected void onClickToolBar(View v) {
        // Example: a tap on toolbar_left goes to onClickLeft and from there to stackBack; unknown
        // ids are ignored.
        switch (v.getId()) {
            case R.id.toolbar_center:
                onClickCenter(v);
                break;
            case R.id.toolbar_left:
                onClickLeft(v);
                break;
            case R.id.toolbar_right:
                onClickRight(v);
                break;
            default:
                break;
        }


    }


    @Optional
    protected void onClickView(View v){



    }


    protected void onClickCenter(View v) {

    }

    protected void onClickLeft(View v) {

        stackBack();

    }
    protected void stackBack() {

        FragmentManager fragmentManager = getSupportFragmentManager();

        int count = fragmentManager.getBackStackEntryCount();
        // Pops only the newest entry when at least one exists; with an empty stack the activity
        // finishes.
        if (count > 0) {
            fragmentManager.popBackStack();
        } else {

            activity.finish();

        }
    }

    protected void onClickRight(View v) {

    }

    /**
     * The center, right and left views must be TextViews for these setters, or the casts throw
     * ClassCastException.
     */
    protected void setCenterViewText(String text) {
        ((TextView) centerView).setText(text);
    }

    protected void setRightViewText(String text) {

        ((TextView) rightView).setText(text);
    }

    protected void setLeftViewText(String text) {

        ((TextView) leftView).setText(text);

    }


    /**
     * The icon takes the end (right) slot at its intrinsic size; the zeros leave the other slots
     * empty.
     */
    protected void setRightViewIcon(int iconId) {
        ((TextView) rightView).setCompoundDrawablesWithIntrinsicBounds(0, 0, iconId, 0);
    }


    public void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Not added to the back stack, so stackBack cannot reverse it; getTag is null for a
        // fragment never added with a tag.
        transaction.add(R.id.fragment_container, fragment, fragment.getTag());
        transaction.commit();
    }
    public void addFragmentToStack(Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.add(R.id.fragment_container, fragment);

        // Recorded under the fragment's tag so stackBack can pop this add later.
        transaction.addToBackStack(fragment.getTag());
        transaction.commit();
    }

    public void replaceFragment(Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Every fragment already in the container is removed, and no back-stack entry is recorded.
        transaction.replace(R.id.fragment_container, fragment);

        transaction.commit();
    }


    public Fragment newInstance(String className, Bundle bundle) {

        // className must name a Fragment subclass with a public no-argument constructor; bundle
        // becomes its arguments.
        return Fragment.instantiate(activity, className, bundle);

    }


}
