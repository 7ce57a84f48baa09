/*
 * Holds a Glide bitmap transformation that rounds corners by a pixel radius fixed at construction
 * from dp and screen density. equals, hashCode and updateDiskCacheKey are all derived from a fixed
 * ID plus the radius. Because of this, Glide treats two instances with the same radius as the same
 * transformation in its memory and disk caches.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 商学院 list pieces; the images of the app use its rounded-corner transformation.
 */
public class BusinessCollegeAdapter {

    /**
     * Rounds the corners of a loaded image by the given radius in dp (0 leaves them square).
     */
    public static class GlideRoundTransform extends BitmapTransformation {
        /**
         * Mixed into every cache key so that these keys stay apart from the keys of other
         * transformations.
         */
        private static final String ID = "com.calmeno.clb.mvp.ui.adapter.BusinessCollegeAdapter.GlideRoundTransform";
        private final int radius;

        public GlideRoundTransform(Context context, int dp) {
            // Converts dp to pixels and rounds: 8 dp at density 2.75 gives 22 px.
            this.radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // A radius of 0 or below returns the input bitmap unchanged.
            return radius > 0 ? TransformationUtils.roundedCorners(pool, toTransform, radius) : toTransform;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() + radius;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
            // The radius as four big-endian bytes gives each radius its own disk cache key, in
            // line with equals.
            messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
        }
    }
}
