/*
 * Configures the shared promotion list screen for spend-and-save deals. The kind special yields
 * the add_special and delete_special operations, and list loads special_list. No goods is picked
 * before the form, and each row shows the threshold, the discount and the order count.
 */
package com.calmeno.clb.wechat.mall.act.special

import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.act.ActActivity
import com.calmeno.clb.wechat.mall.api.IWMallService
import com.calmeno.clb.wechat.mall.api.entity.ActSpecialVo
import com.chad.library.adapter.base.BaseViewHolder

/** 满减满送: spend an amount in the online mall, take an amount off. */
class SpecialActivity : ActActivity<ActSpecialVo>() {
    override val kind = "special"
    override val name = "满减满送"
    /**
     * These keys become the add request's fields directly, because this kind merges no goods
     * fields into the form.
     */
    override val form = listOf("actname" to "活动名称", "fullprice" to "满(元)", "lessprice" to "减(元)",
            "starttime" to "开始日期 如 2026-12-01", "endtime" to "结束日期 如 2026-12-31")

    override suspend fun list() = IWMallService.special_list()
    override fun id(item: ActSpecialVo) = item.id
    override fun times(item: ActSpecialVo) = item.starttime to item.endtime

    override fun show(helper: BaseViewHolder, item: ActSpecialVo) {
        helper.setText(R.id.tv_name, item.actname ?: "").setText(R.id.tv_rule, "满${item.fullprice ?: 0}元减${item.lessprice ?: 0}元")
                .setText(R.id.tv_count, "订单 ${item.numorder ?: 0}")
    }
}
