/*
 * Shows one web page in an in-app WebView under a toolbar; both the title and the URL come from
 * the starting intent, so a caller must put both extras, as QuestionListActivity does for the
 * online-service page.
 */
package com.dorratec.traceerasure.ui.common.web;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.base.SimpleActivity;
import com.dorratec.traceerasure.databinding.ActivityWebviewBinding;

/**
 * 网页：标题与地址来自 system_webview_load_title / system_webview_load_url
 */
public class WebViewActivity extends SimpleActivity {
    private ActivityWebviewBinding ui;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // A missing title extra passes null, which the TextView shows as empty text.
        ui.title.titleName.setText(getIntent().getStringExtra("system_webview_load_title"));
        initToolbar(ui.title.commonToolbar);
        // 页面内跳转留在本页，不打开外部浏览器
        ui.webView.setWebViewClient(new WebViewClient());
        // The page is loaded once, at creation.
        ui.webView.loadUrl(getIntent().getStringExtra("system_webview_load_url"));
    }
}
