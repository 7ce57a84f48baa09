/*
 * Holds one record in which every field, including prices, measures and times, is stored as text,
 * with no parsing or checks on the values.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * Only id is required. The other 24 properties default to null, so a record can be built from id
 * alone, and the generated equals, hashCode and copy use all 25.
 */
data class LivingVo (
    val id:String,
    val shopid:String? = null,
    val base_id:String? = null,
    val living_type_id:String? = null,
    val p_price:String? = null,
    val sell_price:String? = null,
    val name:String? = null,
    val sex:String? = null,
    val color:String? = null,
    val weight:String? = null,
    val height:String? = null,
    val birthday:String? = null,
    val note:String? = null,
    val arrive_time:String? = null,
    val source:String? = null,
    val inputtime:String? = null,
    val status:String? = null,
    val numbers:String? = null,
    val inventory:String? = null,
    val state:String? = null,
    val mid:String? = null,
    val delete_mid:String? = null,
    val delete_time:String? = null,
    val isonline:String? = null,
    val breedname:String? = null
)
