package com.calmeno.clb.wechat.mall.api.entity

/** The online mall's settings (shop_info): flags are "1" on, "0" off. */
data class ShopBaseInfoVo(
    val id: String? = null,
    val shopname: String? = null,
    val telephone: String? = null,
    val work_start: String? = null,
    val work_end: String? = null,
    val mini_amount: String? = null,
    val exp_amount: String? = null,
    val shipping_home: String? = null,
    val is_self: String? = null,
    val ispay: String? = null,
    val cardpay: String? = null
)
