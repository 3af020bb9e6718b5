package com.norvelio.managecloud.util;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogUtil {
    private static final String TAG = "managecloud";

    public static void logI(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * Logs a JSON object or array indented; any other text as it is.
     */
    public static void logJson(String json) {
        String text = String.valueOf(json).trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(4);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(4);
            }
        } catch (JSONException e) {
            // not JSON after all: logged as it came
        }
        Log.i(TAG, text);
    }
}
