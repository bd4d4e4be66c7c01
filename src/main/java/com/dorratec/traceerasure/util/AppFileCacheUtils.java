/*
 * Measures and empties the app's internal and external cache folders. getTotalCacheSize adds the
 * recursive sizes of both folders and formats the total. clearAllCache removes everything inside
 * both folders but keeps the folders themselves.
 */
package com.dorratec.traceerasure.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders.
 */
public class AppFileCacheUtils {
    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null when external storage is not available, and
        // getFolderSize counts null as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        if (size < 1024) return size + "B";
        // 1536 bytes gives "1.50KB" and 3145728 bytes gives "3.00MB". Sizes of 1 GB or more are
        // still shown in MB.
        if (size < 1024 * 1024) return String.format(Locale.CHINA, "%.2fKB", size / 1024.0);
        return String.format(Locale.CHINA, "%.2fMB", size / 1024.0 / 1024.0);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for a folder that can't be read, so such a folder counts as
        // empty.
        if (children != null) for (File child : children) size += getFolderSize(child);
        return size;
    }

    /**
     * Deletes what the folder holds, keeping the folder itself.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteDir(child);
            // Each child is emptied first, because File.delete fails on a folder that still holds
            // files.
            child.delete();
        }
    }
}
