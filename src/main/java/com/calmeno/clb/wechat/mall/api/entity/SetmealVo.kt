/*
 * Holds a Setmeal entry with price, old_price and a start_time to end_time span; only id is
 * required, and every other field defaults to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class SetmealVo(
    val id: String,
    val shopid: String?=null,
    val name: String?=null,
    val price: String?=null,
    val start_time: String?=null,
    val end_time: String?=null,
    val inputtime: String?=null,
    val old_price: String?=null,
    val goodsList: List<GoodsListVo>?= null
)
