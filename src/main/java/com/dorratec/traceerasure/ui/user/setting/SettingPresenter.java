/*
 * Runs the settings screen's network calls through HttpUtils, each with its own progress message.
 * It passes outcomes back to the view: logout and logoff share logSuccess, and every failure goes
 * to showError.
 */
package com.dorratec.traceerasure.ui.user.setting;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.base.BasePresenter;
import com.dorratec.traceerasure.bean.UpdateEntity;
import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.http.HttpListener;
import com.dorratec.traceerasure.http.HttpUtils;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

  public SettingPresenter(SettingContract.View view) {
    super(view);
  }

  @Override public void logout(Context ctx) {
    // The logout request carries only the module parameter set to reduce_app.
    HttpParams params = new HttpParams("module", "reduce_app");
    HttpUtils.getInstance().post(ctx, HttpApi.LOG_OUT, params, "正在退出...", new HttpListener() {
      @Override public void onSuccess(String result) {
        mView.logSuccess();
      }

      @Override public void onFailed(String errorMsg) {
        mView.showError(errorMsg);
      }
    });
  }

  @Override public void logoff(Context ctx) {
    HttpParams params = new HttpParams();
    // Account cancellation posts an empty parameter set, and on success it calls the same view
    // callback as logout.
    HttpUtils.getInstance().post(ctx, HttpApi.LOG_OFF, params, "正在注销...", new HttpListener() {
      @Override public void onSuccess(String result) {
        mView.logSuccess();
      }

      @Override public void onFailed(String errorMsg) {
        mView.showError(errorMsg);
      }
    });
  }

  @Override public void updateVersion(Context ctx) {
    // The version check is a GET with code set to 1.
    HttpParams params = new HttpParams("code", "1");
    HttpUtils.getInstance().get(ctx, HttpApi.CHECK_VERSION, params, "正在检测更新..", new HttpListener() {
      @Override public void onSuccess(String result) {
        UpdateEntity updateEntity = new Gson().fromJson(result, UpdateEntity.class);
        // Only a null parse result counts as already up to date. Any object that parses, whatever
        // its fields hold, opens the update popup.
        if (updateEntity!=null){
          mView.updateVersionSuccess(updateEntity);
        }else {
          mView.showError("已是最新版本！");
        }
      }

      @Override public void onFailed(String errorMsg) {
        mView.showError(errorMsg);
      }
    });
  }
}
