/*
 * Calls HttpUtils.get against the server that AppTest starts. It checks what the listener receives
 * before login, after login, and when nothing answers at the address.
 */
package com.dorratec.traceerasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorratec.traceerasure.http.HttpApi;
import com.dorratec.traceerasure.http.HttpListener;
import com.dorratec.traceerasure.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The transport every job rests on: the envelope, the token header and failures. */
public class HttpTest extends AppTest {
    /** "ok:" + payload or "failed:" + message. */
    private static String get(String url) {
        // A one-slot array lets the anonymous listener store the answer that waitUntil then polls.
        String[] answer = {null};
        HttpUtils.getInstance().get(RuntimeEnvironment.getApplication(), url, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                answer[0] = "ok:" + result;
            }

            @Override
            public void onFailed(String errorMsg) {
                answer[0] = "failed:" + errorMsg;
            }
        });
        waitUntil(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void payloadTokenAndFailuresReachTheListener() {
        // This runs before login, which is what makes the call fail.
        assertEquals("failed:请先登录", get(HttpApi.QUERY_USER_INFO));
        login("13900000201");
        assertTrue(get(HttpApi.QUERY_USER_INFO).startsWith("ok:{"));
        assertEquals("ok:3000", get(HttpApi.LOAD_AIXH_COUNT));
        // Port 1 on loopback gets no answer, so onFailed receives the network-error text. The next
        // test's @Before sets BASE_URL again.
        HttpApi.BASE_URL = "http://127.0.0.1:1/rest";
        assertEquals("failed:网络异常，请稍后重试", get(HttpApi.LOAD_AIXH_COUNT));
    }
}
