/*
 * Helpers that open activities with extras taken from a Params map, show XPopup dialogs, copy or
 * share text, convert dp to pixels and change the status bar. Every switchTo overload builds its
 * intent through getIntent, which puts each Params value under its key according to its runtime
 * type.
 */
package com.dorratec.traceerasure.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.dorratec.traceerasure.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.traceerasure.widgets.pop.listener.ConfirmCancelListener;

import java.io.Serializable;
import java.util.Map;

/**
 * Opens screens with typed extras, shows popups, and copies or shares text.
 */
public class ActivityUtility {

    public static void switchTo(Context context, Class<?> target) {
        // Null Params gives a plain intent with no extras.
        switchTo(context, target, null);
    }

    public static void switchTo(Context context, Class<?> target, Params params) {
        Intent intent = getIntent(context, target, params);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The result comes back to the activity's onActivityResult with requestCode.
     */
    public static void switchTo(Context context, Class<?> target, Params params, int requestCode) {
        ((Activity) context).startActivityForResult(getIntent(context, target, params), requestCode);
    }

    private static Intent getIntent(Context context, Class<?> target, Params params) {
        Intent intent = new Intent(context, target);
        if (params == null) return intent;
        for (Map.Entry<String, Object> entry : params.getMap().entrySet()) {
            Object value = entry.getValue();
            // Integer, Long, Boolean and String use their own putExtra overloads, so the target
            // reads them with the matching typed getters. Any other value must be Serializable and
            // is put as one, and a null value goes in as a null Serializable.
            if (value instanceof Integer) intent.putExtra(entry.getKey(), (int) value);
            else if (value instanceof Long) intent.putExtra(entry.getKey(), (long) value);
            else if (value instanceof Boolean) intent.putExtra(entry.getKey(), (boolean) value);
            else if (value instanceof String) intent.putExtra(entry.getKey(), (String) value);
            else intent.putExtra(entry.getKey(), (Serializable) value);
        }
        return intent;
    }

    public static void showDialog(Context context, BasePopupView popupView) {
        // Popups shown here close only through their own buttons, because back presses and outside
        // touches are ignored. Each popup is destroyed when it is dismissed.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show();
    }

    public static void showDialog(Context context, String msg, ConfirmCancelListener listener) {
        // A confirm and cancel popup that shows msg and reports the user's choice to the listener.
        showDialog(context, new ConfirmCancelCenterPopup(context, msg, listener));
    }

    /**
     * 复制到剪贴板
     */
    public static void copyText(Context context, CharSequence text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is fixed, and pasting uses only the text.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showShort("复制成功");
    }

    /**
     * 用系统分享发送纯文本
     */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the system picker every time, even when the user has set a default
        // app for plain text.
        context.startActivity(Intent.createChooser(intent, "分享"));
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 状态栏透明，内容延伸到状态栏下
     */
    public static void hideSysStatusColor(Activity activity) {
        // This flag lets the window draw the status bar background, which setStatusBarColor needs
        // for the transparent color to take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 隐藏状态栏（闪屏全屏）
     */
    public static void hintStatus(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setSystemUiVisibility replaces every other system UI flag on the decor view.
        // SystemUiUtils works differently: it ORs into the current flags.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
