/*
 * Feeds the works list: builds the query for one page of saved AI writing records, parses the JSON
 * reply into beans and sends delete requests, handing the network and paging work to
 * BaseListPresenter.
 */
package com.dorratec.traceerasure.ui.work.aigj;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.base.BaseListContract;
import com.dorratec.traceerasure.base.BaseListPresenter;
import com.dorratec.traceerasure.bean.AiWriteWorkBean;
import com.dorratec.traceerasure.http.HttpApi;

import java.util.List;

public class AigjListPresenter extends BaseListPresenter<AiWriteWorkBean> {

    public AigjListPresenter(BaseListContract.View<AiWriteWorkBean> mView) {
        super(mView);
    }

    @Override
    public void queryList(Context context, int page, String searchKey) {
        HttpParams params = new HttpParams();
        // A null or empty searchKey sends no type parameter, so the server is asked for every
        // type.
        if(!TextUtils.isEmpty(searchKey)){
            params.put("type", searchKey);
        }
        // The final argument is the message shown when the page comes back empty.
        queryListForGet(context, params, page, HttpApi.AI_WRITE_RECORD_LIST, "暂无作品");
    }

    @Override
    public Object getListDate(String data) {
        Gson gson = new Gson();
        // Parses the reply as a JSON array of AiWriteWorkBean.
        return gson.fromJson(data, new TypeToken<List<AiWriteWorkBean>>() {
        }.getType());
    }

    @Override
    public void delete(Context context, long id) {
        // Passes the record id to the base delete with this endpoint and the progress text shown
        // while it runs.
        delete(context, id, HttpApi.AI_WRITE_RECORD_DELETE, "正在删除数据..");
    }
}
