package com.norvelio.managecloud;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The application: keeps the opened activities (so one screen can close another, as login closes
 * the start page), the login flag and an application context for code that has no activity.
 */
public class JXTApplication extends Application {

    public static List<Activity> activityList = new ArrayList<>();

    public static boolean isLogin;

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * A socket.io client for the event server named by socket_url. It goes through the static
     * context, so it also works on an instance made with new JXTApplication(). The caller connects
     * and disconnects it.
     */
    public Socket getSocket() {
        try {
            return IO.socket(getContext().getString(R.string.socket_url));
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}
