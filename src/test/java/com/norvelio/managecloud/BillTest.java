/*
 * Logs in, opens the prepaid screen for one device, follows its bills button to a second container
 * screen, and checks that the history's first row also fills the detail panel until a tap on the
 * second row replaces the panel's fields.
 */
package com.norvelio.managecloud;

import android.support.v7.widget.RecyclerView;

import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;
import com.norvelio.managecloud.ui.setcopy.fragment.PrePaidFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** The prepaid screen's bills button: the history newest first, the first in the panel, a tapped row shown. */
public class BillTest extends AppTest {

    @Test
    public void historyAndDetailPanel() {
        // Login has to finish first, because device() asks for the logged-in user's device list.
        waitFor(login("admin", "123456")::isFinishing);
        FragmentContainerActivity prepaid = deviceScreen(PrePaidFragment.class, device("1002"));
        prepaid.findViewById(R.id.bills_btn).performClick();
        FragmentContainerActivity bills = next(prepaid, FragmentContainerActivity.class);
        RecyclerView history = bills.findViewById(R.id.historyRv);
        // The count can reach two before the RecyclerView has laid out row 1, and the later click
        // needs that row's view holder, so both are awaited.
        waitFor(() -> history.getAdapter().getItemCount() == 2 && history.findViewHolderForAdapterPosition(1) != null);
        assertEquals("2026-10-01 ~ 2026-11-01", text(history.findViewHolderForAdapterPosition(0).itemView, R.id.billTiem));
        assertEquals("2026-10-01 ~ 2026-11-01", text(bills, R.id.billTime));
        assertEquals("93.23 元", text(bills, R.id.billMoney));
        assertEquals("5.0 元", text(bills, R.id.additionalFeesTv));
        assertEquals("公共照明分摊", text(bills, R.id.costDescriptionTv));

        history.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Runs what the tap queued on the main looper before the panel's fields are read.
        ShadowLooper.idleMainLooper();
        assertEquals("2026-09-01 ~ 2026-10-01", text(bills, R.id.billTime));
        assertEquals("1201.3 KWh", text(bills, R.id.thisStartDegreeTv));
        assertEquals("无", text(bills, R.id.costDescriptionTv));
        assertEquals("zhangsan", text(bills, R.id.feeDeductionAccountTv));
    }
}
