/*
 * Robolectric tests of the model screens reached from admin's home drawer: the model list, one
 * model's devices split into air-conditioner, meter and unmounted-meter sections, and the asset,
 * status and event screens opened from a device row. Further tests mount a meter on a model
 * through the model tree, pick a parent model, and build a tree with TreeBuilder. The helpers
 * build on one another: models() opens the list, devices() taps a list row and waits for the
 * device screen to load, and row() and tap() reach a section's first row and the screen it starts.
 * One test works on the two row adapters directly, with Gson-built rows and no screen. Mounting
 * changes server data, and the same test then reads it back through a second device screen.
 */
package com.norvelio.managecloud;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.norvelio.managecloud.adapter.ArticleTypeAirconditionRvAdapter;
import com.norvelio.managecloud.adapter.ArticleTypeMeterRvAdapter;
import com.norvelio.managecloud.bean.TreeNode;
import com.norvelio.managecloud.model.DMUDetailModel;
import com.norvelio.managecloud.model.DeviceWithDataModel;
import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;
import com.norvelio.managecloud.ui.home.activity.HomeActivity;
import com.norvelio.managecloud.ui.setcopy.fragment.ModelListFragment;
import com.norvelio.managecloud.util.TreeBuilder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company's models, a model's devices and their row actions, the parent-model pick. */
public class ModelsTest extends AppTest {

    /** Logs admin in and opens the models entry of the drawer. */
    private FragmentContainerActivity models() {
        // Drawer position 2 is the models entry; the view argument is null and the id passed is
        // the same as the position.
        HomeActivity home = home("admin");
        ((ListView) home.findViewById(R.id.drawerList)).performItemClick(null, 2, 2);
        // peekNextStartedActivity leaves the queued start in place so that next() can still take
        // it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return next(home, FragmentContainerActivity.class);
    }

    /** The devices of the model at the position of the models list, once loaded. */
    private FragmentContainerActivity devices(FragmentContainerActivity models, int position) {
        ((RecyclerView) models.findViewById(R.id.articleRecyclerView)).getChildAt(position).performClick();
        // Tapping a model row starts a second FragmentContainerActivity for that model's devices.
        FragmentContainerActivity devices = next(models, FragmentContainerActivity.class);
        // Loading counts as done once either holds: the no-device hint is shown (an empty model)
        // or a section's row list exists.
        waitFor(() -> devices.findViewById(R.id.notDeviceHintTv).getVisibility() == View.VISIBLE
                || devices.findViewById(R.id.articleTypeRV) != null);
        return devices;
    }

    /** The row of the device section (a container of ArticleDetailFragment). */
    private static View row(Activity devices, int container) {
        // Each section container holds a fragment whose row list has id articleTypeRV;
        // getChildAt(0) is its first laid-out row, or null if the section has no rows.
        return ((RecyclerView) devices.findViewById(container).findViewById(R.id.articleTypeRV)).getChildAt(0);
    }

    /** Taps the view of the section's row and opens the screen it starts. */
    private static FragmentContainerActivity tap(Activity devices, int container, int id) {
        // The id picks which action of the row is tapped: assets info, status, device events or
        // mount.
        row(devices, container).findViewById(id).performClick();
        return next(devices, FragmentContainerActivity.class);
    }

