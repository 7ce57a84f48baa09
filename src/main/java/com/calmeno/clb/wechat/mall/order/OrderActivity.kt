package com.calmeno.clb.wechat.mall.order

import android.content.Intent
import android.os.Bundle
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.activity.OnLineOrderDetailActivity
import com.calmeno.clb.mvp.ui.activity.ReturnOnLineOrderActivity
import com.calmeno.clb.wechat.mall.api.IWMallService
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.order.repo.OrderVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 订单管理: the online mall's orders by state, read through IWMallService into the Room cache (OrderDao) that the list
 * shows. An order opens its detail (shipping while it waits to be sent); one in refund (state 5, or 6 when refunded)
 * opens the refund screen.
 */
class OrderActivity : BaseActivity() {
    private val states = listOf("" to "全部", "1" to "待付款", "3" to "待发货", "4" to "待收货", "5" to "退款")
    private var stateid = ""

    private val adapter = object : BaseQuickAdapter<OrderVo, BaseViewHolder>(R.layout.wmall_item_order) {
        override fun convert(helper: BaseViewHolder, item: OrderVo) {
            helper.setText(R.id.tv_order_sn, "订单号: " + (item.order_sn ?: ""))
                    .setText(R.id.tv_state, item.statename ?: "")
                    .setText(R.id.tv_name, (item.name ?: "") + "  " + (item.phone ?: ""))
                    .setText(R.id.tv_time, item.add_time ?: "")
                    .setText(R.id.tv_amount, "¥" + (item.order_amount ?: "0"))
        }
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.wmall_activity_list

    override fun initData(savedInstanceState: Bundle?) {
        title("订单管理")
        rows(adapter, null)
        tabs(states.map { it.second }) {
            stateid = states[it].first
            load()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val order = adapter.getItem(position)
            val state = order.stateid ?: ""
            startActivity(if (state == "5" || state == "6")
                Intent(this, ReturnOnLineOrderActivity::class.java).putExtra("id", order.order_id).putExtra("stateid", state)
            else Intent(this, OnLineOrderDetailActivity::class.java).putExtra("id", state).putExtra("orderid", order.order_id))
        }
        AppDatabase.getInstance().orderDao().list().observe(this) { rows(adapter, it) }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    /** Fetches the orders of the tab's state and replaces the cached ones with them. */
    private fun load() {
        request({
            IWMallService.getOrderList(stateid).also { reply ->
                val db = AppDatabase.getInstance()
                if (reply.isSuccess()) db.runInTransaction {
                    db.orderDao().clear()
                    db.orderDao().insertAll(reply.data ?: emptyList())
                }
            }
        }) {}
    }
}
