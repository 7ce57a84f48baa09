package com.calmeno.clb.wechat.mall.api.entity

/**
 * Property names match the snake_case JSON keys listed below, so renaming one breaks Gson mapping;
 * num and prices are strings and need parsing before use.
 */
data class RechargeGoodsListVo (
    /***

    "id": "数据id",
    "shopid": "商家店铺id",
    "pid": "父级id",
    "goods_id": "商品id",
    "spec_id": "规格id",
    "num": "商品数量",
    "title": "标题",
    "thumb": "商品主图",
    "barcode": "商品编码",
    "spec_name": "sku名称",
    "spec_name_s": "多个sku名称拼接",
    "spec_price": "商品规格售价",
    "memprice":"商品规格成员价"
     */
    val id:String,
    val shopid:String? = null,
    val pid:String? = null,
    val goods_id:String? = null,
    val spec_id:String? = null,
    val num:String? = null,
    val title:String? = null,
    val thumb:String? = null,
    val barcode:String? = null,
    val spec_name:String? = null,
    val spec_name_s:String? = null,
    val spec_price:String? = null,
    val memprice:String? = null
    )