    @Test
    public void modelsListAndAModelsDevicesByType() {
        FragmentContainerActivity models = models();
        RecyclerView list = models.findViewById(R.id.articleRecyclerView);
        // Admin sees six models; position 2 is the floor used by most tests below.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("A栋1层", text(list.getChildAt(2), R.id.nameTv));
        assertEquals("楼层", text(list.getChildAt(2), R.id.tagTv));

        // The model at position 2 has one device in each of the three sections.
        FragmentContainerActivity devices = devices(models, 2);
        View air = row(devices, R.id.airContainer);
        assertEquals("A栋1层空调", text(air, R.id.deviceName));
        assertEquals("26.5 ℃", text(air, R.id.jinFengTv));
        assertEquals("17.2 ℃", text(air, R.id.chuFengTv));
        // A device already hung on a model has its mount action hidden; only the unmounted row
        // below shows it.
        assertEquals(View.GONE, air.findViewById(R.id.mountImg).getVisibility());
        View meter = row(devices, R.id.meterContainer);
        assertEquals("1002", text(meter, R.id.deviceNumTv));
        assertEquals("1520.36 kWh", text(meter, R.id.rimoDianliangTv));
        assertEquals("zhangsan", text(meter, R.id.accountNameTv));
        // The balance is shown with two decimals and its unit, like the kWh readings above.
        assertEquals("356.80 元", text(meter, R.id.yueTv));
        // the meter on no model, with the mount action
        View unmounted = row(devices, R.id.unmountedMeterContainer);
        assertEquals("配电房总表", text(unmounted, R.id.deviceName));
        assertEquals("暂无绑定账户", text(unmounted, R.id.accountNameTv));
        assertEquals(View.VISIBLE, unmounted.findViewById(R.id.mountImg).getVisibility());
        // The no-device hint stays hidden while any section has a device.
        assertEquals(View.GONE, devices.findViewById(R.id.notDeviceHintTv).getVisibility());

        // The model at position 5 has no device yet: the sections are hidden and the hint is
        // shown.
        FragmentContainerActivity empty = devices(models, 5);
        assertEquals(View.GONE, empty.findViewById(R.id.meterContainer).getVisibility());
        assertEquals("该模型下暂无设备", text(empty, R.id.notDeviceHintTv));
    }

    @Test
    public void assetInfoShowsFieldsOrPlaceholders() {
        FragmentContainerActivity devices = devices(models(), 2);
        FragmentContainerActivity air = tap(devices, R.id.airContainer, R.id.assetsInfoImg);
        // The asset screen fills its fields after loading, so the test waits for a device name
        // first.
        waitFor(() -> text(air, R.id.deviceName).length() > 0);
        assertEquals("A栋1层空调", text(air, R.id.deviceName));
        assertEquals("空调", text(air, R.id.deviceType));
        assertEquals("A栋1层东侧机房", text(air, R.id.installationLocation));
        // An air conditioner has no meter rate, so a placeholder stands in its place.
        assertEquals("无", text(air, R.id.electricMeterRate));
        assertEquals("A栋1层", text(air, R.id.mountModel));

        FragmentContainerActivity meter = tap(devices, R.id.unmountedMeterContainer, R.id.assetsInfoImg);
        waitFor(() -> text(meter, R.id.deviceName).length() > 0);
        assertEquals("智能电表", text(meter, R.id.deviceType));
        assertEquals("0.78", text(meter, R.id.electricMeterRate));
        // The unmounted meter shows the placeholder text in place of a model name.
        assertEquals("暂无挂载模型", text(meter, R.id.mountModel));
    }

    @Test
    public void runStatusOfAirConditionerAndMeter() {
        FragmentContainerActivity devices = devices(models(), 2);
        FragmentContainerActivity air = tap(devices, R.id.airContainer, R.id.statusLayout);
        // Voltages and currents are listed per phase; the air conditioner's energy block is
        // hidden.
        assertEquals("A相: 221.3 V  B相: 220.8 V  C相: 222.1 V", text(air, R.id.dianyaTv));
        assertEquals("A相: 8.2 A  B相: 8.0 A  C相: 8.4 A", text(air, R.id.dianliuTv));
        assertEquals(View.GONE, air.findViewById(R.id.dianliangLayout).getVisibility());

        FragmentContainerActivity meter = tap(devices, R.id.meterContainer, R.id.statusLayout);
        assertEquals("A相: 220.6 V  B相: 219.9 V  C相: 221.4 V", text(meter, R.id.dianyaTv));
        assertEquals("A相: 12.4 A  B相: 11.8 A  C相: 12.9 A", text(meter, R.id.dianliuTv));
        // Only the meter shows the day-end and month-end frozen readings; the day-end one matches
        // its row in the list.
        assertEquals("日末冻结 :  1520.36 kWh", text(meter, R.id.rimoDianliangTv));
        assertEquals("月末冻结 :  1402.50 kWh", text(meter, R.id.yuemoDianliangTv));
    }

