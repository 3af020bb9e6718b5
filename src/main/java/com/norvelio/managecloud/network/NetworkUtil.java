/*
 * Wraps each server call the screens make in one method, which gathers its arguments into request
 * params and posts them to a path under the server_url setting. params puts the stored user's
 * token and userId in front of the call's own name/value pairs. post makes a fresh
 * NetworkHttpClient2 for each call, applies the dialog setting and hands the answer to the
 * caller's NetworkClient. A caller makes one NetworkUtil with a context, may turn the dialog off,
 * then calls a method; the NetworkClient callbacks report the result.
 */
package com.norvelio.managecloud.network;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.bean.UserBean;
import com.norvelio.managecloud.util.SharedPreferencesUtil;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The server calls the screens make, one method each. Every call posts through NetworkHttpClient2
 * to the server_url setting and carries the stored token and user id once logged in.
 */
public class NetworkUtil {

    /**
     * Used both to read the stored user and to resolve the server_url string.
     */
    private Context context;
    /**
     * Kept for the life of this instance: once it is set to false, every later call made through
     * this instance runs without the dialog.
     */
    private boolean needDialog = true;

    public NetworkUtil(Context context) {
        this.context = context;
    }

    /** Whether the progress dialog shows while the call runs (default: shown). */
    public NetworkUtil setNeedDialog(boolean needDialog) {
        this.needDialog = needDialog;
        // Returns this so the setting can be chained into the call, as in new
        // NetworkUtil(ctx).setNeedDialog(false).deviceList(client).
        return this;
    }

    /** The token and user id of the stored user (none before login), then the given name/value pairs. */
    private RequestParams params(String... pairs) {
        RequestParams params = new RequestParams();
        // Read anew for every call, so a login or logout between two calls changes what the next
        // call sends.
        UserBean userBean = SharedPreferencesUtil.getInstance(context).getUserBean();
        if (userBean != null) {
            params.put("token", userBean.getToken());
            // The int id goes out as decimal text, so 42 becomes "42".
            params.put("userId", String.valueOf(userBean.getUserId()));
        }
        // The pairs are taken two at a time as a name followed by its value. With an odd count,
        // the last name has no value and is skipped; for example, ("phone", p, "code") adds only
        // phone.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return params;
    }

    private void post(String path, RequestParams params, NetworkClient client) {
        // A new client is made for each call, so no setting carries over from one request to the
        // next inside the HTTP layer.
        NetworkHttpClient2 httpClient = new NetworkHttpClient2(context, context.getString(R.string.server_url));
        httpClient.setNeedDialog(needDialog);
        httpClient.post(path, params, client);
    }

    // 账号

    public void login(String username, String password, NetworkClient client) {
        post("user/login", params("username", username, "password", password), client);
    }

    /** With the chosen verification's details; a company's licence image is uploaded as a file. */
    public void signUp(UserBean userBean, NetworkClient client) throws FileNotFoundException {
        // Every sign-up field is sent whichever verification type was chosen, and those the chosen
        // type did not fill are null.
        RequestParams params = params("username", userBean.getUsername(), "password", userBean.getPassword(),
                "phone", userBean.getPhone(), "code", userBean.getCode(), "type", userBean.getType(),
                "trueName", userBean.getTrueName(), "idCard", userBean.getIdCard(), "companyId", userBean.getCompanyId(),
                "companyName", userBean.getCompanyName(), "address", userBean.getAddress(),
                "corporation", userBean.getCorporation(), "taxNum", userBean.getTaxNum());
        if (userBean.getLicensePath() != null) {
            // Putting a File into the params is where the declared FileNotFoundException can come
            // from.
            params.put("license", new File(userBean.getLicensePath()));
        }
        post("user/signUp", params, client);
    }

    public void getPhoneCode(String phone, NetworkClient client) {
        post("user/phoneCode", params("phone", phone), client);
    }

    public void resetPwd(String phone, String code, String password, NetworkClient client) {
        post("user/resetPwd", params("phone", phone, "code", code, "password", password), client);
    }

    public void modifyPwd(String oldPwd, String newPwd, NetworkClient client) {
        post("user/modifyPwd", params("oldPwd", oldPwd, "newPwd", newPwd), client);
    }

    public void modifyPhone(String phone, String code, NetworkClient client) {
        post("user/modifyPhone", params("phone", phone, "code", code), client);
    }

    public void personVerification(String trueName, String idCard, String companyId, NetworkClient client) {
        post("user/personVerification", params("trueName", trueName, "idCard", idCard, "companyId", companyId), client);
    }

