/*
 * Sends GET, form POST and JSON POST requests through one shared OkHttpClient and reduces each
 * reply to the data part of its envelope. Each public call builds a Request, resolves a relative
 * path against HttpApi.BASE_URL and hands it to execute, which may show a progress dialog and then
 * enqueues the call. OkHttp runs the callback off the main thread, so deliver posts each outcome
 * to the main looper, where the dialog is hidden and the listener is called. A non-empty loading
 * message is the only thing that turns the dialog on.
 */
package com.dorratec.traceerasure.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.traceerasure.util.CommonUtils;
import com.dorratec.traceerasure.util.DialogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the app's requests to HttpApi.BASE_URL. Every answer is an envelope
 * {"code":200,"msg":"…","data":…}; the listener gets data as JSON text on the main thread, or the
 * message of a failed call.
 */
public class HttpUtils {
    /**
     * Created lazily in getInstance; the method is synchronized so two threads calling it at once
     * cannot build two clients.
     */
    private static HttpUtils instance;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpUtils() {
        // One client serves every request: connect and read both time out after
        // HttpApi.TIME_OUT_MILLIS, and CommonHeaderInterceptor is applied to each call.
        client = new OkHttpClient.Builder()
                .connectTimeout(HttpApi.TIME_OUT_MILLIS, TimeUnit.MILLISECONDS)
                .readTimeout(HttpApi.TIME_OUT_MILLIS, TimeUnit.MILLISECONDS)
                .addInterceptor(new CommonHeaderInterceptor())
                .build();
    }

    public static synchronized HttpUtils getInstance() {
        if (instance == null) instance = new HttpUtils();
        return instance;
    }

    /**
     * Defaults showLoading to true, so the dialog appears whenever loadingMsg is non-empty.
     */
    public void get(Context context, String url, HttpParams params, String loadingMsg, HttpListener listener) {
        get(context, url, params, loadingMsg, listener, true);
    }

    /**
     * @param showLoading false sends the request without the progress popup
     */
    public void get(Context context, String url, HttpParams params, String loadingMsg, HttpListener listener, boolean showLoading) {
        // HttpUrl.get throws IllegalArgumentException if the resolved string is not a valid http
        // or https URL. A key with several values adds one query parameter per value, e.g. "id"
        // with ["1","2"] gives ?id=1&id=2.
        HttpUrl.Builder builder = HttpUrl.get(fullUrl(url)).newBuilder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) builder.addQueryParameter(entry.getKey(), value);
        }
        // With showLoading false the message is replaced by "", which execute reads as no dialog.
        execute(context, new Request.Builder().url(builder.build()).get().build(), showLoading ? loadingMsg : "", listener);
    }

    public void post(Context context, String url, HttpParams params, String loadingMsg, HttpListener listener) {
        // Same key and value expansion as the GET path, but sent as form fields; this overload
        // shows the dialog whenever loadingMsg is non-empty.
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) body.add(entry.getKey(), value);
        }
        execute(context, new Request.Builder().url(fullUrl(url)).post(body.build()).build(), loadingMsg, listener);
    }

    public void post(Context context, String url, Map<String, Object> params, String loadingMsg, HttpListener listener) {
        // The whole map is serialized by Gson and sent as a JSON body instead of form fields.
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(params));
        execute(context, new Request.Builder().url(fullUrl(url)).post(body).build(), loadingMsg, listener);
    }

    /**
     * 公共请求头：登录后带上 token
     */
    public Map<String, String> getHeaders() {
        // Returns a new map on each call; with no stored token (null or empty) it stays empty, so
        // no blank "token" header is added.
        Map<String, String> headers = new HashMap<>();
        String token = CommonUtils.getString("system_user_token");
        if (!TextUtils.isEmpty(token)) headers.put("token", token);
        return headers;
    }

    private String fullUrl(String url) {
        // Any url beginning with "http" (so also https) is used as given; anything else is
        // appended to BASE_URL unchanged, e.g. "user/info" becomes BASE_URL + "user/info", so the
        // slash between them must come from one of the two parts.
        return url.startsWith("http") ? url : HttpApi.BASE_URL + url;
    }

    private void execute(Context context, Request request, String loadingMsg, HttpListener listener) {
        // Captured once so the callback knows whether a dialog was shown and must be hidden.
        boolean loading = !TextUtils.isEmpty(loadingMsg);
        if (loading) DialogUtils.showProgress(context, loadingMsg);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors and timeouts end here and report a fixed network-error text
                // instead of the exception message.
                deliver(loading, listener, false, "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Malformed JSON, a non-object body or a missing "code" throws a
                    // RuntimeException and lands in the generic data-error message. Example:
                    // {"code":500,"msg":"x"} gives onFailed("x"), {"code":200,"data":[1]} gives
                    // onSuccess("[1]"), and a 200 reply with no data passes the text "null".
                    JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    if (envelope.get("code").getAsInt() == 200) {
                        deliver(loading, listener, true, new Gson().toJson(envelope.get("data")));
                    } else {
                        deliver(loading, listener, false, envelope.get("msg").getAsString());
                    }
                } catch (RuntimeException e) {
                    deliver(loading, listener, false, "数据异常，请稍后重试");
                }
            }
        });
    }

    private void deliver(boolean loading, HttpListener listener, boolean success, String text) {
        // Runs on the main thread because OkHttp calls back on its own thread; the dialog is
        // hidden before the listener runs, and is hidden even when the listener is null.
        mainHandler.post(() -> {
            if (loading) DialogUtils.hideProgress();
            if (listener == null) return;
            if (success) listener.onSuccess(text);
            else listener.onFailed(text);
        });
    }
}
