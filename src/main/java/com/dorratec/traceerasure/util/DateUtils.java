/*
 * Formats the current local time as a 24-hour yyyy-MM-dd HH:mm:ss string, using a new formatter on
 * each call.
 */
package com.dorratec.traceerasure.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
