package com.norvelio.managecloud;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.managecloud.model.DeviceWithDataModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;
import com.norvelio.managecloud.ui.setcopy.fragment.PrePaidFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17: a meter's prepaid account from its device row: balance, recharge log, the 缴费 gate, the amount dialog. */
public class PrePaidTest extends AppTest {

    @Test
    public void accountLogAndRechargeAmount() {
        waitFor(login("admin", "123456")::isFinishing);
        FragmentContainerActivity prepaid = open(PrePaidFragment.class, device("1002"));
        RecyclerView log = prepaid.findViewById(R.id.prePaidRv);
        waitFor(() -> log.getAdapter().getItemCount() == 3 && prepaid.findViewById(R.id.recharge_btn).isEnabled());
        assertEquals("zhangsan", text(prepaid, R.id.accountName));
        assertEquals("356.80 元", text(prepaid, R.id.yueTv));
        assertEquals("150.00 元", text(log.findViewHolderForAdapterPosition(0).itemView, R.id.jineTv));

        prepaid.findViewById(R.id.recharge_btn).performClick();
        AlertDialog amount = alert();
        ((EditText) ((ViewGroup) amount.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).setText("50.5");
        amount.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Activity detail = next(prepaid, FragmentContainerActivity.class);
        assertEquals("50.5 元", text(detail, R.id.moneyTv));
        assertFalse(prepaid.isFinishing());
    }

    @Test
    public void withoutPayPermissionTheScreenCloses() {
        // admin holds permissions, none of them on the air conditioner 1004: a notice, then the screen closes
        waitFor(login("admin", "123456")::isFinishing);
        FragmentContainerActivity prepaid = open(PrePaidFragment.class, device("1004"));
        waitFor(() -> alert() != null);
        assertFalse(prepaid.findViewById(R.id.bills_btn).isEnabled());
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(prepaid.isFinishing());

        // zhangsan's row is still shown when admin takes all his permissions: a toast and the screen closes
        DeviceWithDataModel meter = device("1002");
        for (String type : new String[]{"1", "2", "3"}) {
            final boolean[] done = {false};
            new NetworkUtil(RuntimeEnvironment.application).setNeedDialog(false).deviceUnBind("2", type, new NetworkClient() {
                @Override
                public void onFinish() {
                    done[0] = true;
                }
            });
            waitFor(() -> done[0]);
        }
        waitFor(login("zhangsan", "123456")::isFinishing);
        FragmentContainerActivity refused = open(PrePaidFragment.class, meter);
        waitFor(refused::isFinishing);
        assertTrue(ShadowToast.showedToast("你无没有权限进行缴费"));
    }

    /** The logged-in user's device as the device list gives it (as ArticleDetailFragment reads it). */
    static DeviceWithDataModel device(String deviceId) {
        List<DeviceWithDataModel> devices = new ArrayList<>();
        new NetworkUtil(RuntimeEnvironment.application).setNeedDialog(false).deviceList(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                devices.addAll(new Gson().<List<DeviceWithDataModel>>fromJson(new JsonParser().parse(object.toString())
                        .getAsJsonObject().get("devices"), new TypeToken<List<DeviceWithDataModel>>() {
                }.getType()));
            }
        });
        waitFor(() -> !devices.isEmpty());
        for (DeviceWithDataModel device : devices) {
            if (device.getDeviceId().equals(deviceId)) {
                return device;
            }
        }
        throw new AssertionError("no device " + deviceId);
    }

    /** The screen a device row's icon opens, with the Intent ArticleTypeFragment builds. */
    static FragmentContainerActivity open(Class<?> fragment, DeviceWithDataModel device) {
        shadowOf(RuntimeEnvironment.application).clearNextStartedActivities();
        Intent intent = new Intent(RuntimeEnvironment.application, FragmentContainerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("fragment_name_tag", fragment.getName());
        bundle.putSerializable("model", device);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }

    /** The showing AlertDialog (request progress dialogs come and go around it). */
    static AlertDialog alert() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
