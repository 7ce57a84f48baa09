/*
 * Plugs the seckill activity into ActActivity: list fetches seckills through IWMallService, id and
 * times give ActActivity each row's key and its start and end strings, and show fills a row with
 * its name, goods, price and order count.
 */
package com.calmeno.clb.wechat.mall.act.spike

import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.act.ActActivity
import com.calmeno.clb.wechat.mall.api.IWMallService
import com.calmeno.clb.wechat.mall.api.entity.ActSpikeVo
import com.chad.library.adapter.base.BaseViewHolder

/** 限时秒杀: a goods of the online mall at a seckill price for a time. */
class SpikeActivity : ActActivity<ActSpikeVo>() {
    override val kind = "spike"
    override val name = "限时秒杀"
    override val sellsGoods = true
    override val form = listOf("name" to "活动名称", "price" to "秒杀价(元)",
            "starttime" to "开始日期 如 2026-12-01", "endtime" to "结束日期 如 2026-12-31")

    override suspend fun list() = IWMallService.spike_list()
    override fun id(item: ActSpikeVo) = item.id
    override fun times(item: ActSpikeVo) = item.starttime to item.endtime

    override fun show(helper: BaseViewHolder, item: ActSpikeVo) {
        // A missing field prints as empty text or as 0, so no row shows the word null.
        helper.setText(R.id.tv_name, item.name ?: "").setText(R.id.tv_rule, "${item.goods_name ?: ""}  秒杀价 ¥${item.price ?: 0}")
                .setText(R.id.tv_count, "订单 ${item.countorder ?: 0}")
    }
}
