/*
 * Callback for a request's outcome: success receives the result text, failure an error message.
 */
package com.dorratec.traceerasure.http;

public interface HttpListener {
    void onSuccess(String result);
    void onFailed(String errorMsg);
}
