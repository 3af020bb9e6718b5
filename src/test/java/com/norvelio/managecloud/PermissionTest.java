/*
 * Robolectric tests of the sub-account permission screen: each account row opens into permission
 * types, and each type opens into its device list, which ends in a footer button. The footer adds
 * permissions through TreePermissionActivity, or, when a device is unchecked, saves the list so
 * that unchecked devices are unbound. devices() opens the needed rows and returns a device list,
 * and rows() turns that list into one string for the tests to compare. The second test sets up
 * server data through NetworkUtil under admin before logging in as lisi.
 */
package com.norvelio.managecloud;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norvelio.managecloud.model.PowerTypeModel;
import com.norvelio.managecloud.model.UserModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;
import com.norvelio.managecloud.ui.setting.activity.TreePermissionActivity;
import com.norvelio.managecloud.ui.setting.fragment.NextLevelPermissonFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Sub-accounts -> permission types -> devices; unbinding, and adding through the model/device tree. */
public class PermissionTest extends AppTest {

    /** The device list of the account's permission type, both opened by a tap when closed. */
    private static RecyclerView devices(Activity a, int account, int type) {
        // hindLayout shows that a row is open; a row is clicked only when it is closed, so
        // repeated calls never toggle it shut again.
        View accountRow = ((RecyclerView) a.findViewById(R.id.accountRv)).getChildAt(account);
        if (accountRow.findViewById(R.id.hindLayout).getVisibility() != View.VISIBLE) {
            accountRow.findViewById(R.id.accountLayout).performClick();
            ShadowLooper.idleMainLooper();
        }
        // The type rows sit in the account row's own list and follow the same
        // open-only-when-closed rule.
        View typeRow = ((RecyclerView) accountRow.findViewById(R.id.powerGroupRv)).getChildAt(type);
        if (typeRow.findViewById(R.id.hindLayout).getVisibility() != View.VISIBLE) {
            typeRow.findViewById(R.id.powerType).performClick();
            ShadowLooper.idleMainLooper();
        }
        return typeRow.findViewById(R.id.powerDeviceRv);
    }

