package com.dorratec.traceerasure.app;

import android.app.Application;
import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Keeps the application context for the static helpers and starts Umeng once the user has agreed.
 */
public class AiTraceErasureApp extends Application {
    private static AiTraceErasureApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getInstance() {
        return instance;
    }

    /**
     * 用户同意协议后初始化友盟
     */
    public static void initUmeng() {
        UMConfigure.init(instance, "umeng_app_key", "official", UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
