/*
 * Loads AI tool categories for the list screen: queryList sends the request and getListDate turns
 * the JSON reply into beans.
 */
package com.dorratec.traceerasure.ui.aifunction;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.base.BaseListContract;
import com.dorratec.traceerasure.base.BaseListPresenter;
import com.dorratec.traceerasure.bean.AiWriteFunctionBaseBean;
import com.dorratec.traceerasure.http.HttpApi;

import java.util.List;

public class AiFunctionListPresenter extends BaseListPresenter<AiWriteFunctionBaseBean> {
    public AiFunctionListPresenter(BaseListContract.View<AiWriteFunctionBaseBean> mView) {
        super(mView);
    }

    @Override
    public List<AiWriteFunctionBaseBean> getListDate(String result) {
        // Expects a JSON array of category objects; the anonymous TypeToken keeps the generic
        // element type so Gson builds AiWriteFunctionBaseBean instances rather than maps.
        return new Gson().fromJson(result, new TypeToken<List<AiWriteFunctionBaseBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context mContext, int page, String keyWords) {
        // keyWords is not used; only page reaches the request, with empty query params.
        HttpParams params = new HttpParams();
        queryListForGet(mContext, params, page, HttpApi.QUERY_WRITE_LIST, "暂无数据..");
    }
}
