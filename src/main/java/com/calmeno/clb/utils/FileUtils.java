/*
 * Copies a stream into a file in 8 KB chunks, overwriting the file, and closes both the caller's
 * input stream and the output. On an I/O error it logs and deletes the partly written file. Null
 * arguments make it do nothing.
 */
package com.calmeno.clb.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件操作
 */
public class FileUtils {

    /** 把输入流写入文件 (覆盖), 然后关闭输入流 */
    public static void inputstreamtofile(InputStream ins, File file) {
        if (ins == null || file == null) return;
        try (InputStream in = ins; OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
        } catch (IOException e) {
            LogUtils.e("inputstreamtofile: " + e.getMessage());
            if (file.exists() && !file.delete()) {
                LogUtils.e("inputstreamtofile: delete failed " + file.getAbsolutePath());
            }
        }
    }
}
