/*
 * Copies a bitmap's pixels, turns each fully transparent one opaque white and builds a new
 * ARGB_8888 bitmap from them; the input is left as it was and null gives null.
 */
package com.calmeno.clb.print.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 图片处理
 */
public class BitmapUtil {

    /**
     * 透明的像素换成白色（透明底的图片打印或做分享缩略图时会变成黑底）
     */
    public static Bitmap changeColor(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // Only alpha exactly 0 is replaced; half-transparent pixels keep their color.
            if (Color.alpha(pixels[i]) == 0) {
                pixels[i] = Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
