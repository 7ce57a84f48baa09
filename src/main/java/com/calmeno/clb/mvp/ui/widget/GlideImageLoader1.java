package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader: centre-crops each image and rounds its corners by r dp (0 leaves them
 * square).
 */
public class GlideImageLoader1 extends ImageLoader {
    private final int r;

    public GlideImageLoader1(int r) {
        this.r = r;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options = r > 0
                ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) (r * context.getResources().getDisplayMetrics().density)))
                : new RequestOptions().centerCrop();
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
