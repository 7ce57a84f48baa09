/*
 * Loads images into ImageViews with Glide through one helper per screen kind; the helpers differ
 * only in placeholder, error image and loading options. All but setImageURLAbsolutePath first pass
 * the URL through getImageUrs, which prefixes relative paths with the static resource host. Every
 * helper applies a BusinessCollegeAdapter.GlideRoundTransform built from AppUtils.px2dip of
 * roundValue. Each one also logs the URL as it was passed in, before any prefix is added.
 */
package com.calmeno.clb.mvp.model.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.adapter.BusinessCollegeAdapter;
import com.calmeno.clb.utils.AppUtils;

/**
 * 加载图片url处理
 */
public class ImageUrl {

    /**
     * 获取图片地址
     */
    public static String getImageUrs(String urs) {
        if (!TextUtils.isEmpty(urs)) {
            if (!urs.contains("http://")
                    &&
                    !urs.contains("https://"))
                urs = Api.APP_DOMAIN_STATIC + urs;
        }
        return urs;
    }

    /**
     * 进货商城 图片设置
     */
    public static void setImageURL(Context context, ImageView ig, String url, int roundValue) {
        Log.e("print", "加载图片地址为====》" + url);
        // dontAnimate shows the result without Glide's transition, and one drawable serves as both
        // placeholder and error image.
        Glide.with(context)
                .load(getImageUrs(url))
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.jinhuoshangcheng_rm)
                        .dontAnimate()
                        .error(R.mipmap.jinhuoshangcheng_rm)
                        .transform(new BusinessCollegeAdapter.GlideRoundTransform(context, AppUtils.px2dip(context, roundValue))))
                .into(ig);
    }

    /**
     * 库存商城 商品图片设置
     */
    public static void setImageURL2(Context context, ImageView ig, String url, int roundValue) {
        Log.e("print", "加载图片地址为====》" + url);
        // Sets no placeholder or error drawable, only the transform.
        Glide.with(context)
                .load(getImageUrs(url))
                .apply(new RequestOptions()
                        .transform(new BusinessCollegeAdapter.GlideRoundTransform(context, AppUtils.px2dip(context, roundValue))))
                .into(ig);
    }

    /**
     * 头像加载
     */
    public static void setImageURL3(Context context, ImageView ig, String url, int roundValue) {
        Log.e("print", "加载图片地址为====》" + url);
        Glide.with(context)
                .load(getImageUrs(url))
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.default_head)
                        .error(R.mipmap.default_head)
                        .transform(new BusinessCollegeAdapter.GlideRoundTransform(context, AppUtils.px2dip(context, roundValue))))
                .into(ig);
    }

    /**
     * 库存商城 商品详情主图片设置
     */
    public static void setImageURL4(Context context, ImageView ig, String url, int roundValue) {
        Log.e("print", "加载图片地址为====》" + url);
        // The default_product drawable covers both the loading and the failed state.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_product)
                .error(R.mipmap.default_product)
                .transform(new BusinessCollegeAdapter.GlideRoundTransform(context, AppUtils.px2dip(context, roundValue)));
        Glide.with(context)
                .load(getImageUrs(url))
                .apply(requestOptions)
                .into(ig).waitForLayout();
    }

    /**
     * 头像设置
     */
    public static void setImageURLAbsolutePath(Context context, ImageView ig, String url, int roundValue) {
        Log.e("print", "加载图片地址为====》" + url);
        // Loads url as given, without getImageUrs, so a relative path is not prefixed with the
        // static host.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.default_head)
                        .error(R.mipmap.default_head)
                        .transform(new BusinessCollegeAdapter.GlideRoundTransform(context, AppUtils.px2dip(context, roundValue))))
                .into(ig);
    }

    /**
     * 海报图片设置
     */
    public static void setPosterImageURL(Context context, ImageView ig, String url, int roundValue) {
        Log.e("print", "加载图片地址为====》" + url);
        // override(Target.SIZE_ORIGINAL) requests the source dimensions instead of the view's
        // size. The later apply keeps that override because the new options leave size unset.
        // DiskCacheStrategy.ALL stores both the source and the transformed image on disk.
        Glide.with(context)
                .load(getImageUrs(url))
                .override(Target.SIZE_ORIGINAL)
                .apply(new RequestOptions()
                        .transform(new BusinessCollegeAdapter.GlideRoundTransform(context, AppUtils.px2dip(context, roundValue))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ig);
    }

    /**
     * 拼团用
     */
    public static void setImageURL5(Context context, ImageView ig, String url, int roundValue) {
        Log.e("print", "加载图片地址为====》" + url);
        Glide.with(context)
                .load(getImageUrs(url))
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.group_logo)
                        .error(R.mipmap.group_logo)
                        .transform(new BusinessCollegeAdapter.GlideRoundTransform(context, AppUtils.px2dip(context, roundValue))))
                .into(ig);
    }

    /**
     * 加载图片，占位图和错误图使用传入的资源
     */
    public static void setImageURLFromRes(Context context, ImageView ig, String url, int resID, int roundValue) {
        Log.e("print", "加载图片地址为====》" + url);
        // resID serves as both placeholder and error image, so the caller picks the fallback
        // drawable.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(resID)
                .error(resID)
                .transform(new BusinessCollegeAdapter.GlideRoundTransform(context, AppUtils.px2dip(context, roundValue)));
        Glide.with(context)
                .load(getImageUrs(url))
                .apply(requestOptions)
                .into(ig).waitForLayout();
    }
}
