/*
 * Base screen that locks portrait orientation, inflates the subclass layout, binds the optional
 * toolbar views with Butter Knife and then lets the subclass set itself up. Subclasses give the
 * layout id through inFlateView and initialise views in onInitView. Toolbar taps arrive at
 * onClickToolBar and are dispatched by view id to the left, center and right hooks; the left hook
 * pops the fragment back stack or finishes the activity. The fragment helpers all use the
 * container with id fragment_container, which the subclass layout must contain.
 */
package com.norvelio.managecloud.base;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.norvelio.managecloud.R;

public abstract class MyBaseActivity extends AppCompatActivity {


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
     * Assigned in onCreate; stackBack and newInstance go through it, so it is null until onCreate
     * has run.
     */
    protected MyBaseActivity activity;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
         activity=    this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏

        // Must precede ButterKnife.bind, because the lookups search the content view set here.
        setContentView(inFlateView());

        ButterKnife.bind(activity);

        if (toolbar != null) {

        }
        // Runs after binding so subclass code already sees the toolbar fields filled.
        onInitView();

    }

    //去掉标题栏
    public void hideToolbar() {
        // Needs a layout with the toolbar id; otherwise the field stays null.
        toolbar.setVisibility(View.GONE);
    }

    public void hideRightIcon() {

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
        // Example: a tap on the view with id toolbar_right reaches onClickRight; any id other than
        // the three toolbar ids falls to default and is ignored.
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
    /**
     * With one or more back-stack entries only the newest transaction is popped; at zero the
     * activity is finished.
     */
    protected void stackBack() {

        FragmentManager fragmentManager = getSupportFragmentManager();

        int count = fragmentManager.getBackStackEntryCount();
        if (count > 0) {
            fragmentManager.popBackStack();
        } else {

            activity.finish();

        }
    }

    protected void onClickRight(View v) {

    }

    /**
     * centerView must be a TextView or a subclass of it, or the cast throws ClassCastException;
     * the same holds for the other text and icon setters.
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
     * Puts the icon in the end (right) slot at its intrinsic size; 0 in the other slots means no
     * drawable there.
     */
    protected void setRightViewIcon(int iconId) {
        ((TextView) rightView).setCompoundDrawablesWithIntrinsicBounds(0, 0, iconId, 0);
    }


    protected void setLeftViewIcon(int iconId) {

        // The padding of 20 set below is in pixels, not dp.
        Drawable drawableLeft = getResources().getDrawable(iconId);
        ((TextView) leftView).setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);//画在左边
        ((TextView) leftView).setCompoundDrawablePadding(20);//设置图片和text之间的间距
    }


    public void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // No back-stack entry is recorded, so stackBack cannot undo this add; getTag is null for a
        // fragment that was never added with a tag.
        transaction.add(R.id.fragment_container, fragment, fragment.getTag());
        transaction.commit();
    }
    public void addFragmentToStack(Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.add(R.id.fragment_container, fragment);

        // The entry is named after the fragment's tag, so a later stackBack pops exactly this add.
        transaction.addToBackStack(fragment.getTag());
        transaction.commit();
    }

    public void replaceFragment(Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Replaces every fragment now in the container and records no back-stack entry.
        transaction.replace(R.id.fragment_container, fragment);

        transaction.commit();
    }


    public Fragment newInstance(String className, Bundle bundle) {

        // className must name a Fragment subclass with a public no-argument constructor; bundle
        // becomes its arguments.
        return Fragment.instantiate(activity, className, bundle);

    }


}
