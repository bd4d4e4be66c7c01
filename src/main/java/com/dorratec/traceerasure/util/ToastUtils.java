/*
 * Shows a short or long toast with the given text, using the application instance as context so a
 * caller needs no activity at hand.
 */
package com.dorratec.traceerasure.util;

import android.widget.Toast;

import com.dorratec.traceerasure.app.AiTraceErasureApp;

public class ToastUtils {
    public static void showShort(String msg) {
        Toast.makeText(AiTraceErasureApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(AiTraceErasureApp.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
