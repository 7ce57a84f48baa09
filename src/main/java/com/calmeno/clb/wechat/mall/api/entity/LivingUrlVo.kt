/*
 * Nullable type-and-url pair, stored as a list by LivingUrlVoConverter.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class LivingUrlVo(
    val type: String? = null,
    val url: String? = null
)
