/*
 * Sends form-encoded POST requests through one static AsyncHttpClient shared by every instance,
 * and turns the JSON replies into calls on a NetworkClient callback. The constructor installs an
 * SSL socket factory built from a PKCS12 keystore in a raw resource. Because the client is static,
 * the factory and the timeouts set by each instance apply to all of them. post() calls
 * initClient() itself before each request, so the timeouts and the progress dialog are in place
 * before any callback runs. The reply's numeric "status" field decides whether the caller gets
 * data, a failure or only a toast, and the progress dialog brackets each request when isNeedDialog
 * is set.
 */
package com.norvelio.managecloud.network;

import android.content.Context;
import android.util.Log;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.util.LogUtil;
import com.norvelio.managecloud.util.ProgressUtil;
import com.norvelio.managecloud.util.ToastUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.conn.scheme.PlainSocketFactory;
import cz.msebera.android.httpclient.conn.scheme.Scheme;
import cz.msebera.android.httpclient.conn.scheme.SchemeRegistry;
import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;
import cz.msebera.android.httpclient.params.BasicHttpParams;
import cz.msebera.android.httpclient.params.HttpConnectionParams;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.params.HttpProtocolParams;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import org.json.JSONObject;

public class NetworkHttpClient2 {

    private static final String TAG = "NetworkHttpClient";

    /**
     * Created once in the static block and shared across all instances; settings changed through
     * any instance apply to every later request.
     */
    private static AsyncHttpClient client;

    /**
     * Read when onStart, onFinish and onRetry run, not when post() is called. A later
     * setNeedDialog call therefore also affects requests still in flight.
     */
    private boolean isNeedDialog = true;
    /**基础访问URL**/

    private String BASE_URL;
    public static final String STANDARD_EDITION = "http://192.168.6.110:8005/";
    public static final String BASE_URL_DEBUG = "http://192.168.6.110:";
    private static final String BASE_URL_APP = "https://app.example/";


    protected Context mContext;
    protected ProgressUtil progressUtil;

    static {
        client = new AsyncHttpClient();
    }

    /**
     * Each construction replaces the shared client's SSL factory. If the keystore can't be loaded,
     * getSocketFactory returns null and that null is what gets installed.
     */
    public NetworkHttpClient2(Context context,String base_url) {
        mContext = context;
        client.setSSLSocketFactory(getSocketFactory(context));
        BASE_URL = base_url;
    }

    /**
     * Sets zero retries and 60000 ms connect and response timeouts on the shared client. It also
     * makes a new ProgressUtil on every call, so onStart and onFinish use the dialog created for
     * the current request.
     */
    public void initClient() {
        if (client != null) {
            client.setMaxRetriesAndTimeout(0, 60000);
            client.setTimeout(60000);
            client.setResponseTimeout(60000);
        }
        progressUtil = new ProgressUtil(mContext);

    }

    public void setNeedDialog(boolean isNeedDialog) {
        this.isNeedDialog = isNeedDialog;
    }

    /**
     * post请求
     */
    public void post(final String url, final RequestParams params, final NetworkClient networkClient) {
        initClient();
        Log.e(TAG, BASE_URL + url);
        client.post(BASE_URL + url, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                LogUtil.logI("URL=>" + BASE_URL + url + "\n" + "PARAMS=>" + params);
                LogUtil.logJson(response.toString());
                try {
                    // "status" is read as an int and then compared as text. For example, status 1
                    // becomes "1" and takes the success branch, while 0 becomes "0" and takes the
                    // failure branch.
                    String logicCode = String.valueOf(response.getInt("status"));
                    // The success codes pass only the "data" value to dataSuccess. Codes -1, 10001
                    // and 10004 only show a toast and fire no data callback, and any other code
                    // does nothing here. onFinish still runs in every case.
                    if (logicCode.equals("10000")||logicCode.equals("1")) {
                        Object data = response.get("data");
                        networkClient.dataSuccess(data);
                    } else if (logicCode.equals("0")) {
                        // For status 0, "errorMsg" is shown as a toast and also handed to
                        // dataFailure together with the numeric status.
                        Object data = response.get("errorMsg");
                        if (data != null) {
                            ToastUtil.showToast(mContext,data.toString());
                            networkClient.dataFailure(data, response.getInt("status"));
                        }
                    } else if (logicCode.equals("-1")){
                        Object data = response.get("errorMsg");
                        if (data != null) {
                            ToastUtil.showToast(mContext,data.toString());
                        }
                    } else if (logicCode.equals("10001")) {
                        // The 10001 and 10004 replies carry their text under "msg", not
                        // "errorMsg".
                        Object data = response.get("msg");
                        if (data != null) {
                            ToastUtil.showToast(mContext,data.toString());
                        }
                    } else if (logicCode.equals("10004")) {
                        Object data = response.get("msg");
                        if (data != null) {
                            ToastUtil.showToast(mContext,data.toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.logE(e.getMessage());
                    Log.e("DemoApp","虽然onSuccess,但还是被catch了");
                    networkClient.onFailure(response);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                LogUtil.logE("onFailure URL=>" + BASE_URL + url + "\n" + "PARAMS=>" + params);
                LogUtil.logE("onFailure code=>"+statusCode +" throwable: "+throwable.getMessage());
                LogUtil.logE("onFailure 服务器异常, 请重试");
                ToastUtil.showToast(mContext,"服务器异常, 请重试");
                networkClient.onFailure(errorResponse);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                Log.e(TAG,"onFailure:"+throwable.getMessage()+"   xxx:"+responseString);
                ToastUtil.showToast(mContext,"服务器异常, 请重试");
                networkClient.onFailure(null);
            }

            @Override
            public void onStart() {
                super.onStart();
                if(isNeedDialog) {
                    progressUtil.show(null);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(isNeedDialog) {
                    progressUtil.remove();
                }
                networkClient.onFinish();
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }

            @Override
            public void onRetry(int retryNo) {
                super.onRetry(retryNo);
                if(isNeedDialog) {
                    progressUtil.remove();
                }
                ToastUtil.showToast(mContext,"网络没有连接");
            }
        });
    }

    private void toLogin() {
    }

    /**
     * Maps "http" to plain sockets on port 80 and "https" to the resource-backed SSL factory on
     * port 443. If getSocketFactory returned null, the hostname-verifier call throws, the catch
     * sets registry to null, and the method returns null.
     */
    public static SchemeRegistry getSchemeRegistry(Context context) {
        SchemeRegistry registry = null;
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            SSLSocketFactory sf = getSocketFactory(context); // 这个就是自定义的 SSLSocketFactory 了
            sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            HttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, 10000);
            HttpConnectionParams.setSoTimeout(params, 10000);
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, "UTF-8");
            registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));
        } catch (Exception e) {
            registry = null;
        }
        return registry;
    }

    /**
     * Loads the PKCS12 store from R.raw.certificate and wraps it as a trust store. Each checked
     * exception is only printed, so any loading or key failure makes the method return null.
     */
    private static SSLSocketFactory getSocketFactory(Context context) {
        SSLSocketFactory sf = null;
        try {
            KeyStore trustStore = KeyStore.getInstance("PKCS12");
            // try-with-resources closes the resource stream once the store is loaded, even if load
            // throws.
            try (InputStream inputStream = context.getResources().openRawResource(R.raw.certificate)) {
                trustStore.load(inputStream, "KEYSTORE_PASSWORD".toCharArray());
            }
            // Only servers whose certificate chains to the one in raw/certificate are trusted.
            sf = new SSLSocketFactory(trustStore);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return sf;
    }

}
