/*
 * Fetches the tao can list and the hyxz text over HTTP through HttpUtils, parses each reply with
 * Gson and hands the result to the view. Both failure paths reach the view through showError.
 */
package com.dorratec.traceerasure.ui.vip.jhzf;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.base.BasePresenter;
import com.dorratec.traceerasure.bean.VipTaoCanBean;
import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.http.HttpListener;
import com.dorratec.traceerasure.http.HttpUtils;

import java.util.List;

public class VipJhzfPresenter extends BasePresenter<VipJhzfContract.View> implements VipJhzfContract.Presenter{

    public VipJhzfPresenter(VipJhzfContract.View mView) {
        super(mView);
    }

    @Override
    public void loadTaoCan(Context context) {
        HttpParams httpParams = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.QUERY_VIP_JHZF_LIST, httpParams, "正在拼命加载中...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The TypeToken subclass keeps the generic element type, so Gson builds
                // VipTaoCanBean objects rather than plain maps.
                List<VipTaoCanBean> beans = new Gson().fromJson(result, new TypeToken<List<VipTaoCanBean>>(){}.getType());
                // A missing or empty list is reported as an error and never reaches
                // loadTaoCanSuccess. The view can therefore rely on at least one item there, and
                // its adapter stays empty so that submit offers a reload.
                if(beans == null || beans.isEmpty()) {
                    mView.showError("未查询到套餐数据");
                    return;
                }
                mView.loadTaoCanSuccess(beans);
            }
            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void loadHyxz(Context context) {
        HttpParams httpParams = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.QUERY_VIP_JHXZ_CONTENT, httpParams, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The reply is parsed as a JSON string, and the view ignores a null or empty
                // value.
                String hyxz = new Gson().fromJson(result, String.class);
                mView.loadHyxzSuccess(hyxz);
            }
            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

}
