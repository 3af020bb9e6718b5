package com.norvelio.managecloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.norvelio.managecloud.ui.account.activity.LoginActivity;
import com.norvelio.managecloud.ui.account.activity.StartPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the app under Robolectric against a fresh server stand-in on 127.0.0.1 (the
 * ports config.xml names), with helpers that drive the screens as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(18005, 18006);
    }

    @After
    public void stopServer() {
        // Runs what is still queued, e.g. ButterKnife re-enabling clicks, which is shared by all tests.
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    /** Runs the main looper until the condition holds (network answers land there), within 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the given one started last, built and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Starts the app, opens login from the start page and logs in; returns the login screen. */
    protected LoginActivity login(String name, String password) {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        start.findViewById(R.id.startLoginBtn).performClick();
        LoginActivity login = next(start, LoginActivity.class);
        type(login, R.id.userNameEditTv, name);
        type(login, R.id.pwdEditTv, password);
        login.findViewById(R.id.loginBtn).performClick();
        return login;
    }
}
