/*
 * Shows one AI writing result, either by starting a new generation and polling it or by loading a
 * saved work. initEventAndData picks the path from the runtime type of the param_bean extra. In
 * the generation path, create posts the form values and gets back an id. read then fetches that id
 * again and again, refreshing the text until the reply says it is finished. Each reply is checked
 * against the readId from WriteCommonUtils, so stop and onDestroy can end the loop. showRunning
 * switches between the stop panel and the copy, share and rewrite bar.
 */
package com.dorratec.traceerasure.ui.write.detail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.base.SimpleActivity;
import com.dorratec.traceerasure.bean.AiWriteFunctionContentBean;
import com.dorratec.traceerasure.bean.AiWriteWorkBean;
import com.dorratec.traceerasure.databinding.ActivityAiWriteWorkDetailBinding;
import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.http.HttpListener;
import com.dorratec.traceerasure.http.HttpUtils;
import com.dorratec.traceerasure.util.ActivityUtility;
import com.dorratec.traceerasure.util.ToastUtils;
import com.dorratec.traceerasure.util.WriteCommonUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * AI写作详情：param_bean 为 HashMap（写作表单的参数）时生成并边读边显示；为 long（作品列表的记录 id）时显示已保存的作品
 */
public class AiWriteWorkDetailActivity extends SimpleActivity {
    private ActivityAiWriteWorkDetailBinding ui;
    /**
     * Runs the delayed re-reads on the main thread. onDestroy clears it, so no poll is left
     * scheduled after the screen is gone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The server id of the generation, taken from the create reply. It stays 0 until create
     * succeeds, and both read and stop send it.
     */
    private long writeId;
    /**
     * The token returned by WriteCommonUtils.startRead. A read reply is acted on only while
     * isReading still accepts this value.
     */
    private int readId;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityAiWriteWorkDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(ui.commonToolbar);
        ui.lyBottom.imgCopy.setOnClickListener(v -> ActivityUtility.copyText(mContext, ui.lyContent.tvContent.getText()));
        ui.lyBottom.imgShare.setOnClickListener(v -> ActivityUtility.shareText(mContext, ui.lyContent.tvContent.getText().toString()));
        // 重写：回到表单，表单收到 RESULT_OK 后重新加载
        ui.lyBottom.imgReWrite.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        ui.lyStop.getRoot().setOnClickListener(v -> stop());

        Serializable param = getIntent().getSerializableExtra("param_bean");
        // Any other value, including a missing extra, starts neither a generation nor a load, and
        // the screen stays empty.
        if (param instanceof HashMap) {
            create((HashMap<String, String>) param);
        } else if (param instanceof Long) {
            loadDetail((Long) param);
        }
    }

    private void create(HashMap<String, String> map) {
        // The function bean must come in the same intent. Its name fills both titles, and its type
        // is appended to the tool endpoint.
        AiWriteFunctionContentBean bean = (AiWriteFunctionContentBean) getIntent().getSerializableExtra("writeFunctionContentBean");
        ui.titleName.setText(bean.getName());
        ui.lyContent.tvTitle.setText(bean.getName());
        showRunning(true);
        // The form map is copied into an Object-valued HashMap to fit the post call. No progress
        // text is given, because the stop panel is already showing.
        HttpUtils.getInstance().post(mContext, HttpApi.AI_WRITE_TOOL + bean.getType(), new HashMap<String, Object>(map), "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The reply body is the bare id, which Gson parses as a long: "42" gives 42.
                writeId = new Gson().fromJson(result, long.class);
                // startRead is called before the first read, so the first reply already passes the
                // isReading check.
                readId = WriteCommonUtils.startRead();
                read();
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                finish();
            }
        });
    }

    /**
     * 读取已生成的内容，未完成时 500ms 后再读；WriteCommonUtils.stopHttp() 后不再继续
     */
    private void read() {
        HttpUtils.getInstance().get(mContext, HttpApi.AI_WRITE_QUESTION_READ, new HttpParams("id", String.valueOf(writeId)), "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Once isReading no longer accepts readId, the reply is dropped and no further
                // read is scheduled, which ends the polling loop.
                if (!WriteCommonUtils.isReading(readId)) return;
                // Gson parses into a generic Map, so content arrives as a String and finish as a
                // Boolean. A finish value that is missing or not true counts as not done.
                Map<String, Object> map = new Gson().fromJson(result, Map.class);
                ui.lyContent.tvContent.setText((String) map.get("content"));
                if (Boolean.TRUE.equals(map.get("finish"))) {
                    showRunning(false);
                } else {
                    // A reply handled at time t schedules the next request for about t + 500 ms.
                    // This repeats until finish is true, a read fails or readId stops being
                    // accepted.
                    handler.postDelayed(() -> read(), 500);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                // A failed read ends the polling and shows the bottom bar with whatever text has
                // already arrived.
                showRunning(false);
            }
        });
    }

    /**
     * 停止生成：保留已读到的内容
     */
    private void stop() {
        HttpUtils.getInstance().post(mContext, HttpApi.AI_WRITE_QUESTION_STOP, new HttpParams("id", String.valueOf(writeId)), "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Reading is switched off only after the server accepts the stop. If the stop
                // fails, polling goes on.
                WriteCommonUtils.stopHttp();
                showRunning(false);
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private void loadDetail(long id) {
        // Saved works are already complete, so the stop panel is hidden at once.
        showRunning(false);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_AI_WRITE_DETAIL, new HttpParams("id", String.valueOf(id)), "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                AiWriteWorkBean bean = new Gson().fromJson(result, AiWriteWorkBean.class);
                ui.titleName.setText(bean.getToolName());
                ui.lyContent.tvTitle.setText(bean.getToolName());
                ui.lyContent.tvContent.setText(bean.getContent());
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * 生成中显示停止面板，结束后显示底部的复制/分享/重写
     */
    private void showRunning(boolean running) {
        // The two stop views always take the visibility opposite to the bottom bar, so only one of
        // the two sets is ever visible.
        ui.lyStop.getRoot().setVisibility(running ? View.VISIBLE : View.GONE);
        ui.lyContentStop.setVisibility(running ? View.VISIBLE : View.GONE);
        ui.lyBottomParent.setVisibility(running ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // stopHttp comes first, so a reply already in flight is ignored as well as any re-read
        // that was pending.
        WriteCommonUtils.stopHttp();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
