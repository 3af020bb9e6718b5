/*
 * Robolectric tests of the screen listing the user's own permissions, where each permission type
 * row holds a list of its devices. groups() turns the whole list into one string, types separated
 * by spaces and each followed by its devices, so one comparison checks names, grouping and order.
 * The tests check zhangsan's three groups, that showing the screen again leaves each group listed
 * once, and that a user without permissions gets the hint.
 */
package com.norvelio.managecloud;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;
import com.norvelio.managecloud.ui.setting.fragment.PersonPermissionFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The user's own permissions, grouped by permission type; none: the hint. */
public class PersonPermissionTest extends AppTest {

    /** Each type with its devices, e.g. "缴费:A栋1层电表". */
    private static String groups(FragmentContainerActivity a) {
        // A type with no device rows comes out as its name alone, without a colon.
        RecyclerView types = a.findViewById(R.id.permissionRv);
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < types.getChildCount(); i++) {
            View row = types.getChildAt(i);
            RecyclerView devices = row.findViewById(R.id.powerGroupRv);
            StringBuilder group = new StringBuilder(((TextView) row.findViewById(R.id.powerTypeTv)).getText());
            for (int j = 0; j < devices.getChildCount(); j++) {
                // Each device row is a TextView itself; the first one follows a colon, the rest
                // follow commas.
                group.append(j == 0 ? ":" : ",").append(((TextView) devices.getChildAt(j)).getText());
            }
            groups.add(group.toString());
        }
        return String.join(" ", groups);
    }

    @Test
    public void ownPermissionsGroupedByType() {
        FragmentContainerActivity a = open("zhangsan", PersonPermissionFragment.class);
        // zhangsan has three types with one device each, so the hint stays hidden.
        waitFor(() -> groups(a).equals("缴费:A栋1层电表 结算:A栋1层电表 远程控制:A栋1层空调"));
        assertEquals(View.GONE, a.findViewById(R.id.notDeviceHintTv).getVisibility());
        // back on the screen: the same groups, once each
        viewAgain(a);
        // After the screen is shown again, the string must be unchanged, not repeat any group.
        waitFor(() -> groups(a).equals("缴费:A栋1层电表 结算:A栋1层电表 远程控制:A栋1层空调"));
    }

    @Test
    public void noPermissionShowsHint() {
        // wangwu has no permissions, so only the hint is shown.
        FragmentContainerActivity none = open("wangwu", PersonPermissionFragment.class);
        waitFor(() -> none.findViewById(R.id.notDeviceHintTv).getVisibility() == View.VISIBLE);
    }
}
