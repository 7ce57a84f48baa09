/*
 * Configures the shared promotion list screen for group-buy deals. The kind group yields the
 * add_group and delete_group operations, list loads group_list, and sellsGoods makes adding start
 * with a goods pick. Each row shows the goods, the team size, the price and the joined count.
 */
package com.calmeno.clb.wechat.mall.act.group

import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.act.ActActivity
import com.calmeno.clb.wechat.mall.api.IWMallService
import com.calmeno.clb.wechat.mall.api.entity.ActGroupVo
import com.chad.library.adapter.base.BaseViewHolder

/** 拼单团购: a goods of the online mall sold at a group price once enough buyers join. */
class GroupActivity : ActActivity<ActGroupVo>() {
    override val kind = "group"
    override val name = "拼单团购"
    override val sellsGoods = true
    /**
     * These keys are sent unchanged, merged with the goods_id and goods_name taken from the picked
     * goods.
     */
    override val form = listOf("name" to "活动名称", "price" to "拼团价(元)", "num" to "成团人数",
            "starttime" to "开始日期 如 2026-12-01", "endtime" to "结束日期 如 2026-12-31")

    override suspend fun list() = IWMallService.group_list()
    override fun id(item: ActGroupVo) = item.id
    override fun times(item: ActGroupVo) = item.starttime to item.endtime

    override fun show(helper: BaseViewHolder, item: ActGroupVo) {
        helper.setText(R.id.tv_name, item.name ?: "").setText(R.id.tv_rule, "${item.goods_name ?: ""}  ${item.num ?: 0}人团 ¥${item.price ?: 0}")
                .setText(R.id.tv_count, "参团 ${item.countuser ?: 0}人")
    }
}
