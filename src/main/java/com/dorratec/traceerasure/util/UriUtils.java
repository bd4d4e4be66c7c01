/*
 * Turns a picked Uri into a File. A file Uri maps straight to its path. A content Uri is copied
 * into the cache directory, and any other scheme gives null.
 */
package com.dorratec.traceerasure.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri 转 File
 */
public class UriUtils {

    /**
     * file 直接取路径；content 复制到缓存目录后返回副本；取不到时返回 null
     */
    public static File getFileFromUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        // Every content Uri is copied to the same cache name, so each call overwrites the copy
        // that an earlier call returned.
        File file = new File(context.getCacheDir(), "choose_file.txt");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (Exception e) {
            // Any failure while opening or copying ends here, and the caller gets null.
            e.printStackTrace();
            return null;
        }
    }
}
