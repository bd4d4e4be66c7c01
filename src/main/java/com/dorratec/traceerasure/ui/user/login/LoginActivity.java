/*
 * Logs a user in with a phone number and a verification code. login checks both fields locally and
 * posts them as form fields to VERIFICATION_CODE_LOGIN with a progress dialog. On success it
 * stores the token and user info through CommonUtils, posts a FragmentPersonRefresh event and
 * closes the screen; on failure it only shows the server or network message.
 */
package com.dorratec.traceerasure.ui.user.login;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.base.SimpleActivity;
import com.dorratec.traceerasure.bean.FragmentPersonRefresh;
import com.dorratec.traceerasure.bean.LoginResultBean;
import com.dorratec.traceerasure.databinding.ActivityNativeLoginBinding;
import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.http.HttpListener;
import com.dorratec.traceerasure.http.HttpUtils;
import com.dorratec.traceerasure.util.CommonUtils;
import com.dorratec.traceerasure.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机号 + 验证码登录
 */
public class LoginActivity extends SimpleActivity {
    private ActivityNativeLoginBinding ui;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityNativeLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("登录");
        initToolbar(ui.title.commonToolbar);
        ui.btnLoginAction.setOnClickListener(v -> login());
    }

    private void login() {
        // Both inputs are trimmed, so a field holding only spaces counts as empty.
        String phone = ui.tvPhone.getText().toString().trim();
        String code = ui.evContent.getText().toString().trim();
        // Only emptiness is checked here; the phone format and the code are left to the server.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("code", code);
        // The non-empty loading text makes HttpUtils show its dialog, which is hidden before
        // either callback runs.
        HttpUtils.getInstance().post(mContext, HttpApi.VERIFICATION_CODE_LOGIN, params, "正在登录...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // result is the envelope's data object as JSON text, parsed straight into
                // LoginResultBean.
                LoginResultBean bean = new Gson().fromJson(result, LoginResultBean.class);
                // 保存 token 与用户信息，通知个人中心刷新
                CommonUtils.saveLoginData(bean.getToken(), bean.getUserInfo());
                // A plain post, not sticky, so only subscribers registered at this moment receive
                // the refresh.
                EventBus.getDefault().post(FragmentPersonRefresh.getInstance(true));
                // The screen closes only after the login data is saved and the event is posted, so
                // the screen it returns to can already read the new state.
                finish();
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }
}
