/*
 * Sends the create form's two network requests and reports each outcome back to the view; a
 * failure in either goes to showError with the error text.
 */
package com.dorratec.traceerasure.ui.aijh.create;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.base.BasePresenter;
import com.dorratec.traceerasure.bean.AijhBean;
import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.http.HttpListener;
import com.dorratec.traceerasure.http.HttpUtils;

import java.util.Map;

public class AijhCreatePresenter extends BasePresenter<AijhCreateContract.View> implements AijhCreateContract.Presenter {
    public AijhCreatePresenter(AijhCreateContract.View baseView) {
        super(baseView);
    }

    @Override
    public void submit(Context mContext, AijhBean bean) {
        // Round-trips the bean through JSON to get a field map under Gson's names; Gson reads
        // numbers into such a map as Double, so level 3 becomes 3.0.
        Map<String, Object> paramsMap = new Gson().fromJson(new Gson().toJson(bean), Map.class);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_AIXH_SUBMIT, paramsMap, "正在提交..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The body must be a bare JSON number, passed on as questionId; anything else
                // makes Gson throw inside this callback.
                long questionId = new Gson().fromJson(result, long.class);
                mView.submitSuccess(questionId, bean);
            }

            @Override
            public void onFailed(String errorStr) {
                mView.showError(errorStr);
            }
        });
    }

    @Override
    public void loadCount(Context mContext) {
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_AIXH_COUNT, new HttpParams(), "正在提交..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The reply is likewise a bare number: the remaining character count.
                int count = new Gson().fromJson(result, int.class);
                mView.loadCountSuccess(count);
            }

            @Override
            public void onFailed(String errorStr) {
                mView.showError(errorStr);
            }
        });
    }

}
