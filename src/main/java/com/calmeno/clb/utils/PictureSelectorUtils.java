/*
 * Opens the PictureSelector camera or gallery with fixed settings: images only, Glide as the image
 * engine, compression on, and the result sent to the calling activity under
 * PictureConfig.CHOOSE_REQUEST. The methods differ only in source, selection count, cropping
 * options and free-style cropping. The caller reads the chosen media back in its own
 * onActivityResult.
 */
package com.calmeno.clb.utils;

import android.app.Activity;

import com.calmeno.clb.mvp.ui.widget.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 拍照与相册选图 (PictureSelector); 结果由页面在 onActivityResult 中以 PictureConfig.CHOOSE_REQUEST 取得,
 * 图片都经压缩 (getCompressPath), 裁剪过的另有 getCutPath。
 * 用 forResult(请求码, 0, 0) (无切换动画): 单参数的 forResult 另有 ActivityResultLauncher 的重载, 构建所用的 androidx.activity 中没有此类
 */
public class PictureSelectorUtils {

    /** 拍照并裁剪 */
    public static void pictureFromCamera(Activity activity) {
        // Cropping is on by default.
        pictureFromCamera(activity, true);
    }

    /** 拍照, enableCrop 为是否裁剪 */
    public static void pictureFromCamera(Activity activity, boolean enableCrop) {
        // The camera always runs in single-selection mode, so one picture comes back per call.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(enableCrop)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST, 0, 0);
    }

    /**
     * 从相册选图: 最多 maxSelectNum 张, enableCrop 裁剪, circleCrop 圆形裁剪, isCamera 列表中显示拍照
     */
    public static void pictureFromMyPhoto(Activity activity, int maxSelectNum, boolean enableCrop, boolean circleCrop, boolean isCamera) {
        // maxSelectNum sets both the limit and the mode. Math.max keeps the limit at least 1, and
        // any value of 1 or less means single selection. Example: 0 gives limit 1 and SINGLE; 9
        // gives limit 9 and MULTIPLE.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(Math.max(1, maxSelectNum))
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(isCamera)
                .isEnableCrop(enableCrop)
                .circleDimmedLayer(circleCrop)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST, 0, 0);
    }

    /** 同 {@link #pictureFromMyPhoto}, 裁剪框可自由拖动 (不限比例) */
    public static void pictureFromMyPhoto2(Activity activity, int maxSelectNum, boolean enableCrop, boolean circleCrop, boolean isCamera) {
        // The settings match pictureFromMyPhoto except for freeStyleCropEnabled(true).
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(Math.max(1, maxSelectNum))
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(isCamera)
                .isEnableCrop(enableCrop)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(circleCrop)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST, 0, 0);
    }
}
