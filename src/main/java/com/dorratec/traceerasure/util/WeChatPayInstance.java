/*
 * Holds one lazily created IWXAPI for the process. init creates it and registers it under the app
 * id, and getApi returns null until init has run.
 */
package com.dorratec.traceerasure.util;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付 IWXAPI 单例：MainActivity 中 init，WXPayEntryActivity 中取用
 */
public class WeChatPayInstance {

    private static WeChatPayInstance instance;

    private IWXAPI api;

    public static WeChatPayInstance getInstance() {
        if (instance == null) {
            instance = new WeChatPayInstance();
        }
        return instance;
    }

    public void init(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);
    }

    public IWXAPI getApi() {
        return api;
    }
}
