/*
 * Builds the start activity through its full lifecycle, then walks the window's view tree depth
 * first from the decor view, printing each visible non-empty text in layout order.
 */
package com.norvelio.managecloud;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.managecloud.ui.account.activity.StartPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part only: launches StartPageActivity under Robolectric, as the launcher would, and
 * prints the texts the screen shows. Run with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() runs create, start, postCreate, resume and visible in turn, so the layout is
        // inflated and attached before the walk reads it.
        StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class, launcher).setup().get();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(activity.getWindow().getDecorView());
    }

    static void print(View view) {
        // An invisible or gone view ends the walk for its whole subtree, so its children never
        // print even when they are marked visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
