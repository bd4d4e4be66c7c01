/*
 * Performs the home screen's two GET requests through HttpUtils and turns the JSON replies into
 * beans with Gson before calling back the view. Each method builds a listener whose onSuccess
 * parses and forwards and whose onFailed passes the message to showError, then sends the request
 * to its endpoint.
 */
package com.dorratec.traceerasure.ui.main.home;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.base.BasePresenter;
import com.dorratec.traceerasure.bean.AiWriteFunctionContentBean;
import com.dorratec.traceerasure.bean.UpdateEntity;
import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.http.HttpListener;
import com.dorratec.traceerasure.http.HttpUtils;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    public HomePresenter(HomeContract.View view) {
        super(view);
    }

    /**
     * 检测更新
     */
    @Override
    public void updateVersion(Context context) {
        HttpParams params = new HttpParams("code", "1");
        final HttpListener httpListener = new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty body, so the check keeps the popup from opening
                // without data; any non-null reply reaches updateVersionSuccess, as nothing here
                // compares versions.
                UpdateEntity versionSum = new Gson().fromJson(result, UpdateEntity.class);
                if (versionSum != null) mView.updateVersionSuccess(versionSum);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        };
        HttpUtils.getInstance().get(context, HttpApi.CHECK_VERSION, params, "正在检测更新..", httpListener, false);
    }

    /**
     * 加载热门写作功能列表
     */
    @Override
    public void loadAigj(Context context) {
        HttpParams params = new HttpParams();
        final HttpListener httpListener = new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // TypeToken keeps the generic element type so the items become
                // AiWriteFunctionContentBean; there is no null check, so an empty reply reaches
                // loadAigjSuccess as null.
                List<AiWriteFunctionContentBean> classifyList = new Gson().fromJson(result, new TypeToken<List<AiWriteFunctionContentBean>>() {
                }.getType());
                mView.loadAigjSuccess(classifyList);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        };
        // Sends no parameters and an empty loading message.
        HttpUtils.getInstance().get(context, HttpApi.QUERY_WRITE_HOT_LIST, params, "", httpListener, false);
    }
}
