package com.calmeno.clb.wechat.mall.api.entity

/** A category of the online mall's goods. */
data class GoodsCategoryVo(
    val id: String,
    val catname: String? = null
)
