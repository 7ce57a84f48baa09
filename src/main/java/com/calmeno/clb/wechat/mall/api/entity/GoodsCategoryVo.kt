package com.calmeno.clb.wechat.mall.api.entity

/** A category of the online mall's goods, made under one of the shop's own categories (base_category_id). */
data class GoodsCategoryVo(
    val id: String,
    val catname: String? = null,
    val base_category_id: String? = null
)
