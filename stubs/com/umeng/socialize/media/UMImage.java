/*
 * Stand-in for UMImage of the Umeng share SDK (com.umeng.socialize.media), which the registry does not
 * serve: a share thumbnail, from a URL or a bitmap.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    private String url;
    private Bitmap bitmap;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
