/*
 * Switches the status bar icons between dark and light by setting or clearing one flag on the
 * window's decor view.
 */
package com.dorratec.traceerasure.util;

import android.app.Activity;
import android.view.View;

/**
 * Dark or light status bar icons.
 */
public class SystemUiUtils {
    public static void setDarkUi(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // OR keeps every other system UI flag. The light-status-bar flag draws dark icons for a
        // light background, and setLightUi clears it with AND NOT.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setLightUi(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
