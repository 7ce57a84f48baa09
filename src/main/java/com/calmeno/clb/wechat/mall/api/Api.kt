package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.wechat.mall.api.entity.UploadFilesVo
import com.calmeno.clb.wechat.mall.api.entity.UploadImagesVo
import com.jess.arms.utils.MD5Utils
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

/** The form of an act of the mall's API: the act and its fields, with the shop's token (AppUtils's common fields). */
fun preAct(act: String, map: Map<String, String>): Map<String, String> = AppUtils.getHashMapData(map + ("act" to act))

private val uploadService by lazy { createService(IWMallService::class.java) }

/** Uploads the files (each under its form name) as the app's picture uploads do: sys_type, timestamp and sign. */
suspend fun uploadFiles(files: List<UploadFilesVo>): UploadImagesVo {
    val text = MediaType.parse("text/plain")
    val parts = files.associate { "${it.form_filename}\"; filename=\"${File(it.path).name}" to RequestBody.create(MediaType.parse("image/*"), File(it.path)) }
    return uploadService.uploadFiles(RequestBody.create(text, "app"), RequestBody.create(text, (System.currentTimeMillis() / 1000).toString()),
            RequestBody.create(text, MD5Utils.getSignIMG()), parts).data ?: UploadImagesVo()
}
