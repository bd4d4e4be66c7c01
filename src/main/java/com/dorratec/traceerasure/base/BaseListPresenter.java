package com.dorratec.traceerasure.base;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.http.HttpListener;
import com.dorratec.traceerasure.http.HttpUtils;

import java.util.List;

/**
 * Loads one page of a list with GET and parses it with getListDate; deletes a row by id.
 */
public abstract class BaseListPresenter<T> extends BasePresenter<BaseListContract.View<T>> {
    public static final int PAGE_SIZE = 10;

    public BaseListPresenter(BaseListContract.View<T> view) {
        super(view);
    }

    public abstract void queryList(Context context, int page, String searchKey);

    /**
     * Parses the payload into a List of T.
     */
    public abstract Object getListDate(String result);

    @SuppressWarnings("unchecked")
    protected void queryListForGet(Context context, HttpParams params, int page, String url, String emptyMsg) {
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        HttpUtils.getInstance().get(context, url, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<T> list = (List<T>) getListDate(result);
                // An empty first page shows the empty message; an empty later page ends paging.
                if (page == 1 && (list == null || list.isEmpty())) mView.loadListEmpty(emptyMsg);
                else mView.loadListSuccess(page, list);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    public void delete(Context context, long id) {
    }

    protected void delete(Context context, long id, String url, String loadingMsg) {
        HttpUtils.getInstance().post(context, url, new HttpParams("id", String.valueOf(id)), loadingMsg, new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.deleteSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
}
