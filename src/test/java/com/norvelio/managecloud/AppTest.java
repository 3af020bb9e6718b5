package com.norvelio.managecloud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.managecloud.model.DeviceWithDataModel;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;
import com.norvelio.managecloud.ui.account.activity.LoginActivity;
import com.norvelio.managecloud.ui.account.activity.StartPageActivity;
import com.norvelio.managecloud.ui.home.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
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
    public void stopServer() throws Exception {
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
        ShadowLooper.idleMainLooper();
    }

    /** The activity the given one started last, built and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Starts the app and opens login from the start page. */
    protected static LoginActivity openLogin() {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        start.findViewById(R.id.startLoginBtn).performClick();
        return next(start, LoginActivity.class);
    }

    /** Starts the app, opens login from the start page and logs in; returns the login screen. */
    protected static LoginActivity login(String name, String password) {
        LoginActivity login = openLogin();
        type(login, R.id.userNameEditTv, name);
        type(login, R.id.pwdEditTv, password);
        login.findViewById(R.id.loginBtn).performClick();
        return login;
    }

    /** Logs the user in (password 123456); returns the home screen login opens. */
    protected static HomeActivity home(String name) {
        LoginActivity login = login(name, "123456");
        waitFor(login::isFinishing);
        return next(login, HomeActivity.class);
    }

    /** FragmentContainerActivity showing the fragment, with the extras of the intent. */
    protected static FragmentContainerActivity screen(Class<?> fragment, Intent intent) {
        shadowOf(RuntimeEnvironment.application).clearNextStartedActivities();
        intent.putExtra(FragmentContainerActivity.FRAGMENT_NAME_TAG, fragment.getName());
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }

    /** Makes the view of the screen's fragment again, as coming back to it from the back stack does; returns the fragment. */
    protected static Fragment viewAgain(FragmentActivity screen) {
        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        screen.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        screen.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        return fragment;
    }

    /** Logs the user in, then opens the fragment the way the drawer does. */
    protected static FragmentContainerActivity open(String user, Class<?> fragment) {
        waitFor(login(user, "123456")::isFinishing);
        return screen(fragment, new Intent());
    }

    /** The screen a device row's icon opens, with the device as ArticleTypeFragment hands it. */
    protected static FragmentContainerActivity deviceScreen(Class<?> fragment, DeviceWithDataModel device) {
        return screen(fragment, new Intent().putExtra("model", device));
    }

    /** The logged-in user's device as the device list gives it (as ArticleDetailFragment reads it). */
    protected static DeviceWithDataModel device(String deviceId) {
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

    /** The showing AlertDialog (request progress dialogs come and go around it), or null. */
    protected static AlertDialog alert() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
