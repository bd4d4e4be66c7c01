/*
 * Fetches, by function type, the form parameter definitions and example texts for
 * WriteBaseActivity. Each JSON reply is parsed with Gson into a bean list and passed to the view.
 * The two loads are separate GET requests that may finish in any order.
 */
package com.dorratec.traceerasure.ui.write;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.base.BasePresenter;
import com.dorratec.traceerasure.bean.AiWriteParamsBean;
import com.dorratec.traceerasure.bean.WriteDemoBean;
import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.http.HttpListener;
import com.dorratec.traceerasure.http.HttpUtils;

import java.util.List;

public class WriteBasePresenter extends BasePresenter<WriteBaseContract.View> implements WriteBaseContract.Presenter {
    public WriteBasePresenter(WriteBaseContract.View mView) {
        super(mView);
    }

    @Override
    public void loadParams(Context context, String type) {
        HttpParams params = new HttpParams("type", type);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AI_WRITE_PARAMS, params, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<AiWriteParamsBean> list = new Gson().fromJson(data, new TypeToken<List<AiWriteParamsBean>>() {
                }.getType());
                // A null or empty parameter list is reported as an error rather than passed on, so
                // the view is never asked to build an empty form.
                if (list == null || list.isEmpty()) mView.showError("系统数据异常，请联系客服");
                else mView.loadParamsSuccess(list);
            }

            @Override
            public void onFailed(String msg) {
                // A failed request's message goes to showError, which WriteBaseActivity shows as a
                // toast.
                mView.showError(msg);
            }
        });
    }

    @Override
    public void loadDemoList(Context context, String type) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_WRITE_DEMO_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<WriteDemoBean> list = new Gson().fromJson(data, new TypeToken<List<WriteDemoBean>>() {
                }.getType());
                // Demos are optional: a null or empty list is dropped silently, leaving the tip
                // and the list untouched.
                if (list == null || list.isEmpty()) return;
                mView.loadDemoListSuccess(list);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
