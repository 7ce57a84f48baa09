package com.calmeno.clb.wechat.mall.api.entity

/** A dropshipped goods that the shop sells in its online mall: its cost (cz_price) and its price. */
data class DistMyGoodsVo(
    val id: String,
    val title: String? = null,
    val spec_name: String? = null,
    val cz_price: String? = null,
    val spec_price: String? = null,
    val stock: String? = null,
    val isonline: String? = null
)

/** An order of dropshipped goods, paid to the supplier by the shop (pay_status "1"). */
data class DistOrderVo(
    val id: String,
    val order_sn: String? = null,
    val username: String? = null,
    val phone: String? = null,
    val total: String? = null,
    val pay_status: String? = null,
    val inputtime: String? = null
)

/** A notice about a dropshipped goods (price, stock, off the shelf). */
data class DistLogVo(
    val id: String,
    val goods_title: String? = null,
    val contents: String? = null,
    val inputtime: String? = null
)

/** What the official account sent to a member (公众号推送). */
data class WechatPushVo(
    val id: String,
    val truename: String? = null,
    val phone: String? = null,
    val typename: String? = null,
    val remark: String? = null,
    val datetime: String? = null,
    val state: String? = null
)

/** A menu of the official account. */
data class WechatMenuVo(
    val id: String,
    val name: String? = null,
    val url: String? = null
)
