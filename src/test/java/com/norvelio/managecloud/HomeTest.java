/*
 * Checks the home screen after login: the three bill record lines, the message icon for an account
 * with pending verifications, the buttons that start the verification, permission and scan
 * screens, and the drawer, whose items each open FragmentContainerActivity with their fragment's
 * class name as an extra. The second test runs the record lines through two, one and no records
 * for different accounts. shown() turns a hidden view into an empty string, so a single assertion
 * covers both text and visibility.
 */
package com.norvelio.managecloud;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;
import com.norvelio.managecloud.ui.account.fragment.CompanyVerificationFragment;
import com.norvelio.managecloud.ui.account.fragment.PersonVerificationFragment;
import com.norvelio.managecloud.ui.device.activity.SimpleCaptureActivity;
import com.norvelio.managecloud.ui.home.activity.HomeActivity;
import com.norvelio.managecloud.ui.home.fragment.DeviceMsgFragment;
import com.norvelio.managecloud.ui.home.fragment.EventMsgFragment;
import com.norvelio.managecloud.ui.setcopy.fragment.SetCopyLevelFragment;
import com.norvelio.managecloud.ui.setting.fragment.NextLevelPermissonFragment;
import com.norvelio.managecloud.ui.setting.fragment.PersonPermissionFragment;
import com.norvelio.managecloud.ui.setting.fragment.PrePaidSettingFragment;
import com.norvelio.managecloud.ui.setting.fragment.PwdAndPhoneSetting;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home and its drawer; device messages. */
public class HomeTest extends AppTest {

    /** Logs in and returns the home screen once its bill records have arrived. */
    private static HomeActivity billsShown(String name) {
        HomeActivity home = home(name);
        // Bill records come from a later request, so the test waits for text in the first line;
        // every account gets some text there, including the no-records message.
        waitFor(() -> shown(home, R.id.billRecordOne).length() > 0);
        return home;
    }

    /** The view's text, "" when it is not shown. */
    private static String shown(HomeActivity home, int id) {
        // A view that is GONE or INVISIBLE reads as "", so an unused record line compares equal to
        // "" whatever text it kept.
        return home.findViewById(id).getVisibility() == View.VISIBLE ? text(home, id) : "";
    }

    @Test
    public void homeShowsBillsAndDrawerReachesEveryScreen() {
        HomeActivity home = billsShown("admin");
        assertEquals("能源管理系统", shown(home, R.id.toolbar_left));
        assertEquals("电表1003于2026-11-01 09:30:00结算扣费43.35元", shown(home, R.id.billRecordOne));
        assertEquals("电表1002于2026-11-01 09:00:00结算扣费93.23元", shown(home, R.id.billRecordTwo));
        assertEquals("电表1003于2026-10-01 09:30:00结算扣费48.96元", shown(home, R.id.billRecordThree));
        // wangwu and zhaoliu wait for admin's verification
        waitFor(() -> home.findViewById(R.id.toolbar_right_icon).getVisibility() == View.VISIBLE);
        // getCreatedFromResId checks that the drawable was loaded from the message resource, not
        // merely that some icon is shown.
        ImageView icon = home.findViewById(R.id.toolbar_right_icon);
        assertEquals(R.drawable.message, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // the home screen's buttons
        home.findViewById(R.id.person_verification).performClick();
        // The fragment a FragmentContainerActivity hosts is named in the FRAGMENT_NAME_TAG extra,
        // so the extra identifies the screen; getNextStartedActivity also removes the intent, so
        // each check reads the intent from the click just made.
        assertEquals(PersonVerificationFragment.class.getName(), shadowOf(home).getNextStartedActivity().getStringExtra(FragmentContainerActivity.FRAGMENT_NAME_TAG));
        home.findViewById(R.id.company_verification).performClick();
        assertEquals(CompanyVerificationFragment.class.getName(), shadowOf(home).getNextStartedActivity().getStringExtra(FragmentContainerActivity.FRAGMENT_NAME_TAG));
        home.findViewById(R.id.look_over_permission).performClick();
        assertEquals(PersonPermissionFragment.class.getName(), shadowOf(home).getNextStartedActivity().getStringExtra(FragmentContainerActivity.FRAGMENT_NAME_TAG));
        home.findViewById(R.id.addDevice).performClick();
        // The add button starts the scanner itself, not the container.
        assertEquals(SimpleCaptureActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Tapping the toolbar title opens the drawer.
        home.findViewById(R.id.toolbar_left).performClick();
        // Robolectric does not draw: run the drawer's slide frames (computeScroll) as drawing would
        DrawerLayout drawerLayout = home.findViewById(R.id.drawerLayout);
        // Forty 16 ms frames give 640 ms of animation for the slide to settle; each frame advances
        // the looper clock and then lets the drawer step its scroll.
        for (int frame = 0; frame < 40; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawerLayout.computeScroll();
        }
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START));
        // Order matters: drawer position i is expected to open screens[i], for positions 0 to 6.
        Class<?>[] screens = {EventMsgFragment.class, DeviceMsgFragment.class, SetCopyLevelFragment.class,
                NextLevelPermissonFragment.class, PersonPermissionFragment.class, PrePaidSettingFragment.class,
                PwdAndPhoneSetting.class};
        ListView drawer = home.findViewById(R.id.drawerList);
        Intent deviceMsg = null;
        for (int i = 0; i < screens.length; i++) {
            // Position and id are both i; the view is null because no row view is needed here.
            drawer.performItemClick(null, i, i);
            // peekNextStartedActivity leaves the intent in place, so the next line can still take
            // it once an item's start has arrived.
            waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(FragmentContainerActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(screens[i].getName(), intent.getStringExtra(FragmentContainerActivity.FRAGMENT_NAME_TAG));
            // Keeps the intent from position 1 to build afterwards; the other intents are only
            // checked.
            deviceMsg = i == 1 ? intent : deviceMsg;
        }
        // device messages opens
        FragmentContainerActivity container = Robolectric.buildActivity(FragmentContainerActivity.class, deviceMsg).setup().get();
        // Building the container from the kept intent shows that the extra is turned into the
        // named fragment in fragment_container.
        assertTrue(container.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DeviceMsgFragment);
    }

    /** Two, one and no bill records; a person account gets no message icon. */
    @Test
    public void billRecordBranchesAndRegisterList() {
        // The person account has two records, so the third line is hidden and reads "", and it
        // gets no message icon.
        HomeActivity zhangsan = billsShown("zhangsan");
        assertEquals("电表1002于2026-11-01 09:00:00结算扣费93.23元", shown(zhangsan, R.id.billRecordOne));
        assertEquals("电表1002于2026-10-01 09:00:00结算扣费82.79元", shown(zhangsan, R.id.billRecordTwo));
        assertEquals("", shown(zhangsan, R.id.billRecordThree));
        assertEquals(View.GONE, zhangsan.findViewById(R.id.toolbar_right_icon).getVisibility());

        // With one record only the first line is shown.
        HomeActivity xicheng = billsShown("xicheng");
        assertEquals("电表2001于2026-11-02 08:00:00结算扣费23.1元", shown(xicheng, R.id.billRecordOne));
        assertEquals("", shown(xicheng, R.id.billRecordTwo));

        HomeActivity chenqi = billsShown("chenqi");
        // With no records the first line shows the no-bills message and the second stays hidden.
        assertEquals("暂无账单", shown(chenqi, R.id.billRecordOne));
        assertEquals("", shown(chenqi, R.id.billRecordTwo));
    }
}