    @Test
    public void deviceEventsHaveFourTabsWithTheirLists() {
        // The event screen is opened from the mounted meter's row.
        FragmentContainerActivity events = tap(devices(models(), 2), R.id.meterContainer, R.id.deviceEventLayout);
        XTabLayout tabs = events.findViewById(R.id.tabLayout);
        ViewPager pager = events.findViewById(R.id.viewPager);
        String[] titles = {"遥信事件", "设备管理", "预付费", "远程控制"};
        String[] empty = {"暂无遥信事件", "暂无设备管理事件", "暂无预付费事件", "暂无远程控制记录"};
        assertEquals(4, tabs.getTabCount());
        // Each tab title is checked with the empty text of its page; setting the current item and
        // idling lets the pager create that page before it is read.
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            pager.setCurrentItem(i);
            ShadowLooper.idleMainLooper();
            // The first child of each page's list is the empty row carrying emptyTv.
            assertEquals(empty[i], text(((RecyclerView) page(events, i)).getChildAt(0), R.id.emptyTv));
        }

        // back on the screen, its pages are shown again in its new pager
        viewAgain(events);
        // Idling lets the rebuilt screen attach its pager and pages before they are looked up.
        ShadowLooper.idleMainLooper();
        ViewPager again = events.findViewById(R.id.viewPager);
        // The page shown must now sit in the new pager, not in the one the screen had before.
        assertEquals(again, page(events, again.getCurrentItem()).getParent());
    }

    /** The view of the device-event page, a child fragment of the screen's. */
    private static View page(FragmentContainerActivity events, int i) {
        // A FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // and these page fragments sit in the child fragment manager of the fragment in
        // fragment_container.
        return events.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i).getView();
    }

    @Test
    public void aReusedDeviceRowShowsNothingOfTheDeviceBefore() throws Exception {
        // Gson's fromJson on a string reads leniently, so the unquoted names and single quotes in
        // the rows below parse.
        Gson gson = new Gson();
        // Row 0 carries live readings and prepaid details; row 1 carries only its id.
        List<DeviceWithDataModel> rows = Arrays.asList(gson.fromJson("{deviceId:'1',实时数据:[{日末总电能:'5',月末总电能:'6',"
                + "回风温度:'26',送风温度:'17'}],预付费信息:{付费账号:'zhangsan',余额:'3'}}", DeviceWithDataModel.class),
                gson.fromJson("{deviceId:'2'}", DeviceWithDataModel.class));
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ArticleTypeMeterRvAdapter meters = new ArticleTypeMeterRvAdapter(rows, false);
        // Binding one view holder to row 0 and then to row 1 acts like RecyclerView reusing a row:
        // the second bind must clear every field the first one filled.
        RecyclerView.ViewHolder meter = meters.onCreateViewHolder(parent, 0);
        meters.onBindViewHolder(meter, 0);
        assertEquals("zhangsan", text(meter.itemView, R.id.accountNameTv));
        meters.onBindViewHolder(meter, 1);
        // After binding the bare device, all four meter fields must read as empty, not keep
        // zhangsan's values.
        for (int id : new int[]{R.id.rimoDianliangTv, R.id.yuemoDianliangTv, R.id.accountNameTv, R.id.yueTv}) {
            assertEquals("", text(meter.itemView, id));
        }
        ArticleTypeAirconditionRvAdapter airs = new ArticleTypeAirconditionRvAdapter(rows, false);
        RecyclerView.ViewHolder air = airs.onCreateViewHolder(parent, 0);
        airs.onBindViewHolder(air, 0);
        // Row 0's value of 26 is shown with the unit; row 1 has no readings, so both temperature
        // fields must come back empty.
        assertEquals("26 ℃", text(air.itemView, R.id.jinFengTv));
        airs.onBindViewHolder(air, 1);
        assertEquals("", text(air.itemView, R.id.jinFengTv));
        assertEquals("", text(air.itemView, R.id.chuFengTv));

        // a device report with its run and usage values can be handed on between screens
        DMUDetailModel report = new DMUDetailModel();
        report.set运行信息(new DMUDetailModel.RunInfoBean());
        report.set用能信息(new DMUDetailModel.UsageInfoBean());
        // ObjectOutputStream throws NotSerializableException unless the report and both nested
        // beans can be serialized, so this line passing is the check.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(report);
    }

    @Test
    public void mountHangsTheDeviceOnThePickedModel() {
        FragmentContainerActivity models = models();
        FragmentContainerActivity devices = devices(models, 2);
        // The mount action of the unmounted meter opens the model tree.
        FragmentContainerActivity tree = tap(devices, R.id.unmountedMeterContainer, R.id.mountImg);
        RecyclerView rows = tree.findViewById(R.id.modelRv);
        // The tree rows arrive after loading; six rows means the whole tree is laid out.
        waitFor(() -> rows.getChildCount() == 6);
        // pre-order, indented by level
        String[] names = {"东华科技园", "A栋", "A栋1层", "A栋2层", "B栋", "配电房"};
        int[] levels = {0, 1, 2, 2, 1, 0};
        // Row 1 is at level 1, so its left padding is one indent step; every row's padding must be
        // that step times its level, e.g. 2 × step for the floors.
        int step = rows.getChildAt(1).findViewById(R.id.nameTv).getPaddingLeft();
        assertTrue(step > 0);
        for (int i = 0; i < 6; i++) {
            assertEquals(names[i], text(rows.getChildAt(i), R.id.nameTv));
            assertEquals(step * levels[i], rows.getChildAt(i).findViewById(R.id.nameTv).getPaddingLeft());
        }
        // Row 5 is the root model that the meter is mounted on.
        rows.getChildAt(5).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation names both the device and the picked model.
        assertEquals("是否将 ‘配电房总表’ 挂载到层级为 ‘配电房’ 的模型上面", text(dialog.getWindow().getDecorView(), android.R.id.message));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming sends the mount; the tree closes once it succeeds, and a success toast is
        // shown.
        waitFor(tree::isFinishing);
        assertTrue(ShadowToast.showedToast("设备挂载成功"));
        // "刷新设备列表数据" reloads the model's devices: the meter hangs on 配电房 now
        waitFor(() -> devices.findViewById(R.id.unmountedTitleTv).getVisibility() == View.GONE);
        // A fresh device screen for model 5 now lists the meter in its meter section.
        assertEquals("配电房总表", text(row(devices(models, 5), R.id.meterContainer), R.id.deviceName));
    }

    @Test
    public void parentModelPickReturnsNameAndId() {
        // Two nodes, the second naming the first as its parent through the third argument.
        ArrayList<TreeNode> nodes = new ArrayList<>(Arrays.asList(new TreeNode("1", "东华科技园", "0", "园区", "1"),
                new TreeNode("2", "A栋", "1", "楼栋", "2")));
        // The parent-model picker is hosted directly, with the nodes passed under the key "lists".
        FragmentContainerActivity pick = screen(ModelListFragment.class, new Intent().putExtra("lists", nodes));
        ((RecyclerView) pick.findViewById(R.id.modelRv)).getChildAt(1).performClick();
        // Tapping a row returns the row's name and id with result code PARENT_NAME and finishes
        // the picker.
        assertEquals(ModelListFragment.PARENT_NAME, shadowOf(pick).getResultCode());
        assertEquals("A栋", shadowOf(pick).getResultIntent().getStringExtra("name"));
        assertEquals("2", shadowOf(pick).getResultIntent().getStringExtra("parentId"));
        assertTrue(pick.isFinishing());

        FragmentContainerActivity none = screen(ModelListFragment.class, new Intent().putExtra("lists", nodes));
        // The no-parent option returns "无" with parent id "0", the same value the root nodes here
        // use as their parent id.
        none.findViewById(R.id.notParent).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("无", shadowOf(none).getResultIntent().getStringExtra("name"));
        assertEquals("0", shadowOf(none).getResultIntent().getStringExtra("parentId"));
    }

    @Test
    public void treeBuilderHangsChildrenUnderParentsInAnyOrder() {
        // Children come before their parents in this list, so the build must not depend on the
        // order; nodes with parent id "0" become roots.
        List<TreeNode> roots = TreeBuilder.buildByRecursive(Arrays.asList(new TreeNode("3", "A栋1层", "2", null, null),
                new TreeNode("2", "A栋", "1", null, null), new TreeNode("1", "园区", "0", null, null),
                new TreeNode("6", "配电房", "0", null, null), new TreeNode("4", "A栋2层", "2", null, null)));
        // The roots keep their input order: the park comes first, then the power room.
        assertEquals(2, roots.size());
        assertEquals("配电房", roots.get(1).getName());
        TreeNode building = roots.get(0).getChildren().get(0);
        assertEquals("A栋", building.getName());
        assertEquals("A栋1层", building.getChildren().get(0).getName());
        // Both floors hang under A栋 in their input order.
        assertEquals("A栋2层", building.getChildren().get(1).getName());
    }
}
