/*
 * Holds a recharge entry: only id is required, and every other field, including goodsList,
 * defaults to null when omitted.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class RechargeVo(
    val id: String,
    val shopid: String?=null,
    val name: String?=null,
    val price: String?=null,
    val start_time: String?=null,
    val inputtime: String?=null,
    val spec_price: String?=null,
    val goodsList: List<RechargeGoodsListVo>?= null
)
