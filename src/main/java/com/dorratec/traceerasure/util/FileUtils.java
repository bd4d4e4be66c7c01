/*
 * Reads a whole file as UTF-8 text on the calling thread and reports through the listener. Exactly
 * one of success or error is called, and error covers a null file, a read failure and empty
 * content.
 */
package com.dorratec.traceerasure.util;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文件读取
 */
public class FileUtils {

    public interface LoadContentListener {
        void success(String text);

        void error(String msg);
    }

    /**
     * 以 UTF-8 读取文本文件；文件为空、不存在或读不了都回调 error
     */
    public static void loadFileContent(File file, LoadContentListener listener) {
        String text = null;
        if (file != null) {
            // try-with-resources closes the stream even when reading throws.
            try (InputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Reads up to 8 KB at a time. A 20000-byte file, for example, takes reads of 8192,
                // 8192 and 3616 bytes, and then read returns -1.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                // The bytes are decoded only after the whole file is in memory, so a multi-byte
                // character split across two buffers still decodes correctly.
                text = new String(out.toByteArray(), StandardCharsets.UTF_8);
            } catch (Exception e) {
                // The failure is only logged. text stays null, so the listener gets error.
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(text)) {
            listener.error("文件读取失败");
        } else {
            listener.success(text);
        }
    }
}
