/*
 * Fetches purchase records for the list screen with a GET to QUERY_VIP_RECORD_LIST, passing 暂无购买记录
 * as its message, and turns the returned data JSON into a List<PayRecordBean>.
 */
package com.dorratec.traceerasure.ui.user.integral;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.base.BaseListContract;
import com.dorratec.traceerasure.base.BaseListPresenter;
import com.dorratec.traceerasure.bean.PayRecordBean;
import com.dorratec.traceerasure.http.HttpApi;

import java.util.List;

public class IntegralListPresenter extends BaseListPresenter<PayRecordBean> {

    public IntegralListPresenter(BaseListContract.View<PayRecordBean> mView) {
        super(mView);
    }

    @Override
    public void queryList(Context context, int page, String searchKey) {
        // searchKey is ignored and the params start empty; page goes to queryListForGet, which is
        // where any paging is applied.
        queryListForGet(context, new HttpParams(), page, HttpApi.QUERY_VIP_RECORD_LIST, "暂无购买记录");
    }

    @Override
    public Object getListDate(String result) {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds PayRecordBean
        // objects rather than plain maps.
        return new Gson().fromJson(result, new TypeToken<List<PayRecordBean>>() {
        }.getType());
    }
}
