/*
 * Posts an order to the endpoint given by the caller and parses the response into a
 * PayResultEntity. A parsed result goes to the view, while a null parse or a request failure goes
 * to showError.
 */
package com.dorratec.traceerasure.ui.vip;

import android.content.Context;

import com.google.gson.Gson;
import com.dorratec.traceerasure.base.BasePresenter;
import com.dorratec.traceerasure.bean.PayResultEntity;
import com.dorratec.traceerasure.http.HttpListener;
import com.dorratec.traceerasure.http.HttpUtils;

import java.util.Map;

public class VipOpenPresenter extends BasePresenter<VipOpenContract.View> implements VipOpenContract.Presenter {

  public VipOpenPresenter(VipOpenContract.View view) {
    super(view);
  }

  @Override
  public void paySubmit(Context context, Map<String, Object> params, String url) {
    // The caller chooses the URL, so one method serves both purchase tabs.
    HttpUtils.getInstance().post(context, url, params, "正在提交...", new HttpListener() {
      @Override public void onSuccess(String result) {
        PayResultEntity payResultEntity = new Gson().fromJson(result, PayResultEntity.class);
        // A null parse result is reported as a parameter error, and the payment flow is never
        // started.
        if (payResultEntity !=null){
          mView.paySubmitSuccess(payResultEntity);
        }else {
          mView.showError("参数错误，请联系客服!");
        }
      }
      @Override public void onFailed(String errorMsg) { mView.showError(errorMsg); }
    });
  }


}
