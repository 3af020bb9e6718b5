/*
 * Robolectric tests of logging in from the start page against a server that answers for known
 * accounts. The first test logs in with a valid account and checks the move to the home screen,
 * the finished start page and the stored user. The second test checks blank fields, which are
 * refused on the device, and then a wrong password, which the server refuses. Toast counts add up
 * over a whole test, so the order of the steps in the second test is part of what it checks.
 */
package com.norvelio.managecloud;

import android.app.Activity;
import android.content.Intent;

import com.norvelio.managecloud.bean.UserBean;
import com.norvelio.managecloud.ui.account.activity.LoginActivity;
import com.norvelio.managecloud.ui.account.activity.StartPageActivity;
import com.norvelio.managecloud.ui.home.activity.HomeActivity;
import com.norvelio.managecloud.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in from the start page. */
public class LoginTest extends AppTest {

    @Test
    public void loginOpensHomeClosesStartPageAndStoresUser() {
        LoginActivity login = login("zhangsan", "123456");
        // The login screen finishing marks the end of the login round trip, so the started
        // activity and the stored user are only read after it.
        waitFor(login::isFinishing);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The start page is looked up in the application's activity list; reduce keeps the last
        // match, so with several start pages the newest is checked, and get() throws if none is
        // listed.
        Activity start = JXTApplication.activityList.stream().filter(a -> a instanceof StartPageActivity)
                .reduce((first, last) -> last).get();
        assertTrue(start.isFinishing());
        UserBean user = SharedPreferencesUtil.getInstance(login).getUserBean();
        // These must be the id and name the server returns for zhangsan, with a token that is not
        // empty.
        assertEquals(2, user.getUserId());
        assertEquals("zhangsan", user.getUsername());
        assertFalse(user.getToken().isEmpty());
    }

    @Test
    public void emptyFieldsAreRefusedLocallyAndWrongPasswordShowsServerMessage() throws Exception {
        // An empty account name is refused before any request goes out, with the first toast.
        LoginActivity login = login("", "123456");
        assertEquals("请输入你的账号", ShadowToast.getTextOfLatestToast());
        // Advancing the Robolectric clock by a second puts this click at a later simulated time
        // than the previous one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        type(login, R.id.userNameEditTv, "zhangsan");
        type(login, R.id.pwdEditTv, "");
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("请输入你的账号密码", ShadowToast.getTextOfLatestToast());
        // no request went out: its refusal would have come back as one more toast
        Thread.sleep(300);
        // Idling the main looper after the pause runs any posted callbacks, so a server reply
        // would have raised the count to 3; exactly 2 shows no request was sent.
        ShadowLooper.idleMainLooper();
        assertEquals(2, ShadowToast.shownToastCount());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        type(login, R.id.pwdEditTv, "654321");
        login.findViewById(R.id.loginBtn).performClick();
        // This time the request goes out: the third toast is the server's message, and the screen
        // stays open with nothing started or stored.
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(SharedPreferencesUtil.getInstance(login).getUserBean());
    }
}
