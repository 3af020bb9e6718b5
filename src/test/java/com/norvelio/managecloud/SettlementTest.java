package com.norvelio.managecloud;

import android.content.DialogInterface;
import android.widget.EditText;

import com.norvelio.managecloud.model.DeviceWithDataModel;
import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;
import com.norvelio.managecloud.ui.setcopy.fragment.PrePaidFragment;
import com.norvelio.managecloud.ui.setcopy.fragment.PrePaidManageFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A meter's settlement from its device row: the running bill, the 结算 gate, the extra fee, the settle call. */
public class SettlementTest extends AppTest {

    @Test
    public void settleWithExtraFee() {
        waitFor(login("admin", "123456")::isFinishing);
        DeviceWithDataModel meter = device("1003");
        FragmentContainerActivity manage = deviceScreen(PrePaidManageFragment.class, meter);
        // (864.2 - 811.0) KWh x 0.85 元/KWh
        waitFor(() -> text(manage, R.id.totalAmountTv).equals("45.22元"));
        assertEquals("A栋2层   A栋2层电表", text(manage, R.id.positionAndName));
        manage.findViewById(R.id.chargeDetailsBtn).performClick();
        // money only: no leading point, one point, two decimals, digits
        EditText fee = manage.findViewById(R.id.expensesEdTv);
        for (char key : ".1.055a".toCharArray()) {
            fee.append(String.valueOf(key));
        }
        assertEquals("1.05", fee.getText().toString());
        assertEquals("46.27元", text(manage, R.id.totalAmountTv));
        type(manage, R.id.descriptionEdtv, "公摊");
        ShadowLooper.idleMainLooper();
        manage.findViewById(R.id.settlementBtn).performClick();
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.showedToast("结算成功！"));

        // the bill starts again from the settled reading; the balance paid it; the bills list holds it
        FragmentContainerActivity again = deviceScreen(PrePaidManageFragment.class, meter);
        waitFor(() -> text(again, R.id.lastDegreeTv).equals("864.2 KWh"));
        assertEquals("0.0元", text(again, R.id.electricitFeeTv));
        FragmentContainerActivity prepaid = deviceScreen(PrePaidFragment.class, meter);
        waitFor(() -> text(prepaid, R.id.yueTv).equals("73.73 元"));
        prepaid.findViewById(R.id.bills_btn).performClick();
        FragmentContainerActivity bills = next(prepaid, FragmentContainerActivity.class);
        waitFor(() -> text(bills, R.id.billMoney).equals("46.27 元"));
        assertEquals("1.05 元", text(bills, R.id.additionalFeesTv));
        assertEquals("公摊", text(bills, R.id.costDescriptionTv));
    }

    @Test
    public void refusedSettlements() {
        // lisi may pay for 1003 but not settle it: a notice, then the screen closes
        waitFor(login("lisi", "123456")::isFinishing);
        FragmentContainerActivity manage = deviceScreen(PrePaidManageFragment.class, device("1003"));
        waitFor(() -> alert() != null);
        assertFalse(manage.findViewById(R.id.settlementBtn).isEnabled());
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(manage.isFinishing());

        // 1005's account holds 0.00 for a 338.21 bill: the server refuses and the screen says so
        waitFor(login("admin", "123456")::isFinishing);
        FragmentContainerActivity empty = deviceScreen(PrePaidManageFragment.class, device("1005"));
        waitFor(() -> text(empty, R.id.totalAmountTv).equals("338.21元"));
        empty.findViewById(R.id.settlementBtn).performClick();
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.showedToast("结算失败"));
        assertTrue(ShadowToast.showedToast("账户余额不足"));
    }
}
