package com.norvelio.managecloud.network;

import com.norvelio.managecloud.util.LogUtil;

import org.json.JSONObject;

/**
 * The answer to one NetworkHttpClient2 request. Screens subclass it and override what they need;
 * the bodies here are the defaults their super calls reach.
 */
public class NetworkClient {

    /** The "data" of an accepted request (status 1 or 10000). */
    public void dataSuccess(Object object) {
    }

    /** The "errorMsg" of a refused request (status 0); NetworkHttpClient2 has already shown it. */
    public void dataFailure(Object object) {
        LogUtil.logE("dataFailure: " + object);
    }

    /** The refusal with the server's status code; screens without a use for the code get dataFailure(Object). */
    public void dataFailure(Object object, int code) {
        dataFailure(object);
    }

    /** The server could not be reached or did not answer with JSON. */
    public void onFailure(JSONObject errorResponse) {
        LogUtil.logE("onFailure: " + errorResponse);
    }

    /** Called last, after any of the above. */
    public void onFinish() {
    }
}
