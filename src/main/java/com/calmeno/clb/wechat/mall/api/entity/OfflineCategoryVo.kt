package com.calmeno.clb.wechat.mall.api.entity

/** One of the shop's own goods categories (base_category_list), under which the online mall's categories are made. */
data class OfflineCategoryVo(
    val id: String,
    val name: String? = null
)
