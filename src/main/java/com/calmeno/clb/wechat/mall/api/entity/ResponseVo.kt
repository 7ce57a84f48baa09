package com.calmeno.clb.wechat.mall.api.entity

/** A reply of the mall's API: result "0" is success, data already decoded by WMallInterceptor. */
data class ResponseVo<T>(
    val result: String? = null,
    val msg: String? = null,
    val data: T? = null
) {
    fun isSuccess() = result == "0"
}

/** A reply of the file upload (FileOperate). */
data class ResponseVo2(
    val result: String? = null,
    val msg: String? = null,
    val data: UploadImagesVo? = null
)
