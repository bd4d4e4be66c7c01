/*
 * Formats a count for display by passing it to UserWriteCountUtils.getCountFormatNum.
 */
package com.dorratec.traceerasure.util;

import com.dorratec.traceerasure.ui.write.UserWriteCountUtils;

public class StringUtil {
    /**
     * 数量格式化，一万及以上以“万”为单位
     */
    public static String formatCountUnit(long count) {
        return UserWriteCountUtils.getCountFormatNum(count);
    }
}
