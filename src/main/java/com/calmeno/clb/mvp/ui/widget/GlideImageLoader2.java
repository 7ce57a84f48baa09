/*
 * Loads banner images with Glide, center-cropped and with corners rounded by
 * BusinessCollegeAdapter.GlideRoundTransform using the radius given to the constructor; a failed
 * load shows a bundled fallback image.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.adapter.BusinessCollegeAdapter;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader2 extends ImageLoader {


    int r = 0;

    public GlideImageLoader2(int r) {
        this.r=r;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        RequestOptions options = new RequestOptions().centerCrop().error(R.mipmap.jinhuoshangcheng_rm).transform(new BusinessCollegeAdapter.GlideRoundTransform(context,r));
        Glide.with(context).load(path).apply(options).into(imageView);
    }



}
