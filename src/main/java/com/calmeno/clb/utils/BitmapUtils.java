/*
 * Decodes an image file at a reduced power-of-two sample size that still meets the requested width
 * and height. A bounds-only first pass reads the dimensions, and the second pass does the real
 * decode.
 */
package com.calmeno.clb.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片解码
 */
public class BitmapUtils {

    /**
     * 按目标宽高缩小采样解码图片文件, 避免大图占用过多内存; 解码失败为 null
     */
    public static Bitmap decodeFile(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        if (width > 0 && height > 0) {
            // The sample doubles only while the next halving still meets both targets. Example: a
            // 4000x3000 file with target 1000x700 passes at 2 (2000x1500) and at 4 (1000x750),
            // then stops because 500 < 1000, so it decodes at 1000x750.
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
