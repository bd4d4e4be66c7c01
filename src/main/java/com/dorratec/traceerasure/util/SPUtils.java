/*
 * Reads a value from the same preferences file as CommonUtils, choosing the typed getter from the
 * runtime type of the default value.
 */
package com.dorratec.traceerasure.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads CommonUtils' preferences; the default's type picks the getter.
 */
public class SPUtils {
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = CommonUtils.getSp();
        if (defaultObject instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultObject);
        if (defaultObject instanceof Integer) return sp.getInt(key, (Integer) defaultObject);
        if (defaultObject instanceof Long) return sp.getLong(key, (Long) defaultObject);
        // Defaults other than Boolean, Integer and Long are read as strings, so a null default
        // returns null for a missing key.
        return sp.getString(key, (String) defaultObject);
    }
}
