/*
 * Wraps the app's private preferences file for typed reads and writes. It keeps the login state in
 * three keys: the token, the user info as JSON, and a logged-in flag. saveLoginData writes all
 * three keys and clearLoginData removes them together. isLogin checks only the flag and opens the
 * login screen when the flag is unset.
 */
package com.dorratec.traceerasure.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dorratec.traceerasure.app.AiTraceErasureApp;
import com.dorratec.traceerasure.bean.UserInfoBean;
import com.dorratec.traceerasure.ui.user.login.LoginActivity;
import com.dorratec.traceerasure.ui.vip.VipOpenActivity;
import com.dorratec.traceerasure.widgets.pop.listener.ConfirmCancelListener;

/**
 * Settings and login state, kept in the app's one preferences file.
 */
public class CommonUtils {
    /**
     * SPUtils reads through getSp too, so changing this name points every reader and writer at a
     * new, empty file.
     */
    static final String SP_NAME = "traceerasure_sp";

    static SharedPreferences getSp() {
        return AiTraceErasureApp.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static int getInt(String key) {
        return getSp().getInt(key, 0);
    }

    public static String getString(String key) {
        // A missing key gives an empty string, never null.
        return getSp().getString(key, "");
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else editor.putString(key, String.valueOf(value));
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply();
    }

    /**
     * 是否登录，未登录时打开登录界面
     */
    public static boolean isLogin(Context context) {
        if (getBoolean("system_user_login_is_login", false)) return true;
        switchLogin(context);
        return false;
    }

    public static UserInfoBean getLoginData(Context context) {
        return new Gson().fromJson(getString("system_user_info"), UserInfoBean.class);
    }

    public static void switchLogin(Context context) {
        ActivityUtility.switchTo(context, LoginActivity.class);
    }

    public static void saveLoginData(String token, UserInfoBean userInfo) {
        put("system_user_token", token);
        put("system_user_info", new Gson().toJson(userInfo));
        // The flag is written last, but each put applies on its own, so the three writes do not
        // form one transaction.
        put("system_user_login_is_login", true);
    }

    public static void clearLoginData() {
        getSp().edit().remove("system_user_token").remove("system_user_info")
                .remove("system_user_login_is_login").apply();
    }

    /**
     * 次数不足时提示开通会员
     */
    public static void showVipOpenDialog(Context context, String tips) {
        ActivityUtility.showDialog(context, tips, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // Confirm opens the membership screen, and cancel does nothing further.
                ActivityUtility.switchTo(context, VipOpenActivity.class);
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
