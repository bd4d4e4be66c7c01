/*
 * Keeps at most one loading popup. showProgress dismisses any current popup before showing a new
 * one, and hideProgress dismisses it and forgets it.
 */
package com.dorratec.traceerasure.util;

import android.app.Activity;
import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.dorratec.traceerasure.widgets.pop.LoadingCenterPopup;

/**
 * One progress popup at a time.
 */
public class DialogUtils {
    /**
     * The field is static, so it is shared by every screen, and a show call from any screen
     * replaces the previous popup.
     */
    private static LoadingCenterPopup progress;

    public static void showProgress(Context context, String msg) {
        hideProgress();
        // A context that is not an activity, or an activity that is finishing, gets no popup,
        // because there is no usable window to show it in.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        progress = (LoadingCenterPopup) new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new LoadingCenterPopup(context, msg))
                .show();
    }

    public static void hideProgress() {
        if (progress != null) progress.dismiss();
        progress = null;
    }
}
