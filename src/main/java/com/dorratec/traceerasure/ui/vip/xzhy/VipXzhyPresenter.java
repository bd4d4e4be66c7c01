/*
 * Fetches the membership packages and the notice text over HTTP and passes the parsed results to
 * the view. Gson parses each response in its success callback; a missing or empty package list and
 * any request failure go to showError instead.
 */
package com.dorratec.traceerasure.ui.vip.xzhy;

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

public class VipXzhyPresenter extends BasePresenter<VipXzhyContract.View> implements VipXzhyContract.Presenter {

    public VipXzhyPresenter(VipXzhyContract.View view) {
        super(view);
    }

    @Override
    public void loadTaoCan(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.QUERY_VIP_XZHY_LIST, params, "正在拼命加载中...", new HttpListener() {
            @Override
            public void onSuccess(String result) {

                // Parses the body as a JSON array of packages; a body of null yields null, which
                // the check below treats like an empty list.
                List<VipTaoCanBean> beans = new Gson().fromJson(result, new TypeToken<List<VipTaoCanBean>>() {
                }.getType());

                // This guard means loadTaoCanSuccess always receives at least one item, which it
                // relies on.
                if (beans == null || beans.isEmpty()) {
                    mView.showError("未查询到套餐数据");
                } else {

                    mView.loadTaoCanSuccess(beans);
                }
            }

            @Override
            public void onFailed(String err) {

                mView.showError(err);
            }
        });
    }

    @Override
    public void loadHyxz(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.QUERY_VIP_HYXZ_CONTENT, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {

                // The body is a JSON string literal, so Gson strips the quotes and escapes; the
                // view ignores a null or empty result.
                String hyxz = new Gson().fromJson(result, String.class);
                mView.loadHyxzSuccess(hyxz);
            }

            @Override
            public void onFailed(String err) {

                mView.showError(err);
            }
        });
    }
}
