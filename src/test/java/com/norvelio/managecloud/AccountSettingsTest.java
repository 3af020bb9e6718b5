package com.norvelio.managecloud;

import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;
import com.norvelio.managecloud.ui.account.activity.LoginActivity;
import com.norvelio.managecloud.ui.setting.fragment.PwdAndPhoneSetting;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;

/** The settings screen's password and phone number changes. */
public class AccountSettingsTest extends AppTest {

    private FragmentContainerActivity openSetting(int row) {
        FragmentContainerActivity settings = open("zhangsan", PwdAndPhoneSetting.class);
        settings.findViewById(row).performClick();
        return next(settings, FragmentContainerActivity.class);
    }

    private static void click(FragmentContainerActivity a, int id, String toast) {
        a.findViewById(id).performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void changedPasswordLogsIn() {
        FragmentContainerActivity pwd = openSetting(R.id.acountSet);
        type(pwd, R.id.oldPwdEdTv, "111111");
        type(pwd, R.id.newPwdEdTv, "654321");
        type(pwd, R.id.newPwdAgainEdTv, "654320");
        click(pwd, R.id.modifyPwdBtn, "两次密码输入不一致！请重新输入");
        type(pwd, R.id.newPwdAgainEdTv, "654321");
        click(pwd, R.id.modifyPwdBtn, "原密码错误");
        assertFalse(pwd.isFinishing());
        type(pwd, R.id.oldPwdEdTv, "123456");
        click(pwd, R.id.modifyPwdBtn, "密码修改成功");
        waitFor(pwd::isFinishing);
        LoginActivity old = login("zhangsan", "123456");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(old.isFinishing());
        waitFor(login("zhangsan", "654321")::isFinishing);
    }

    @Test
    public void phoneChangedWithTextedCode() {
        FragmentContainerActivity phone = openSetting(R.id.phoneSet);
        type(phone, R.id.phoneNumEdTv, "13900000002");
        click(phone, R.id.getCode, "验证码已发送");
        type(phone, R.id.verificaCodeEdTv, "x");
        click(phone, R.id.modifyPhoneBtn, "验证码错误!");
        type(phone, R.id.verificaCodeEdTv, server.lastCode("13900000002"));
        click(phone, R.id.modifyPhoneBtn, "手机号修改成功");
        waitFor(phone::isFinishing);
    }
}
