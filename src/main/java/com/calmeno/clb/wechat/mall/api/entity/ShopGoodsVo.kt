package com.calmeno.clb.wechat.mall.api.entity

/** A goods of the online mall (cached in the ShopGoodsVo table); isonline "1" is on the shelf. */
data class ShopGoodsVo(
    var checked: Boolean = false,
    val id: String,
    val thumb: String? = null,
    val title: String? = null,
    val catids: String? = null,
    val is_rec: String? = null,
    val rec_sort: String? = null,
    val isonline: String? = null,
    val catname: String? = null
)
