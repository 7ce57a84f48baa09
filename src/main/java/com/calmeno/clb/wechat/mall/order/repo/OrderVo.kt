package com.calmeno.clb.wechat.mall.order.repo

/** An order of the online mall (cached in the OrderVo table); stateid is its state. */
data class OrderVo(
    val order_id: String,
    val order_sn: String? = null,
    val order_amount: String? = null,
    val add_time: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val stateid: String? = null,
    val statename: String? = null
)
