/*
 * Holds a static checkRepeat that takes a context, a uuid and a new name; its body is empty.
 */
package com.dorratec.traceerasure.ui.write;

import android.content.Context;

public class WriteParamsUtils {

    public static void checkRepeat(Context context, String uuid, String newName) {
    }

}
