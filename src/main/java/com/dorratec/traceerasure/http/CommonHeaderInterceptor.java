/*
 * Rebuilds each outgoing request with its own headers plus the shared headers from HttpUtils. It
 * then passes the request down the chain and returns the response unchanged.
 */
package com.dorratec.traceerasure.http;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 设置公共参数
 */
public class CommonHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        requestBuilder.method(originalRequest.method(), originalRequest.body());

        //保留原请求头
        Headers headers = originalRequest.headers();
        if (headers != null) {
            for (String key : headers.names()) {
                // header() keeps one value per name, the one get() returns, and replaces the copy
                // newBuilder() made.
                requestBuilder.header(key, headers.get(key));
            }
        }

        //添加公共请求头
        Map<String,String> headerMap = HttpUtils.getInstance().getHeaders();
        if(headerMap != null && headerMap.size() > 0) {
            Set<String> keys = headerMap.keySet();
            for(String key : keys) {
                // addHeader appends, so a shared header whose name the request already carries
                // ends up with both values.
                requestBuilder.addHeader(key,headerMap.get(key));
            }
        }

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
