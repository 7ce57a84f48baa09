package com.calmeno.clb.wechat.mall.api.entity

/**
 * A card type of the shop in the WeChat mall (IShopCardService.card_lists): the fields that card_adds / card_edits
 * post (its type, SMS flag, base card and description).
 */
data class CardVo(
    val id: String,
    val type: String? = null,
    val issms: String? = null,
    val base_card_id: String? = null,
    val describe: String? = null
)
