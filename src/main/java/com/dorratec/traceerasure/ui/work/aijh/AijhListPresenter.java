/*
 * Supplies the Aijh work list to BaseListPresenter. queryList builds the GET parameters,
 * getListDate parses the JSON reply into a List<AijhBean>, and delete forwards to the base delete
 * with this list's delete endpoint.
 */
package com.dorratec.traceerasure.ui.work.aijh;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.base.BaseListContract;
import com.dorratec.traceerasure.base.BaseListPresenter;
import com.dorratec.traceerasure.bean.AijhBean;
import com.dorratec.traceerasure.http.HttpApi;

import java.util.List;

public class AijhListPresenter extends BaseListPresenter<AijhBean> {

    public AijhListPresenter(BaseListContract.View<AijhBean> mView) {
        super(mView);
    }

    @Override
    public void queryList(Context context, int page, String key) {
        HttpParams params = new HttpParams();
        // A key of "-1" stands for all types and sends no type parameter. The key must not be
        // null.
        if (!key.equals("-1"))
            params.put("type", key);
        queryListForGet(context, params, page, HttpApi.LOAD_AIXH_LIST, "暂无作品");
    }

    @Override
    public Object getListDate(String data) {
        return new Gson().fromJson(data, new TypeToken<List<AijhBean>>() {
        }.getType());
    }

    @Override
    public void delete(Context context, long id) {
        delete(context, id, HttpApi.LOAD_AIXH_DELETE, "正在删除数据..");
    }
}
