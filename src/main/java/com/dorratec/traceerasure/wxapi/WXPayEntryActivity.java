/*
 * Receives the pay result that the SDK delivers in this activity's intent. handleIntent calls back
 * into onResp, which posts the error code as a WxPayResultBean on the default EventBus and closes
 * the screen.
 */
package com.dorratec.traceerasure.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dorratec.traceerasure.bean.WxPayResultBean;
import com.dorratec.traceerasure.util.WeChatPayInstance;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调：把 errCode（0 成功，-1 失败，-2 取消）以 WxPayResultBean 发给 VipOpenActivity
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getApi is null unless WeChatPayInstance.init has run earlier in this process.
        WeChatPayInstance.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are forwarded; other response types do nothing here.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(WxPayResultBean.getInstance(resp.errCode));
            finish();
        }
    }
}
