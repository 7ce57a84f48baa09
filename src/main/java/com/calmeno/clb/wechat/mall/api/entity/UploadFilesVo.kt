package com.calmeno.clb.wechat.mall.api.entity

/** A file to upload (ApiKt.uploadFiles): its form field name and the local path. */
data class UploadFilesVo(val form_filename: String, val path: String)

/** What the upload answers: the uploaded pictures' addresses, in the order of the files. */
data class UploadImagesVo(val imgsrc: List<String>? = null)
