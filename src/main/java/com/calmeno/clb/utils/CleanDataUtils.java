/*
 * Reports and clears the app cache: the internal cache directory plus the external one whenever
 * getExternalCacheDir returns non-null. The size is a recursive sum of file lengths, formatted
 * with two decimals in KB, MB or GB. Clearing walks the same directories recursively and deletes
 * their files.
 */
package com.calmeno.clb.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存的大小与清除
 */
public class CleanDataUtils {

    /** 缓存 (内部与外部缓存目录) 的大小, 如 "1.5MB" */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (context.getExternalCacheDir() != null) size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /** 清除缓存 */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (context.getExternalCacheDir() != null) deleteDir(context.getExternalCacheDir());
    }

    /**
     * Recursively deletes files under a directory and stops at the first failed delete. A
     * directory itself is never deleted (it returns true instead), so every directory, nested ones
     * included, stays in place and only files are removed; null counts as success.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) return false;
                }
            }
            return true;
        }
        return dir == null || dir.delete();
    }

    private static long getFolderSize(File file) {
        long size = 0;
        // listFiles returns null for a non-directory or unreadable path, so such a path counts as
        // 0 bytes.
        File[] files = file == null ? null : file.listFiles();
        if (files == null) return 0;
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * Example: 1,572,864 bytes gives kb 1536 and mb 1.5, so the result is "1.50MB"; anything under
     * 1024 bytes returns "0K".
     */
    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) return "0K";
        double mb = kb / 1024;
        if (mb < 1) return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        double gb = mb / 1024;
        if (gb < 1) return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
