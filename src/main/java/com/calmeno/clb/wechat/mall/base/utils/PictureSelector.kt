/*
 * Suspending helpers that open a media picker (album or camera), return the chosen LocalMedia
 * items, and can upload the first chosen image. photo and camera first check a permission, then
 * suspend on photo0 or camera0, which turn the picker's result callback into a coroutine resume.
 * takePicture and takePictureFormAlbum build on those: they take the first item, prefer its
 * cropped file, and pass that path to uploadPicture, which returns the first image address from
 * the upload response.
 */
package com.calmeno.clb.wechat.mall.base.utils

import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.widget.GlideEngine
import com.calmeno.clb.wechat.mall.api.uploadFiles
import com.calmeno.clb.wechat.mall.api.entity.UploadFilesVo
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object PictureSelector {
    /**
     * Returns the gallery selection. An empty list covers both a denied permission and a cancelled
     * picker, so callers cannot tell the two apart. Before returning, each item's compress flag
     * and path, original path, crop flag and path, mime type and size are logged under the tag
     * print.
     */
    suspend fun photo(
        activity: FragmentActivity,
        crop: Boolean = true,
        maxSelectNum: Int = 1
    ): List<LocalMedia> {
        // Without storage permission the selection is empty
        val list = if (!checkPermissionAndRequestIfNeed(activity, mPermissionsStorage).first) {
            emptyList()
        } else {
            activity.photo0(crop, maxSelectNum) ?: emptyList()
        }
        list.forEach {
            Log.i("print", "是否压缩:${it.isCompressed}")
            Log.i("print", "压缩:${it.compressPath}")
            Log.i("print", "原图:${it.path}")
            Log.i("print", "是否裁剪:${it.isCut}")
            Log.i("print", "裁剪:${it.cutPath}")
            Log.i("print", "类型:${it.mimeType}")
            Log.i("print", "类型:${it.size}")
        }
        return list
    }

    /**
     * Opens the camera for one image, which is always compressed and offered for cropping. The
     * empty-list result and the logging work the same as in photo.
     */
    suspend fun camera(
        activity: FragmentActivity,
    ): List<LocalMedia> {
        // Without camera permission the selection is empty
        val list = if (!checkPermissionAndRequestIfNeed(activity, mPermissionsCamera).first) {
            emptyList()
        } else {
            activity.camera0() ?: emptyList()
        }
        list.forEach {
            Log.i("print", "是否压缩:${it.isCompressed}")
            Log.i("print", "压缩:${it.compressPath}")
            Log.i("print", "原图:${it.path}")
            Log.i("print", "是否裁剪:${it.isCut}")
            Log.i("print", "裁剪:${it.cutPath}")
            Log.i("print", "类型:${it.mimeType}")
            Log.i("print", "类型:${it.size}")
        }
        return list
    }

    /**
     * The resumed flag lets the continuation resume at most once, because a second resume would
     * throw. A cancel resumes with null, which camera turns into an empty list.
     */
    private suspend fun FragmentActivity.camera0() = suspendCancellableCoroutine<List<LocalMedia>?> { continuation ->
        var resumed = false
        com.luck.picture.lib.PictureSelector
            .create(this)
            .openCamera(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .isCompress(true) // 开启压缩
            .minSelectNum(1)
            .imageEngine(GlideEngine.createGlideEngine())
            .isEnableCrop(true) // 开启裁剪
            .selectionMode(PictureConfig.SINGLE)
            .hideBottomControls(true) // 隐藏 底部工具
            .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
            .showCropFrame(true) // 显示裁剪框
            .showCropGrid(true) // 显示裁剪网格
            .minimumCompressSize(100)
            .forResult(object :
                OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (!resumed) {
                        resumed = true
                        continuation.resume(result)
                    }
                }

                override fun onCancel() {
                    if (!resumed) {
                        resumed = true
                        continuation.resume(null)
                    }
                }
            })
    }

    private suspend fun FragmentActivity.photo0(
        crop: Boolean = true,
        maxSelectNum: Int = 1
    ) = suspendCancellableCoroutine<List<LocalMedia>?> { continuation ->
        var resumed = false
        // One item or fewer picks single mode. For example, maxSelectNum 3 gives MULTIPLE with up
        // to three picks, while 1 gives SINGLE.
        val i = if (maxSelectNum <= 1) PictureConfig.SINGLE else PictureConfig.MULTIPLE
        com.luck.picture.lib.PictureSelector.create(this)
            .openGallery(PictureMimeType.ofAll()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .theme(R.style.picture_default_style)
            .maxSelectNum(maxSelectNum) // 最大图片选择数量
            .minSelectNum(1) // 最小选择数量
            .selectionMode(i) // 单选 or 多选 PictureConfig.SINGLE : PictureConfig.MULTIPLE
            .imageEngine(GlideEngine.createGlideEngine())
            .isPreviewImage(true) // 是否可预览图片
            .isPreviewVideo(true) // 是否可预览视频
            .hideBottomControls(true) // 隐藏 底部工具
            .isCamera(false) // 是否显示拍照按钮
            .isCompress(true) // 开启压缩
            .isGif(false) // 是否显示gif图片
            .isEnableCrop(crop) // 开启裁剪
            .isGif(true) // 是否显示gif图片
            .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
            .circleDimmedLayer(false) // 圆形裁剪开启
            .showCropFrame(false) // 显示裁剪框
            .showCropGrid(true) // 显示裁剪网格
            .isOpenClickSound(false) // 是否开启点击声音
            .isPreviewEggs(true)
            .cutOutQuality(90) // 裁剪输出质量
            .minimumCompressSize(100) // 小于多少kb的图片不压缩
            .rotateEnabled(true) // 裁剪是否可旋转图片
            .scaleEnabled(true)
            .forResult(object :
                OnResultCallbackListener<LocalMedia> {
                // As in camera0, only the first of onResult or onCancel resumes the coroutine, and
                // a cancel yields null.
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (!resumed) {
                        resumed = true
                        continuation.resume(result)
                    }
                }

                override fun onCancel() {
                    if (!resumed) {
                        resumed = true
                        continuation.resume(null)
                    }
                }
            })
    }

    /**
     * Asks the user to choose between camera and album in a single-choice dialog. A negative index
     * means nothing was chosen, and the method returns null without opening any picker.
     */
    private suspend fun takePicture(act: FragmentActivity): String? {
        val index = WMallDialogUtils.singleSelect(act, listOf("拍照", "从手机相册选择"))
        if (index < 0) {
            return null
        }
        // 0 takes a photo with the camera, any other choice opens the album
        val list = if (index != 0) photo(act) else camera(act)
        if (list.isEmpty()) {
            return null
        }
        // Only the first item is used. photo is called with its defaults here, so at most one item
        // is selectable anyway.
        val media = list.first()
        // A cropped item's cutPath is uploaded, otherwise the original path. compressPath is not
        // used for the upload.
        val path = if (media.isCut) media.cutPath else media.path
        return path.uploadPicture()
    }

    /**
     * Album-only variant that takes a BaseActivity so it can show a loading indicator. It uses
     * photo's defaults: one item, cropping enabled.
     */
    suspend fun takePictureFormAlbum(act: BaseActivity): String? {
        val list = photo(act)
        if (list.isEmpty()) {
            return null
        }
        val media = list.first()
        val path = if (media.isCut) media.cutPath else media.path
        // The loading indicator covers only the upload, not the picker. The finally block closes
        // it even if the upload throws or the coroutine is cancelled.
        act.showLoading()
        try {
            return path.uploadPicture()
        } finally {
            act.closeLoading()
        }
    }

    /**
     * Uploads the receiver path as a single file under the form field name file. Returns the first
     * entry of imgsrc, or null when imgsrc is null or empty.
     */
    private suspend fun String.uploadPicture(): String? {
        val uploadFilesVo = uploadFiles(
            listOf(UploadFilesVo(form_filename = "file", path = this))
        )
        return uploadFilesVo.imgsrc?.firstOrNull()
    }

}
