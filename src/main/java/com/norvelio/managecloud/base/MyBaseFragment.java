/*
 * Base fragment that inflates the subclass layout, binds optional toolbar views with Butter Knife,
 * and hands the root view to onInitView once it exists. onCreateView binds right after inflating,
 * and onViewCreated makes the root consume the touches it receives before calling onInitView.
 * Toolbar taps reach onClickToolBar and are dispatched by id to overridable hooks; the left hook
 * pops the host activity's back stack or finishes it. The fragment helpers use getFragmentManager
 * and, unless given an id, the container fragment_container. setMenuVisibility also shows or hides
 * the root view.
 */
package com.norvelio.managecloud.base;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.norvelio.managecloud.R;

public abstract class MyBaseFragment extends Fragment implements View.OnTouchListener {
    protected abstract int inFlateView();

    public abstract void onInitView(View view, Bundle savedInstanceState);

    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Nullable
    @BindView(R.id.toolbar_left)
    View leftView;

    @Nullable
    @BindView(R.id.toolbar_center)
    View centerView;

    @Nullable
    @BindView(R.id.toolbar_right)
    View rightView;

    @Nullable
    @BindView(R.id.toolbar_right_icon)
    ImageView rightIcon;


    /**
     * Taken from getActivity once in onCreate and kept; onClickLeft casts it to FragmentActivity,
     * and stackBack finishes it when nothing is stacked.
     */
    protected Activity activity;


    public static final String FRAGMENT_NAME_TAG = "fragment_name_tag";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (activity == null) {
            activity = getActivity();
        }

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(inFlateView(), container, false);

        // Binds against the inflated view, since getView still returns null until this method
        // returns.
        ButterKnife.bind(this, view);

        if (toolbar != null) {

        }

        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With onTouch returning true, touches that reach the root stop there, so views behind it,
        // such as an earlier fragment added to the same container, do not receive them.
        view.setOnTouchListener(this);

        // Called after binding, so subclasses can use the toolbar fields here.
        onInitView(view, savedInstanceState);

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Optional
    @OnClick({R.id.toolbar_center, R.id.toolbar_left, R.id.toolbar_right, R.id.toolbar_right_icon})
    protected void onClickToolBar(View v) {

        // Example: a tap on toolbar_right_icon reaches onClickRightIcon; ids outside the four
        // toolbar ids are ignored.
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
            case R.id.toolbar_right_icon:
                onClickRightIcon(v);
                break;
            default:
                break;
        }

    }


    protected void onClickView(View v) {


    }


    protected void onClickCenter(View view) {

    }


    protected void onClickLeft(View v) {
        // Uses the host activity's manager, not the one stackBack gets from getFragmentManager;
        // activity must be a FragmentActivity or the cast throws.
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();

        int count = ((FragmentActivity) activity).getSupportFragmentManager().getBackStackEntryCount();
        // A count above zero pops only the newest entry; at zero the whole activity finishes.
        if (count > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }

    protected void onClickRightIcon(View view){




    }


    protected void onClickRight(View v) {


    }


    protected View getCenterView() {

        return centerView;

    }


    /**
     * centerView must be a TextView, as must leftView and rightView in the setters below, or the
     * cast throws ClassCastException.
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


    protected void setLeftViewIcon(int iconId) {

        // The padding of 20 set below is in pixels.
        Drawable drawableLeft = getResources().getDrawable(iconId);
        ((TextView) leftView).setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);//画在左边
        ((TextView) leftView).setCompoundDrawablePadding(20);//设置图片和text之间的间距

    }


    /**
     * Swaps the right text view for the ImageView: rightView is hidden and rightIcon shown with
     * the resource, so both ids must be present in the layout.
     */
    protected void setRightViewIcon(int iconId) {
        rightView.setVisibility(View.GONE);
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setImageResource(iconId);

    }


    protected void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // No back-stack entry is recorded; getTag is null for a fragment never added with a tag.
        transaction.add(R.id.fragment_container, fragment, fragment.getTag());

        transaction.commit();

    }


    /**
     * Like the single-argument addFragment, but into the caller's container id; still no
     * back-stack entry.
     */
    protected void addFragment(Fragment fragment, int container_id) {

        FragmentManager fragmentManager = getFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.add(container_id, fragment, fragment.getTag());

        transaction.commit();
    }


    protected void stackBack() {

        FragmentManager fragmentManager = getFragmentManager();

        int count = fragmentManager.getBackStackEntryCount();

        // One or more entries: only the newest is popped; none: the host activity is finished.
        if (count > 0) {


            fragmentManager.popBackStack();
        } else {

            activity.finish();

        }

    }


    protected Fragment newInstance(Class<?> fragmentClass, Bundle bundle) {

        // Takes the class instead of its name; it must be a Fragment subclass with a public
        // no-argument constructor, and bundle becomes its arguments.
        return Fragment.instantiate(activity, fragmentClass.getName(), bundle);

    }


    protected void addFragmentToStack(Fragment fragment) {

        FragmentManager fragmentManager = getFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.add(R.id.fragment_container, fragment, fragment.getTag());

        // Named after the fragment's tag, so stackBack or onClickLeft can pop this add.
        transaction.addToBackStack(fragment.getTag());
        transaction.commit();

    }

    protected void replaceFragment(Fragment fragment) {

        FragmentManager fragmentManager = getFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Removes every fragment in the container before adding this one, with no back-stack
        // entry.
        transaction.replace(R.id.fragment_container, fragment, fragment.getTag());

        transaction.commit();

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Consumes every event it is given; see onViewCreated for why the root uses it.
        return true;
    }

    @Override
    public void setMenuVisibility(final boolean menuVisiable) {
        super.setMenuVisibility(menuVisiable);
        // Before the view exists only the super call applies; afterwards false sets the root to
        // GONE and true sets it back to VISIBLE.
        if (this.getView() != null) {
            this.getView().setVisibility(menuVisiable ? View.VISIBLE : View.GONE);
        }
    }

    public void hideToolbar() {
        // Requires a layout with the toolbar id; the field stays null otherwise, as it does in
        // showToolbar.
        toolbar.setVisibility(View.GONE);
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

}
