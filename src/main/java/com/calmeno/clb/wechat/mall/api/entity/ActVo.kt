package com.calmeno.clb.wechat.mall.api.entity

/** A full-reduction activity of the online mall (满减满送): spend fullprice, take lessprice off. */
data class ActSpecialVo(
    val id: String,
    val actname: String? = null,
    val starttime: String? = null,
    val endtime: String? = null,
    val fullprice: String? = null,
    val lessprice: String? = null,
    val numorder: String? = null
)

/** A group buying of a goods of the online mall (拼单团购). */
data class ActGroupVo(
    val id: String,
    val name: String? = null,
    val starttime: String? = null,
    val endtime: String? = null,
    val goods_name: String? = null,
    val price: String? = null,
    val num: String? = null,
    val countuser: String? = null
)

/** A seckill of a goods of the online mall (限时秒杀). */
data class ActSpikeVo(
    val id: String,
    val name: String? = null,
    val starttime: String? = null,
    val endtime: String? = null,
    val goods_name: String? = null,
    val price: String? = null,
    val countorder: String? = null
)
