/*
 * Shows the 一件代发 screen with three tabs. Each tab fetches one list through request and shows it
 * with rows in its own adapter, over one shared item layout. load picks the fetch by tab position,
 * tab 0 first. An unpaid order's 去支付 button calls pay, which asks the server for a prepay and
 * passes it to the WeChat SDK as a PayReq. Replies reach these callbacks on the main thread, and
 * failures show a message instead.
 */
package com.calmeno.clb.wechat.mall.dist

import android.os.Bundle
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.IWMallService
import com.calmeno.clb.wechat.mall.api.entity.DistLogVo
import com.calmeno.clb.wechat.mall.api.entity.DistMyGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.DistOrderVo
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 一件代发: the dropshipped goods the online mall sells (cost and price), their orders (paid to the supplier or not)
 * and the suppliers' notices about them.
 */
class DistActivity : BaseActivity() {
    /**
     * isonline "1" reads 出售中, and anything else, null included, reads 已下架; missing prices and
     * stock show 0, and the button is hidden.
     */
    private val goods = object : BaseQuickAdapter<DistMyGoodsVo, BaseViewHolder>(R.layout.wmall_item_act) {
        override fun convert(helper: BaseViewHolder, item: DistMyGoodsVo) {
            helper.setText(R.id.tv_name, item.title ?: "").setText(R.id.tv_status, if (item.isonline == "1") "出售中" else "已下架")
                    .setText(R.id.tv_rule, "成本 ¥${item.cz_price ?: 0}  售价 ¥${item.spec_price ?: 0}")
                    .setText(R.id.tv_time, item.spec_name ?: "").setText(R.id.tv_count, "库存 ${item.stock ?: 0}")
                    .setGone(R.id.tv_delete, false)
        }
    }
    private val orders = object : BaseQuickAdapter<DistOrderVo, BaseViewHolder>(R.layout.wmall_item_act) {
        override fun convert(helper: BaseViewHolder, item: DistOrderVo) {
            // The 去支付 button shows only while pay_status is not "1", so a "0" or null status shows
            // 待支付 with the button.
            helper.setText(R.id.tv_name, "订单号: " + (item.order_sn ?: "")).setText(R.id.tv_status, if (item.pay_status == "1") "已支付" else "待支付")
                    .setText(R.id.tv_rule, (item.username ?: "") + "  " + (item.phone ?: "")).setText(R.id.tv_time, item.inputtime ?: "")
                    .setText(R.id.tv_count, "¥" + (item.total ?: "0")).setGone(R.id.tv_delete, item.pay_status != "1")
                    .setText(R.id.tv_delete, "去支付").addOnClickListener(R.id.tv_delete)
        }
    }
    private val logs = object : BaseQuickAdapter<DistLogVo, BaseViewHolder>(R.layout.wmall_item_act) {
        override fun convert(helper: BaseViewHolder, item: DistLogVo) {
            // Blank status and count and a hidden button leave the shared layout showing only
            // title, text and time.
            helper.setText(R.id.tv_name, item.goods_title ?: "").setText(R.id.tv_status, "").setText(R.id.tv_rule, item.contents ?: "")
                    .setText(R.id.tv_time, item.inputtime ?: "").setText(R.id.tv_count, "").setGone(R.id.tv_delete, false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.wmall_activity_list

    override fun initData(savedInstanceState: Bundle?) {
        title("一件代发")
        tabs(listOf("我的商品", "代发订单", "消息通知")) { load(it) }
        // Only the orders adapter has a child listener, so pay is reached only from the orders
        // tab.
        orders.setOnItemChildClickListener { _, _, position -> pay(orders.getItem(position)!!) }
        load(0)
    }

    /**
     * Any position other than 0 or 1 loads the notices.
     */
    private fun load(tab: Int) {
        when (tab) {
            0 -> request({ IWMallService.dist_goods_list() }) { rows(goods, it.data) }
            1 -> request({ IWMallService.dist_order_list() }) { rows(orders, it.data) }
            else -> request({ IWMallService.dist_log_list() }) { rows(logs, it.data) }
        }
    }

    /** Pays the supplier for a dropship order: the prepay that the server answers goes to WeChat's SDK, as the app's other WeChat payments do. */
    private fun pay(order: DistOrderVo) = request({ IWMallService.app_Pay_distribution(order.order_sn ?: "") }) {
        // A success without data ends quietly, with no payment started.
        val pay = it.data ?: return@request
        // The SDK instance uses the reply's appid, and each field passes unchanged; packageX fills
        // packageValue.
        WXAPIFactory.createWXAPI(this, pay.appid).sendReq(PayReq().apply {
            appId = pay.appid; partnerId = pay.partnerid; prepayId = pay.prepayid; nonceStr = pay.noncestr
            timeStamp = pay.timestamp; packageValue = pay.packageX; sign = pay.sign
        })
    }
}
