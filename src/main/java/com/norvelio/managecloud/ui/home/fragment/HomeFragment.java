/*
 * Drives a home screen that lists up to three bill records from the start of a returned log and
 * routes taps to verification, permission and device-scanning screens. onInitView wires one click
 * listener and registers with EventBus. It then decides from the stored user whether the account
 * is a company and starts two requests. getBillRecord fills the bill rows; getMsg, for company
 * accounts only, loads the register list and shakes the message icon when that list is not empty.
 * Both requests rerun when a matching MessageEvent arrives on the main thread, and the EventBus
 * registration is undone in onDestroyView.
 */
package com.norvelio.managecloud.ui.home.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.bean.UserBean;
import com.norvelio.managecloud.event.MessageEvent;
import com.norvelio.managecloud.model.BillRecordModel;
import com.norvelio.managecloud.model.UserInfoModel;
import com.norvelio.managecloud.model.VerificationUserModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.ui.account.fragment.CompanyVerificationFragment;
import com.norvelio.managecloud.ui.account.fragment.PersonVerificationFragment;
import com.norvelio.managecloud.ui.device.activity.SimpleCaptureActivity;
import com.norvelio.managecloud.ui.home.activity.HomeActivity;
import com.norvelio.managecloud.ui.setting.fragment.PersonPermissionFragment;
import com.norvelio.managecloud.util.AnimateUtil;
import com.norvelio.managecloud.util.SharedPreferencesUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends MyBaseFragment {

    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * These fields are filled and cleared by HomeFragment$$ViewBinder. They stay non-private
     * because that binder assigns them directly.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.reminder_trial_layout)
    LinearLayout trialLayout;
    @BindView(R.id.reminder_verification_layout)
    LinearLayout verificationLayout;
    @BindView(R.id.reminder_device_layout)
    LinearLayout remindDevcieLayout;
    @BindView(R.id.reminder_permission_layout)
    LinearLayout permissionLayout;
    @BindView(R.id.total_electricity_layout)
    LinearLayout totalElectricityLayout;

    @BindView(R.id.dayLineChart_layout)
    LinearLayout dayLineChartLayout;
    @BindView(R.id.monthLineChart_layout)
    LinearLayout monthLineChartLayout;
    @BindView(R.id.billrecord_layout)
    LinearLayout billrecordLayout;

    @BindView(R.id.trial_hint_tv)
    TextView trialHintTv;
    @BindView(R.id.trial_expires_tv)
    TextView trialExporesTv;
    @BindView(R.id.apply_trial)
    TextView applyTrial;

    @BindView(R.id.person_verification)
    TextView personVerificationBtn;
    @BindView(R.id.company_verification)
    TextView companyVerification;
    @BindView(R.id.verification_hint_tv)
    TextView verificationHintTv;

    @BindView(R.id.permission_hint_tv)
    TextView permissionHintTv;
    @BindView(R.id.look_over_permission)
    TextView lookOverPermissionTv;

    @BindView(R.id.electricityTv)
    TextView electricityTv;
    @BindView(R.id.statisticsTime)
    TextView statisticsTime;

    @BindView(R.id.barChart)
    BarChart barChart;
    @BindView(R.id.lineChart)
    LineChart lineChart;

    @BindView(R.id.dayMax)
    TextView dayMax;
    @BindView(R.id.dayMin)
    TextView dayMin;
    @BindView(R.id.monthMax)
    TextView monthMax;
    @BindView(R.id.monthMin)
    TextView monthMin;

    @BindView(R.id.billRecordOne)
    TextView billRecordOne;
    @BindView(R.id.billRecordTwo)
    TextView billRecordTwo;
    @BindView(R.id.billRecordThree)
    TextView billRecordThree;
    @BindView(R.id.addDevice)
    TextView addDevice;

    @BindView(R.id.toolbar_right_icon)
    ImageView messageIcon;

    /**
     * These are the two values type can take; only COMPANY_VERIFICATION_TYPE makes getMsg send a
     * request.
     */
    private final static int PERSON_VERIFICATION_TYPE = 0;
    private final static int COMPANY_VERIFICATION_TYPE = 1;
    /**
     * Set in onInitView from the stored user and read by getMsg. It falls to
     * PERSON_VERIFICATION_TYPE when no user is stored.
     */
    private int type;
    /**
     * Replaced by the register-list callback in getMsg on each successful response.
     */
    private List<VerificationUserModel> verificationUsers;
    private UserInfoModel userInfoBean;

    @Override
    protected int inFlateView() {
        // The layout must contain every id the binder looks up, or binding throws.
        return R.layout.fragment_home;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("能源管理系统");

        setLeftViewIcon(R.drawable.menu);
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while it has a view. Registering twice without that unregister makes EventBus throw.
        EventBus.getDefault().register(this);
        OverScrollDecoratorHelper.setUpOverScroll(scrollView);
        // One listener forwards all four clickable views to onClickView, which tells them apart by
        // id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        };
        personVerificationBtn.setOnClickListener(listener);
        companyVerification.setOnClickListener(listener);
        addDevice.setOnClickListener(listener);
        lookOverPermissionTv.setOnClickListener(listener);
        UserBean userBean = SharedPreferencesUtil.getInstance(activity).getUserBean();
        // Type "1" is a company account (as sign-up sets it); it alone loads the register list.
        type = userBean != null && "1".equals(userBean.getType()) ? COMPANY_VERIFICATION_TYPE : PERSON_VERIFICATION_TYPE;
        // Both requests start only after type is set, since getMsg branches on it.
        getBillRecord();
        getMsg();
    }

    /**
     * The verification buttons and look over permission open their screens in
     * FragmentContainerActivity; add device opens the scanner.
     */
    @Override
    protected void onClickView(View v) {
        // Checked first because the scanner is an activity, not a fragment opened through
        // HomeActivity.
        if (v.getId() == R.id.addDevice) {
            startActivity(new Intent(activity, SimpleCaptureActivity.class));
            return;
        }
        // Any other id falls to CompanyVerificationFragment; of the four views wired in
        // onInitView, that leaves only company_verification. For example, a tap on
        // look_over_permission picks PersonPermissionFragment. The cast needs the host to be a
        // HomeActivity.
        Class<?> fragment = v.getId() == R.id.person_verification ? PersonVerificationFragment.class
                : v.getId() == R.id.look_over_permission ? PersonPermissionFragment.class : CompanyVerificationFragment.class;
        ((HomeActivity) activity).openFragment(fragment, new Bundle());
    }

    /**
     * A verification request or a new device changes what the home screen shows: reload it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only these two exact message texts trigger a reload; any other event is ignored. The
        // reload reuses the type chosen in onInitView.
        if ("申请验证成功".equals(event.getMessage()) || "添加设备成功".equals(event.getMessage())) {
            getBillRecord();
            getMsg();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, events no longer reach the fragment, so onMessageEvent cannot start requests
        // whose callbacks would write to views of a view that is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onClickLeft(View view) {
        // The drawer belongs to the host, so this cast needs HomeActivity as the host activity.
        HomeActivity activity = (HomeActivity) getActivity();
        activity.openDrawer();
    }

    private void getMsg() {
        if (type == COMPANY_VERIFICATION_TYPE) {
            // No progress dialog is requested for this check. The response must carry a list
            // array, read below.
            new NetworkUtil(activity).setNeedDialog(false).getRegisterList(new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    JsonParser jsonParser = new JsonParser();
                    JsonObject jsonObject = jsonParser.parse(object.toString()).getAsJsonObject();
                    JsonArray list = jsonObject.getAsJsonArray("list");
                    Gson gson = new Gson();
                    Type listType = new TypeToken<ArrayList<VerificationUserModel>>() {
                    }.getType();
                    // TypeToken keeps the ArrayList element type at runtime, so Gson builds
                    // VerificationUserModel objects.
                    verificationUsers = gson.fromJson(list.toString(), listType);
                    // A non-empty list puts the message icon in the toolbar and shakes it with an
                    // infinite repeat count, so it keeps moving. An empty list leaves the icon
                    // unchanged.
                    if (verificationUsers.size() > 0) {
                        setRightViewIcon(R.drawable.message);
                        ObjectAnimator animator = AnimateUtil.shakeAnimation(messageIcon);
                        animator.setRepeatCount(ValueAnimator.INFINITE);
                        animator.start();
                    }
                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);
                }
            });
        }
    }

    private void getBillRecord() {
        // This runs for every account type and without the setNeedDialog(false) call used in
        // getMsg.
        new NetworkUtil(activity).accountBillRecord(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = jsonParser.parse(object.toString()).getAsJsonObject();
                // The bill entries are read from the log array of the response body.
                JsonArray log = jsonObject.getAsJsonArray("log");
                Gson gson = new Gson();
                Type listType = new TypeToken<ArrayList<BillRecordModel>>() {
                }.getType();
                List<BillRecordModel> list = gson.fromJson(log.toString(), listType);
                // Each of the first three rows shows one entry, built from fixed text fragments
                // around device ID, settlement time and total amount. For a log of two entries,
                // rows one and two get text and row three is set to GONE. With more than three
                // entries, those from index 3 on are not shown.
                if (list != null && list.size() >= 3) {
                    BillRecordModel one = list.get(0);
                    BillRecordModel two = list.get(1);
                    BillRecordModel three = list.get(2);
                    billRecordOne.setText("电表" + one.getDeviceID() + "于" + one.get结算时间() + "结算扣费" + one.get总金额() + "元");
                    billRecordTwo.setText("电表" + two.getDeviceID() + "于" + two.get结算时间() + "结算扣费" + two.get总金额() + "元");
                    billRecordThree.setText("电表" + three.getDeviceID() + "于" + three.get结算时间() + "结算扣费" + three.get总金额() + "元");
                } else if (list != null && list.size() == 2) {
                    BillRecordModel one = list.get(0);
                    BillRecordModel two = list.get(1);
                    billRecordOne.setText("电表" + one.getDeviceID() + "于" + one.get结算时间() + "结算扣费" + one.get总金额() + "元");
                    billRecordTwo.setText("电表" + two.getDeviceID() + "于" + two.get结算时间() + "结算扣费" + two.get总金额() + "元");
                    billRecordThree.setVisibility(View.GONE);
                } else if (list != null && list.size() == 1) {
                    BillRecordModel one = list.get(0);
                    billRecordOne.setText("电表" + one.getDeviceID() + "于" + one.get结算时间() + "结算扣费" + one.get总金额() + "元");
                    billRecordTwo.setVisibility(View.GONE);
                    billRecordThree.setVisibility(View.GONE);
                } else {
                    billRecordOne.setText("暂无账单");
                    billRecordTwo.setVisibility(View.GONE);
                    billRecordThree.setVisibility(View.GONE);
                }
            }

            @Override
            public void dataFailure(Object object) {
                // A failed request leaves the rows in the same state as an empty log.
                billRecordOne.setText("暂无账单");
                billRecordTwo.setVisibility(View.GONE);
                billRecordThree.setVisibility(View.GONE);
            }
        });
    }
}
