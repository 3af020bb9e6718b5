package com.norvelio.managecloud;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.norvelio.managecloud.bean.UserBean;
import com.norvelio.managecloud.event.MessageEvent;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;
import com.norvelio.managecloud.ui.account.activity.GetBackPwdActivity;
import com.norvelio.managecloud.ui.account.activity.LoginActivity;
import com.norvelio.managecloud.ui.account.activity.SignUpActivity;
import com.norvelio.managecloud.ui.account.activity.StartPageActivity;
import com.norvelio.managecloud.ui.home.activity.HomeActivity;
import com.norvelio.managecloud.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password recovery, sign-up, personal and company verification. */
public class AccountTest extends AppTest {

    private static final String VALID_ID = "11010519491231002X";

    /** Login "forget" -> phone + texted code -> new password twice -> done -> login with it. */
    @Test
    public void recoveredPasswordLogsIn() {
        GetBackPwdActivity back = openRecovery();
        type(back, R.id.phoneNumEdTv, "13800000007");
        click(back, R.id.getCode);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(back.findViewById(R.id.getCode).isEnabled());
        type(back, R.id.verificaCodeEdTv, server.lastCode("13800000007"));
        click(back, R.id.getBackInforMTNext);
        type(back, R.id.newPwdOneEdTv, "654321");
        type(back, R.id.newPwdTwoEdTv, "654321");
        click(back, R.id.resetPwdNext);
        waitFor(() -> back.findViewById(R.id.complete) != null);
        click(back, R.id.complete);
        assertTrue(back.isFinishing());
        LoginActivity login = next(back, LoginActivity.class);
        type(login, R.id.userNameEditTv, "chenqi");
        type(login, R.id.pwdEditTv, "654321");
        click(login, R.id.loginBtn);
        waitFor(login::isFinishing);
    }

    @Test
    public void recoveryRefusesBadPhoneEmptyCodeMismatchAndWrongCode() {
        GetBackPwdActivity back = openRecovery();
        type(back, R.id.phoneNumEdTv, "1380000000");
        click(back, R.id.getCode);
        assertEquals("请输入正确格式的手机号码", ShadowToast.getTextOfLatestToast());
        type(back, R.id.phoneNumEdTv, "13800000007");
        click(back, R.id.getBackInforMTNext);
        assertEquals("请输入手机收到的验证码", ShadowToast.getTextOfLatestToast());
        type(back, R.id.verificaCodeEdTv, "000000");
        click(back, R.id.getBackInforMTNext);
        type(back, R.id.newPwdOneEdTv, "654321");
        type(back, R.id.newPwdTwoEdTv, "654322");
        click(back, R.id.resetPwdNext);
        assertEquals("两次密码输入不一致！请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(back, R.id.newPwdTwoEdTv));
        type(back, R.id.newPwdTwoEdTv, "654321");
        click(back, R.id.resetPwdNext);
        waitFor(() -> "验证码错误!".equals(ShadowToast.getTextOfLatestToast()));
        back.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("13800000007", text(back, R.id.phoneNumEdTv));
        assertEquals("", text(back, R.id.verificaCodeEdTv));
    }

    /** Start page -> sign-up details -> person kind with a company -> done -> home; the account logs in. */
    @Test
    public void signUpAsPersonThenLogIn() {
        SignUpActivity signUp = openSignUp();
        fillInformation(signUp, "wangxm", "13900000009");
        click(signUp, R.id.getCode);
        waitFor(() -> server.lastCode("13900000009") != null);
        type(signUp, R.id.verificaCodeEdTv, server.lastCode("13900000009"));
        click(signUp, R.id.fillInfoNext);
        click(signUp, R.id.personBtn);
        type(signUp, R.id.trueNameEdTv, "王小明");
        type(signUp, R.id.idCardEdTv, VALID_ID);
        pickCompany(signUp, 0);
        assertEquals("东华能源科技有限公司", text(signUp, R.id.selectCompanyName));
        click(signUp, R.id.verificaNext);
        waitFor(() -> signUp.findViewById(R.id.complete) != null);
        UserBean stored = SharedPreferencesUtil.getInstance(signUp).getUserBean();
        assertEquals("wangxm", stored.getUsername());
        assertFalse(stored.getToken().isEmpty());
        click(signUp, R.id.complete);
        assertTrue(signUp.isFinishing());
        next(signUp, HomeActivity.class);
        LoginActivity login = login("wangxm", "abc123");
        waitFor(login::isFinishing);
        // the person details went in with the account: the company sees the request
        String list = registerList();
        assertTrue(list, list.contains("wangxm") && list.contains(VALID_ID));
    }

    @Test
    public void signUpChecksDetailsKindsAndCode() {
        SignUpActivity signUp = openSignUp();
        fillInformation(signUp, "wangxm", "1390000000");
        type(signUp, R.id.pwdAgainEdTv, "abc124");
        click(signUp, R.id.fillInfoNext);
        assertEquals("两次密码输入不一致！请重新输入", ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.pwdAgainEdTv, "abc123");
        click(signUp, R.id.getCode);
        assertEquals("请输入正确格式的手机号码", ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.phoneNumEdTv, "13900000009");
        type(signUp, R.id.verificaCodeEdTv, "000000");
        click(signUp, R.id.fillInfoNext);

        click(signUp, R.id.verificaNext);
        assertEquals("请选择验证方式", ShadowToast.getTextOfLatestToast());
        click(signUp, R.id.personBtn);
        type(signUp, R.id.trueNameEdTv, "王小明");
        type(signUp, R.id.idCardEdTv, "110105194912310021");
        click(signUp, R.id.verificaNext);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.idCardEdTv, VALID_ID);
        click(signUp, R.id.verificaNext);
        assertEquals("请选择你就职的公司", ShadowToast.getTextOfLatestToast());

        click(signUp, R.id.companyBtn);
        fillCompany(signUp);
        type(signUp, R.id.compPhoneEdTv, "12345");
        click(signUp, R.id.verificaNext);
        assertEquals("请输入正确格式的公司电话", ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.compPhoneEdTv, "0571-86001234");
        click(signUp, R.id.verificaNext);
        assertEquals("选择公司营业执照进行上传", ShadowToast.getTextOfLatestToast());

        click(signUp, R.id.notBtn);
        click(signUp, R.id.verificaNext);
        waitFor(() -> "验证码错误!".equals(ShadowToast.getTextOfLatestToast()));
        signUp.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("", text(signUp, R.id.verificaCodeEdTv));
    }

