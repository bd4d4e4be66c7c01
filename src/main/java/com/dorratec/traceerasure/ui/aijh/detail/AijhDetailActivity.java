/*
 * Shows one trace-reduction job and keeps refreshing it until its status is no longer 0. With an
 * AijhBean extra it draws that bean at once and polls the stream-id endpoint with questionId;
 * without it, it polls the detail endpoint with the long extra param_bean. Every reply is drawn by
 * showBean, and load reschedules itself on the main-thread handler one second after each reply
 * while status stays 0. onDestroy clears the handler so a queued poll cannot run after the screen
 * is gone, and all labels come from the static lists of AijhCreateActivity.
 */
package com.dorratec.traceerasure.ui.aijh.detail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.base.SimpleActivity;
import com.dorratec.traceerasure.bean.AijhBean;
import com.dorratec.traceerasure.databinding.ActivityAijhDetailBinding;
import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.http.HttpListener;
import com.dorratec.traceerasure.http.HttpUtils;
import com.dorratec.traceerasure.util.ActivityUtility;
import com.dorratec.traceerasure.util.ToastUtils;

import static com.dorratec.traceerasure.ui.aijh.create.AijhCreateActivity.mListGjlx;
import static com.dorratec.traceerasure.ui.aijh.create.AijhCreateActivity.mListGxqd;
import static com.dorratec.traceerasure.ui.aijh.create.AijhCreateActivity.mListGxqdValue;
import static com.dorratec.traceerasure.ui.aijh.create.AijhCreateActivity.mListXhbb;
import static com.dorratec.traceerasure.ui.aijh.create.AijhCreateActivity.mListXhbbValue;

/**
 * 智能降痕详情：提交后（AijhBean + questionId）每秒查询一次直到完成；从作品列表进入时按记录 id（param_bean）查询
 */
public class AijhDetailActivity extends SimpleActivity {
    private ActivityAijhDetailBinding ui;
    /**
     * Holds the pending re-poll; onDestroy removes everything queued on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public ViewBinding getLayout() {
        ui = ActivityAijhDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("降痕详情");
        initToolbar(ui.title.commonToolbar);
        // Copy and share read tvContent at click time, so during polling they take the latest
        // result shown.
        ui.tvCopy.setOnClickListener(v -> ActivityUtility.copyText(mContext, ui.tvContent.getText()));
        ui.tvShare.setOnClickListener(v -> ActivityUtility.shareText(mContext, ui.tvContent.getText().toString()));
        AijhBean bean = (AijhBean) getIntent().getSerializableExtra("AijhBean");
        if (bean != null) {
            // 刚提交：先显示提交的内容，再按返回的 id 跟进
            showBean(bean);
            // A missing questionId defaults to 0 and is sent as id "0".
            load(HttpApi.LOAD_AIXH_DETAIL_BY_STREAM_ID, getIntent().getLongExtra("questionId", 0));
        } else {
            load(HttpApi.LOAD_AIXH_DETAIL, getIntent().getLongExtra("param_bean", 0));
        }
    }

    /**
     * status 为 0（处理中）时一秒后再查
     */
    private void load(String url, long id) {
        // Empty loading text means no progress dialog, so a poll every second does not flash a
        // dialog.
        HttpUtils.getInstance().get(mContext, url, new HttpParams("id", String.valueOf(id)), "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                AijhBean bean = new Gson().fromJson(result, AijhBean.class);
                showBean(bean);
                // The next request is queued one second after a reply arrives, so the real
                // interval is one second plus the request time; once the activity is finishing no
                // new poll is queued, though a reply already under way is still drawn.
                if (bean.getStatus() == 0 && !isFinishing()) {
                    handler.postDelayed(() -> load(url, id), 1000);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // A failed poll only shows the message and queues nothing, so polling stops at the
                // first error.
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private void showBean(AijhBean bean) {
        // Only status 0 counts as running; any other value is drawn as finished, with the spinner
        // and stop panels hidden and lyOpera shown.
        boolean running = bean.getStatus() == 0;
        ui.imgLoad.setVisibility(running ? View.VISIBLE : View.GONE);
        ui.lyStop.getRoot().setVisibility(running ? View.VISIBLE : View.GONE);
        ui.lyContentStop.setVisibility(running ? View.VISIBLE : View.GONE);
        ui.lyOpera.setVisibility(running ? View.GONE : View.VISIBLE);
        ui.tvSuccess.setText(running ? "降痕中..." : "降痕完成");
        // 标签映射同 AijhListAdapter
        ui.tvType.setText("稿件类型：" + mListGjlx.get(bean.getType()));
        ui.tvXhbb.setText(mListXhbb.get(mListXhbbValue.indexOf(bean.getVersion())));
        ui.tvGxqd.setText(mListGxqd.get(mListGxqdValue.indexOf(String.valueOf(bean.getLevel()))));
        ui.tvContentYw.setText(bean.getText());
        // The source count is the text's length in UTF-16 characters, while the result count comes
        // from the server's resultLength.
        ui.tvNum.setText(bean.getText().length() + "字");
        ui.tvContent.setText(bean.getResult());
        ui.tvContentNum.setText(bean.getResultLength() + "字");
        ui.tvTime.setText(bean.getCompleted());
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
