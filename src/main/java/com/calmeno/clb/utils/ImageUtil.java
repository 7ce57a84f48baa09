/*
 * Builds paths for camera photos in a "camera" folder under the app's external pictures directory,
 * and writes bitmaps to disk as JPEG. get24UrlDefault joins getCameraPath and getPhotoFileName
 * into a file URI. saveBitmap2File creates missing parent folders first and logs rather than
 * throws on failure.
 */
package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照与图片文件
 */
public class ImageUtil {

    /** 拍照图片的目录 (以 / 结尾), 不存在时创建 */
    public static String getCameraPath() {
        // The Context comes from SharedPreferencesUtils.app(), so callers need not pass one.
        File dir = new File(SharedPreferencesUtils.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "camera");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /** 按时间取的图片文件名 IMG_yyyyMMdd_HHmmss.jpg */
    public static String getPhotoFileName() {
        // Names have one-second resolution, so two photos taken within the same second get the
        // same file name.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
    }

    /** 拍照输出的文件地址 (应用自己的图片目录下的新文件) */
    public static Uri get24UrlDefault(Context context) {
        File file = new File(getCameraPath() + getPhotoFileName());
        return Uri.fromFile(file);
    }

    /** 图片以 JPEG (质量 90) 保存到文件 */
    public static void saveBitmap2File(String path, Bitmap bitmap) {
        if (path == null || bitmap == null) return;
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists()) file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            // Quality 90 on the 0 to 100 JPEG scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            LogUtils.e("saveBitmap2File: " + e.getMessage());
        }
    }
}