    /** The rows' names ("!" before an unchecked one), then the footer button's text. */
    private static String rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.deviceName);
            CheckBox box = row.findViewById(R.id.checkBox);
            // The last row is the footer with addPermissionBtn; any other row without a device
            // name is the empty placeholder with emptyTv.
            TextView other = row.findViewById(i == list.getChildCount() - 1 ? R.id.addPermissionBtn : R.id.emptyTv);
            // Device rows give their name, with "!" when unchecked; one device and the footer give
            // "A栋1层电表,添加权限".
            rows.add(name != null ? (box.isChecked() ? "" : "!") + name.getText() : other.getText().toString());
        }
        return String.join(",", rows);
    }

    private static void click(RecyclerView list, int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
        // Idling lets the click's posted updates reach the list before it is read again.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void unbindAndAuthoriseDevices() {
        FragmentContainerActivity a = open("admin", NextLevelPermissonFragment.class);
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.accountRv)).getChildCount() == 2);
        // zhangsan is account 0; his first type starts with one device.
        waitFor(() -> rows(devices(a, 0, 0)).equals("A栋1层电表,添加权限"));

        // add: the tree starts with the granted device checked; check one more and authorise
        click(devices(a, 0, 0), 1, R.id.addPermissionBtn);
        TreePermissionActivity tree = next(a, TreePermissionActivity.class);
        // The tree container gets its single child once the model and device tree has loaded.
        waitFor(() -> ((ViewGroup) tree.findViewById(R.id.container)).getChildCount() == 1);
        assertTrue(box(tree, "A栋1层电表").isChecked());
        box(tree, "A栋2层电表").performClick();
        tree.findViewById(R.id.addPermissionBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(tree::isFinishing);
        // After the tree closes, the list reloads with both devices.
        waitFor(() -> rows(devices(a, 0, 0)).equals("A栋1层电表,A栋2层电表,添加权限"));

        // unchecking switches the footer to saving; checking all again switches it back
        click(devices(a, 0, 0), 1, R.id.checkBox);
        assertEquals("A栋1层电表,!A栋2层电表,保存修改", rows(devices(a, 0, 0)));
        click(devices(a, 0, 0), 1, R.id.checkBox);
        assertEquals("A栋1层电表,A栋2层电表,添加权限", rows(devices(a, 0, 0)));

        // save with one unchecked: that device is unbound; with none checked: the whole type
        click(devices(a, 0, 0), 0, R.id.checkBox);
        click(devices(a, 0, 0), 2, R.id.addPermissionBtn);
        waitFor(() -> rows(devices(a, 0, 0)).equals("A栋2层电表,添加权限"));
        // With the only device unchecked, saving leaves the type with no devices, shown by its
        // placeholder row.
        click(devices(a, 0, 0), 0, R.id.checkBox);
        click(devices(a, 0, 0), 1, R.id.addPermissionBtn);
        waitFor(() -> rows(devices(a, 0, 0)).equals("该权限下暂无添加设备,添加权限"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addWithNoDeviceTreeAsksForADevice() {
        // lisi, without his one permission, sees the company's models but no device
        waitFor(login("admin", "123456")::isFinishing);
        // The unbind runs with the admin session just set up; the one-element array lets the
        // callback set a flag that the wait can read.
        boolean[] done = {false};
        new NetworkUtil(RuntimeEnvironment.application).setNeedDialog(false).deviceUnBind("3", "1", new NetworkClient() {
            @Override
            public void onFinish() {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        // lisi logs in only after his permission has been removed.
        waitFor(login("lisi", "123456")::isFinishing);
        // The tree screen gets a permission type parsed from JSON, an empty user model and no
        // preselected device.
        Intent intent = new Intent(RuntimeEnvironment.application, TreePermissionActivity.class)
                .putExtra("typeModel", new Gson().fromJson("{powerTypeId:'1',权限:'缴费'}", PowerTypeModel.class))
                .putExtra("userModel", new UserModel()).putExtra("selectDeviceId", "");
        TreePermissionActivity tree = Robolectric.buildActivity(TreePermissionActivity.class, intent).setup().get();
        // The add button appears once the tree has loaded.
        waitFor(() -> tree.findViewById(R.id.addPermissionBtn).getVisibility() == View.VISIBLE);
        tree.findViewById(R.id.addPermissionBtn).performClick();
        // With no device in the tree to check, authorising is refused with this toast.
        assertEquals("未标记设备，请重新选中", ShadowToast.getTextOfLatestToast());
    }

    private static CheckBox box(Activity tree, String name) {
        List<View> found = new ArrayList<>();
        // findViewsWithText matches views by their text; the first match is taken as the checkbox
        // that carries the device name.
        tree.findViewById(R.id.container).findViewsWithText((ArrayList<View>) found, name, View.FIND_VIEWS_WITH_TEXT);
        return (CheckBox) found.get(0);
    }

    @Test
    public void permissionsGroupedByAccountAndType() {
        FragmentContainerActivity a = open("admin", NextLevelPermissonFragment.class);
        // Both sub-accounts must load before the screen is shown again.
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.accountRv)).getChildCount() == 2);
        // back on the screen: the list loads again
        viewAgain(a);
        // The list must reload to the same two accounts.
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.accountRv)).getChildCount() == 2);
        // lisi first: an opened account pushes the rows under it off the screen
        waitFor(() -> rows(devices(a, 1, 0)).equals("A栋2层电表,添加权限"));
        // lisi's second type has no devices, so it shows the placeholder.
        assertEquals("该权限下暂无添加设备,添加权限", rows(devices(a, 1, 1)));
        RecyclerView accounts = a.findViewById(R.id.accountRv);
        assertEquals("zhangsan", text(accounts.getChildAt(0), R.id.accountName));
        assertEquals("lisi", text(accounts.getChildAt(1), R.id.accountName));
        // zhangsan has one device in each of his three types.
        assertEquals("A栋1层电表,添加权限", rows(devices(a, 0, 0)));
        assertEquals("A栋1层电表,添加权限", rows(devices(a, 0, 1)));
        assertEquals("A栋1层空调,添加权限", rows(devices(a, 0, 2)));
    }
}