    /** Uploads the licence image at filePath as a file. */
    public void companyVerification(String companyName, String address, String filePath, String corporation,
                                    String taxNum, NetworkClient client) throws FileNotFoundException {
        RequestParams params = params("companyName", companyName, "address", address,
                "corporation", corporation, "taxNum", taxNum);
        // The image is sent with this request as "license", the same part name that signUp uses.
        params.put("license", new File(filePath));
        post("user/companyVerification", params, client);
    }

    public void companies(NetworkClient client) {
        // The call has no arguments of its own, so only the token and userId are sent, and only if
        // a user is stored.
        post("company/list", params(), client);
    }

    public void companyUserList(NetworkClient client) {
        post("company/userList", params(), client);
    }

    // 首页

    public void getRegisterList(NetworkClient client) {
        post("home/registerList", params(), client);
    }

    public void accountBillRecord(NetworkClient client) {
        post("home/billRecord", params(), client);
    }

    // 设备与模型

    public void deviceList(NetworkClient client) {
        post("device/list", params(), client);
    }

    public void addDAGDevice(String assetsNumber, String type, String deviceName, NetworkClient client) {
        // Sends the three values a DeviceDAGBean carries: assetsNumber and type from the scanned
        // code, and deviceName as typed.
        post("device/add", params("assetsNumber", assetsNumber, "type", type, "deviceName", deviceName), client);
    }

    public void deviceAssetInfo(String deviceId, NetworkClient client) {
        post("device/assetInfo", params("deviceId", deviceId), client);
    }

    public void deviceMount(String deviceId, String modelId, NetworkClient client) {
        post("device/mount", params("deviceId", deviceId, "modelId", modelId), client);
    }

    /** The models under parentId, all levels (0: the company's whole tree). */
    public void getCompanysModel(int parentId, NetworkClient client) {
        // The int goes out as text, so 0 becomes "0".
        post("model/list", params("parentId", String.valueOf(parentId)), client);
    }

    // 预付费与账单

    public void rechargeLog(String deviceId, NetworkClient client) {
        post("prepaid/rechargeLog", params("deviceId", deviceId), client);
    }

    public void billRecord(String deviceId, NetworkClient client) {
        post("bill/list", params("deviceId", deviceId), client);
    }

    public void billDetail(String deviceId, NetworkClient client) {
        post("bill/detail", params("deviceId", deviceId), client);
    }

    public void billSettlement(String deviceId, String total, String splitFee, String remark, NetworkClient client) {
        // The amounts are sent exactly as the strings given; nothing here parses or checks them.
        post("bill/settlement", params("deviceId", deviceId, "total", total, "splitFee", splitFee, "remark", remark), client);
    }

    // 权限与设置

    public void getPowerType(NetworkClient client) {
        post("power/types", params(), client);
    }

    public void getPowerSelf(NetworkClient client) {
        post("power/self", params(), client);
    }

    public void getNextLevelPermission(NetworkClient client) {
        post("power/nextLevel", params(), client);
    }

    /** Gives the sub-account exactly these devices (comma-separated ids) under the permission type. */
    public void deviceAuthorized(String deviceIds, String powerTypeId, int subUserId, NetworkClient client) {
        // subUserId is an int here but a String in deviceUnBind; here it is turned into text
        // before sending.
        post("power/authorize", params("deviceIds", deviceIds, "powerTypeId", powerTypeId,
                "subUserId", String.valueOf(subUserId)), client);
    }

    /** Takes the whole permission type from the sub-account. */
    public void deviceUnBind(String subUserId, String powerTypeId, NetworkClient client) {
        // Posts to the same path as the overload below and differs from it only by leaving out the
        // deviceIds parameter.
        post("power/unbind", params("subUserId", subUserId, "powerTypeId", powerTypeId), client);
    }

    /** Takes these devices (comma-separated ids) from the sub-account's permission type. */
    public void deviceUnBind(String subUserId, String powerTypeId, String deviceIds, NetworkClient client) {
        post("power/unbind", params("subUserId", subUserId, "powerTypeId", powerTypeId, "deviceIds", deviceIds), client);
    }

    /**
     * Pairs with addPaymentConfig and modifyPayConfig, which send the same three fields to their
     * own paths.
     */
    public void getPayConfig(NetworkClient client) {
        post("payConfig/get", params(), client);
    }

    public void addPaymentConfig(String appId, String mchId, String key, NetworkClient client) {
        post("payConfig/add", params("appId", appId, "mchId", mchId, "key", key), client);
    }

    public void modifyPayConfig(String appId, String mchId, String key, NetworkClient client) {
        post("payConfig/modify", params("appId", appId, "mchId", mchId, "key", key), client);
    }
}
