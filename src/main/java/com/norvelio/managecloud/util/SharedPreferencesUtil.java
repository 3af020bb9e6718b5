package com.norvelio.managecloud.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norvelio.managecloud.bean.UserBean;
import com.norvelio.managecloud.model.UserInfoModel;

/**
 * The logged-in user and the sign-up key, kept in the app's SharedPreferences (objects as Gson
 * JSON).
 */
public class SharedPreferencesUtil {
    private static final String NAME = "managecloud";
    private static final String KEY_USER = "user";
    private static final String KEY_KEY = "key";

    private SharedPreferences sp;

    private SharedPreferencesUtil(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtil getInstance(Context context) {
        return new SharedPreferencesUtil(context);
    }

    public void saveUserBean(UserBean userBean) {
        sp.edit().putString(KEY_USER, new Gson().toJson(userBean)).apply();
    }

    /**
     * Null until a user was saved.
     */
    public UserBean getUserBean() {
        return new Gson().fromJson(sp.getString(KEY_USER, null), UserBean.class);
    }

    public void saveUser(UserInfoModel user) {
        saveUserBean(user);
    }

    /**
     * The saved user (saveUserBean or saveUser) as a UserInfoModel; null until one was saved.
     */
    public UserInfoModel getUser() {
        return new Gson().fromJson(sp.getString(KEY_USER, null), UserInfoModel.class);
    }

    public void saveKey(String key) {
        sp.edit().putString(KEY_KEY, key).apply();
    }
}
