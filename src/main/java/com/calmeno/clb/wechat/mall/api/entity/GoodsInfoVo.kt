package com.calmeno.clb.wechat.mall.api.entity

/**
 * A goods of the online mall as pro_info answers it for the edit form: its name, price, category (catids, with its
 * catname), pictures (thumb, the first; imgs, all of them, comma-separated) and description.
 */
data class GoodsInfoVo(
    val id: String,
    val title: String? = null,
    val spec_price: String? = null,
    val thumb: String? = null,
    val imgs: String? = null,
    val content: String? = null,
    val catids: String? = null,
    val catname: String? = null,
    val isonline: String? = null
)
