/*
 * Shows one of two lists on a shared list layout, picked by tab: tab 0 fetches the push records
 * and tab 1 the menus. Both adapters bind the same item layout and blank the fields they do not
 * use. Only menu rows wire tv_delete. Each add or delete is followed by load(1), which fetches the
 * menus again instead of changing rows locally.
 */
package com.calmeno.clb.wechat.mall.wechat

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.IWMallService
import com.calmeno.clb.wechat.mall.api.entity.WechatMenuVo
import com.calmeno.clb.wechat.mall.api.entity.WechatPushVo
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 公众号: what the shop's official account sent to members (推送记录) and its menus, which are added (name and link)
 * and deleted here.
 */
class WechatActivity : BaseActivity() {
    private var tab = 0

    private val pushes = object : BaseQuickAdapter<WechatPushVo, BaseViewHolder>(R.layout.wmall_item_act) {
        override fun convert(helper: BaseViewHolder, item: WechatPushVo) {
            // Only state "1" shows 已送达; any other value, including null, shows 未送达.
            helper.setText(R.id.tv_name, (item.truename ?: "") + "  " + (item.phone ?: "")).setText(R.id.tv_status, if (item.state == "1") "已送达" else "未送达")
                    .setText(R.id.tv_rule, (item.typename ?: "") + "  " + (item.remark ?: "")).setText(R.id.tv_time, item.datetime ?: "")
                    .setText(R.id.tv_count, "").setGone(R.id.tv_delete, false)
        }
    }
    private val menus = object : BaseQuickAdapter<WechatMenuVo, BaseViewHolder>(R.layout.wmall_item_act) {
        override fun convert(helper: BaseViewHolder, item: WechatMenuVo) {
            helper.setText(R.id.tv_name, item.name ?: "").setText(R.id.tv_status, "").setText(R.id.tv_rule, item.url ?: "")
                    .setText(R.id.tv_time, "").setText(R.id.tv_count, "").addOnClickListener(R.id.tv_delete)
        }
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.wmall_activity_list

    override fun initData(savedInstanceState: Bundle?) {
        title("公众号")
        findViewById<TextView>(R.id.nav_right)!!.apply {
            text = "添加菜单"
            setOnClickListener { addMenu() }
        }
        menus.setOnItemChildClickListener { _, _, position ->
            request({ IWMallService.menu_operation("delete_menu", mapOf("id" to menus.getItem(position).id)) }) { load(1) }
        }
        // Tab positions match load's numbers: 0 is the push records and 1 is the menus.
        tabs(listOf("推送记录", "公众号菜单")) { load(it) }
        load(0)
    }

    private fun load(tab: Int) {
        this.tab = tab
        // The add-menu button shows only on the menu tab.
        findViewById<View>(R.id.nav_right)!!.visibility = if (tab == 1) View.VISIBLE else View.GONE
        if (tab == 0) request({ IWMallService.push_list() }) { rows(pushes, it.data) }
        else request({ IWMallService.menu_list() }) { rows(menus, it.data) }
    }

    private fun addMenu() {
        // Padding is in raw pixels, not dp.
        val box = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(40, 20, 40, 0) }
        // The fields have no ids, so only their hints tell them apart on screen.
        val name = EditText(this).apply { hint = "菜单名称"; tag = "name"; box.addView(this) }
        val url = EditText(this).apply { hint = "链接地址"; tag = "url"; box.addView(this) }
        // Both values are trimmed and sent as typed; an empty field goes out as an empty string.
        AlertDialog.Builder(this).setTitle("添加菜单").setView(box).setNegativeButton("取消", null).setPositiveButton("保存") { _, _ ->
            request({ IWMallService.menu_operation("add_menu", mapOf("name" to name.text.toString().trim(), "url" to url.text.toString().trim())) }) { load(1) }
        }.show()
    }
}
