package com.calmeno.clb.wechat.mall.api.entity

/**
 * The card types of IShopCardService's answers: a discount card's or a count card's details (card_infos, with the
 * fields that card_adds / card_edits post) and the base cards' templates (card_model_list, card_ci_model_list,
 * get_card_model_info).
 */
class Card {
    data class MemberCardDetails(
        val id: String,
        val type: String? = null,
        val issms: String? = null,
        val base_card_id: String? = null,
        val describe: String? = null
    )

    data class TimesCardDetails(
        val id: String,
        val type: String? = null,
        val issms: String? = null,
        val base_card_id: String? = null,
        val describe: String? = null
    )

    data class TemplateVo(val id: String, val name: String? = null)

    data class TimesCardTemplateVo(val id: String, val name: String? = null)

    data class MemberTemplateVo(val id: String, val name: String? = null)
}
