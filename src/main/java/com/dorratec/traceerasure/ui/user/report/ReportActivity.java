/*
 * Collects feedback text and an optional phone number and posts them to the report endpoint. The
 * submit click checks the content first, and if the content is empty it shows a toast and sends no
 * request. On success the screen closes. On failure it stays open with the server's message, so
 * the user can try again.
 */
package com.dorratec.traceerasure.ui.user.report;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.base.SimpleActivity;
import com.dorratec.traceerasure.databinding.ActivityReportBinding;
import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.http.HttpListener;
import com.dorratec.traceerasure.http.HttpUtils;
import com.dorratec.traceerasure.util.ToastUtils;

/**
 * 意见反馈：内容（必填）+ 联系电话
 */
public class ReportActivity extends SimpleActivity {
    private ActivityReportBinding ui;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("意见反馈");
        initToolbar(ui.title.commonToolbar);
        ui.btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimming comes before the empty check, so content made only of spaces counts as empty.
        String content = ui.evContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("content", content);
        // The phone number is sent even when it is blank, because only the content is required.
        params.put("phone", ui.tvPhone.getText().toString().trim());
        HttpUtils.getInstance().post(mContext, HttpApi.ADD_REPORT, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShort("提交成功");
                finish();
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }
}
