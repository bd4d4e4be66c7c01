/*
 * Customer-service screen with a horizontal strip of question categories above a list of questions
 * and answers. loadType fetches the categories and, when there are any, loads the first category's
 * questions at once; tapping a category moves the highlight in QuestionTypeAdapter and reloads
 * QuestionContentAdapter for it. The online-service row fetches a URL and opens it in
 * WebViewActivity. All requests go through HttpUtils, whose listeners run on the main thread, so
 * the callbacks update adapters directly.
 */
package com.dorratec.traceerasure.ui.user.question;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.base.SimpleActivity;
import com.dorratec.traceerasure.bean.QuestionBean;
import com.dorratec.traceerasure.bean.QuestionTypeBean;
import com.dorratec.traceerasure.databinding.ActivityQuestionListBinding;
import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.http.HttpListener;
import com.dorratec.traceerasure.http.HttpUtils;
import com.dorratec.traceerasure.ui.common.web.WebViewActivity;
import com.dorratec.traceerasure.util.ActivityUtility;
import com.dorratec.traceerasure.util.Params;
import com.dorratec.traceerasure.util.ToastUtils;

import java.util.List;

/**
 * 联系客服：常见问题分类 + 问答列表，底部在线客服
 */
public class QuestionListActivity extends SimpleActivity {
    private ActivityQuestionListBinding ui;

    /**
     * Shows the categories and also keeps the selected index that drives the highlight.
     */
    private QuestionTypeAdapter mTypeAdapter;
    private QuestionContentAdapter mContentAdapter;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityQuestionListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("联系客服");
        initToolbar(ui.title.commonToolbar);

        mTypeAdapter = new QuestionTypeAdapter(mContext);
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        // The index is set before postChange so the redraw shows the new highlight; the tapped
        // item's id picks which answers load.
        mTypeAdapter.setOnItemClickListener((itemView, position) -> {
            mTypeAdapter.setCurrentIndex(position);
            mTypeAdapter.postChange();
            loadContent(mTypeAdapter.getItem(position).getId());
        });

        mContentAdapter = new QuestionContentAdapter(mContext);
        ui.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recycler.setAdapter(mContentAdapter);

        ui.lyLxkf.setOnClickListener(v -> loadCustomUrl());

        // Called last because its reply uses both adapters, which must exist by then.
        loadType();
    }

    //问题分类，默认选中第一个
    private void loadType() {
        // Empty loading text, so the categories load without a progress dialog.
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_QUESTION_TYPE_LIST, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<QuestionTypeBean> list = new Gson().fromJson(result, new TypeToken<List<QuestionTypeBean>>() {
                }.getType());
                mTypeAdapter.update(list);
                mTypeAdapter.postChange();
                // Loads category 0, which matches QuestionTypeAdapter's starting highlight of 0; a
                // "null" data value parses to null and is skipped by this check.
                if (list != null && !list.isEmpty()) {
                    loadContent(list.get(0).getId());
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    //分类下的问答
    private void loadContent(long typeId) {
        HttpParams params = new HttpParams();
        // The id is sent as a decimal string query parameter, e.g. typeId=3.
        params.put("typeId", String.valueOf(typeId));
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_QUESTION_CONTENT_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<QuestionBean> list = new Gson().fromJson(result, new TypeToken<List<QuestionBean>>() {
                }.getType());
                mContentAdapter.update(list);
                mContentAdapter.postChange();
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    //在线客服地址，打开网页
    private void loadCustomUrl() {
        // This request shows a dialog, since its loading text is not empty.
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_CUSTOM_URL, new HttpParams(), "正在加载...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // These keys are the extras WebViewActivity reads for its title and URL.
                Params params = new Params("system_webview_load_title", "在线客服");
                // data is a JSON string, so parsing it as String.class removes the quotes, e.g.
                // "\"abc\"" becomes abc.
                params.put("system_webview_load_url", new Gson().fromJson(result, String.class));
                ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }
}
