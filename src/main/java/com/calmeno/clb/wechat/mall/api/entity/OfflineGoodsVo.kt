package com.calmeno.clb.wechat.mall.api.entity

/** A goods of the shop (spec_list) that can be put on the online mall. */
data class OfflineGoodsVo(
    val id: String,
    val title: String? = null,
    val name: String? = null,
    val spec_price: String? = null,
    val sell_price: String? = null,
    var selected: Boolean = false
)
