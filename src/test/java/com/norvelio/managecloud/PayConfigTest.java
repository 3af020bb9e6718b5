/*
 * Robolectric tests of the prepaid payment settings screen, whose single button reflects its
 * state: "修改信息" with saved settings and locked fields, "保存信息" when unlocked, and "添加信息" when the
 * company has none. A click on the modify button only unlocks the fields, while a click on the
 * save or add button checks the fields and sends them. save() clicks that button and idles the
 * main looper, and button() reads its text to tell the states apart.
 */
package com.norvelio.managecloud;

import android.widget.EditText;

import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;
import com.norvelio.managecloud.ui.setting.fragment.PrePaidSettingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The company's prepaid payment settings: shown read-only, unlocked to modify, or added. */
public class PayConfigTest extends AppTest {

    private static String button(FragmentContainerActivity a) {
        // The button's text is how the tests tell the screen's state.
        return text(a, R.id.saveBtn);
    }

    private static void save(FragmentContainerActivity a) {
        a.findViewById(R.id.saveBtn).performClick();
        // Idling runs the work the click posts, so the button text and any toast can be read right
        // after.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void savedConfigModifiedAndSaved() {
        FragmentContainerActivity a = open("admin", PrePaidSettingFragment.class);
        // Admin already has settings, so they load with the fields locked.
        waitFor(() -> button(a).equals("修改信息"));
        EditText mchId = a.findViewById(R.id.merchantsEdTv);
        assertEquals("1601234567", mchId.getText().toString());
        assertFalse(mchId.isEnabled());
        // The first click only unlocks the fields; nothing is sent.
        save(a);
        assertEquals("保存信息", button(a));
        mchId.setText("1609999999");
        // The second click sends the edit, and the fields lock again once the server accepts it.
        save(a);
        waitFor(() -> button(a).equals("修改信息"));
        assertFalse(mchId.isEnabled());
        // A fresh screen reads the saved merchant id back from the server.
        FragmentContainerActivity again = open("admin", PrePaidSettingFragment.class);
        waitFor(() -> button(again).equals("修改信息"));
        assertEquals("1609999999", text(again, R.id.merchantsEdTv));
    }

    @Test
    public void addWhenNoneAndEmptyFieldsRefused() {
        // xicheng has no settings: a toast says so and the button offers to add.
        FragmentContainerActivity a = open("xicheng", PrePaidSettingFragment.class);
        waitFor(() -> "暂未添加支付配置".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("添加信息", button(a));
        // Empty fields are refused one at a time, the public account id first; once it and the
        // merchant id are filled, the secret key is the one reported.
        save(a);
        assertEquals("请输入微信支付分配的公众账号ID", ShadowToast.getTextOfLatestToast());
        type(a, R.id.publicAccountsEdTv, "wx0000000000000001");
        type(a, R.id.merchantsEdTv, "1600000001");
        save(a);
        assertEquals("请输入微信的支付秘钥", ShadowToast.getTextOfLatestToast());
        type(a, R.id.secretKeyEdTv, "k1");
        save(a);
        // Once added, the screen switches to the locked modify state.
        waitFor(() -> button(a).equals("修改信息"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertFalse(a.findViewById(R.id.secretKeyEdTv).isEnabled());
        // unlocked again: an emptied field is refused and the fields stay open
        save(a);
        // After unlocking, the merchant id is emptied so that the next save is refused.
        type(a, R.id.merchantsEdTv, "");
        save(a);
        assertEquals("请输入微信支付分配的商户号", ShadowToast.getTextOfLatestToast());
        assertEquals("保存信息", button(a));
        assertTrue(a.findViewById(R.id.merchantsEdTv).isEnabled());
    }
}
