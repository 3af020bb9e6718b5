package com.norvelio.managecloud;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvelio.managecloud.model.DeviceWithDataModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;
import com.norvelio.managecloud.ui.setcopy.fragment.PrePaidFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A meter's prepaid account from its device row: balance, recharge log, the 缴费 gate, the amount dialog, unpaid WeChat Pay. */
public class PrePaidTest extends AppTest {

    @Test
    public void accountLogAndRechargeAmount() {
        waitFor(login("admin", "123456")::isFinishing);
        FragmentContainerActivity prepaid = deviceScreen(PrePaidFragment.class, device("1002"));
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

        // 确认支付: no WeChat app takes it, so the user is told it is not paid and the server records nothing
        detail.findViewById(R.id.paidBtn).performClick();
        assertEquals("支付未成功", ShadowToast.getTextOfLatestToast());
        FragmentContainerActivity again = deviceScreen(PrePaidFragment.class, device("1002"));
        RecyclerView againLog = again.findViewById(R.id.prePaidRv);
        waitFor(() -> againLog.getAdapter().getItemCount() > 1); // past the one placeholder row
        assertEquals(3, againLog.getAdapter().getItemCount());
        assertEquals("356.80 元", text(again, R.id.yueTv));
    }

    @Test
    public void withoutPayPermissionTheScreenCloses() {
        // admin holds permissions, none of them on the air conditioner 1004: a notice, then the screen closes
        waitFor(login("admin", "123456")::isFinishing);
        FragmentContainerActivity prepaid = deviceScreen(PrePaidFragment.class, device("1004"));
        waitFor(() -> alert() != null);
        assertFalse(prepaid.findViewById(R.id.bills_btn).isEnabled());
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(prepaid.isFinishing());
        // opened with no device: no 缴费 permission is for it
        deviceScreen(PrePaidFragment.class, null);
        waitFor(() -> alert() != null);
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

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
        FragmentContainerActivity refused = deviceScreen(PrePaidFragment.class, meter);
        waitFor(refused::isFinishing);
        assertTrue(ShadowToast.showedToast("你无没有权限进行缴费"));
    }
}
