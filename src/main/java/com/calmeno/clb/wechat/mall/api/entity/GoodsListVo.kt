/*
 * Holds one goods entry with all fields nullable and defaulted; only id can be reassigned.
 * GoodsListVoConverter stores lists of it.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class GoodsListVo(
    var id: String? = null,
    val shopid: String? = null,
    val pid: String? = null,
    val goods_id: String? = null,
    val spec_id: String? = null,
    val num: String? = null,
    val title: String? = null,
    val thumb: String? = null,
    val barcode: String? = null,
    val spec_name: String? = null,
    val spec_name_s: String? = null
)