    /** Home -> personal verification -> request; the company account then sees it in its register list. */
    @Test
    public void personVerificationReachesTheCompanyRegisterList() {
        Activity screen = openFromHome("chenqi", R.id.person_verification);
        List<String> events = recordEvents();
        type(screen, R.id.trueNameEdTv, "陈七");
        type(screen, R.id.idCardEdTv, "110105194912310021");
        click(screen, R.id.submitBtn);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.idCardEdTv, VALID_ID);
        click(screen, R.id.submitBtn);
        assertEquals("请选择你就职的公司", ShadowToast.getTextOfLatestToast());
        pickCompany(screen, 0);
        click(screen, R.id.submitBtn);
        waitFor(screen::isFinishing);
        assertTrue(ShadowToast.showedToast("申请验证成功，请耐心等待审核。"));
        assertTrue(events.contains("申请验证成功"));

        String list = registerList();
        assertTrue(list, list.contains("chenqi") && list.contains(VALID_ID));
    }

    /** The register list of the company account admin, who is logged in for it. */
    private static String registerList() {
        LoginActivity admin = login("admin", "123456");
        waitFor(admin::isFinishing);
        String[] list = new String[1];
        new NetworkUtil(admin).getRegisterList(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                list[0] = object.toString();
            }
        });
        waitFor(() -> list[0] != null);
        return list[0];
    }

    /** Home -> company verification: refused without a licence, then sent with the picked image. */
    @Test
    public void companyVerificationUploadsThePickedLicence() throws Exception {
        Activity screen = openFromHome("chenqi", R.id.company_verification);
        fillCompany(screen);
        click(screen, R.id.submitBtn);
        assertEquals("选择公司营业执照进行上传", ShadowToast.getTextOfLatestToast());

        File licence = File.createTempFile("licence", ".png");
        licence.deleteOnExit();
        Files.write(licence.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        click(screen, R.id.choiceFileTv);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(licence)));
        assertEquals(licence.getPath(), text(screen, R.id.fileNameTv));
        click(screen, R.id.submitBtn);
        waitFor(screen::isFinishing);
        assertTrue(ShadowToast.showedToast("申请验证成功，请耐心等待审核。"));
    }

    private static GetBackPwdActivity openRecovery() {
        LoginActivity login = openLogin();
        click(login, R.id.forgetPwdTv);
        return next(login, GetBackPwdActivity.class);
    }

    private static SignUpActivity openSignUp() {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        click(start, R.id.startSignUpBtn);
        return next(start, SignUpActivity.class);
    }

    private static void fillInformation(Activity signUp, String name, String phone) {
        type(signUp, R.id.userNameEdTv, name);
        type(signUp, R.id.pwdEdTv, "abc123");
        type(signUp, R.id.pwdAgainEdTv, "abc123");
        type(signUp, R.id.phoneNumEdTv, phone);
    }

    /** The company's name, address, legal person and tax number. */
    private static void fillCompany(Activity screen) {
        type(screen, R.id.companyNameEdTv, "北山电气有限公司");
        type(screen, R.id.compAddEdTv, "杭州市滨江区江南大道1号");
        type(screen, R.id.compCorporationEdTv, "钱北山");
        type(screen, R.id.companyTaxNumEdTv, "91330108MA2H000009");
    }

    /** Logs in, then taps the home screen's button; returns the screen it opens. */
    private static Activity openFromHome(String name, int button) {
        HomeActivity home = home(name);
        click(home, button);
        return next(home, FragmentContainerActivity.class);
    }

    /** Opens the companies dialog once the list has loaded and picks the entry. */
    private static void pickCompany(Activity screen, int position) {
        waitFor(() -> {
            screen.findViewById(R.id.companyList).performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog;
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, 0);
    }

    /** The messages posted on the EventBus from now on. */
    private static List<String> recordEvents() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        return events;
    }

    public static class Events extends ArrayList<String> {
        @Subscribe
        public void on(MessageEvent event) {
            add(event.getMessage());
        }
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
