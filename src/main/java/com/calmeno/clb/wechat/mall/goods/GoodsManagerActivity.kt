package com.calmeno.clb.wechat.mall.goods

import android.content.Intent
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.IWMallService
import com.calmeno.clb.wechat.mall.api.entity.OfflineGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.api.entity.ShopGoodsVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 商品管理: the online mall's goods on sale (isonline 1) or off the shelf, read through IWMallService into the Room
 * cache (GoodsDao) that the list shows; a goods is put on or off the shelf or deleted, and the shop's goods are added.
 */
class GoodsManagerActivity : BaseActivity() {
    private var isonline = "1"

    private val adapter = object : BaseQuickAdapter<ShopGoodsVo, BaseViewHolder>(R.layout.wmall_item_goods) {
        override fun convert(helper: BaseViewHolder, item: ShopGoodsVo) {
            helper.setText(R.id.tv_title, item.title ?: "").setText(R.id.tv_catname, item.catname ?: "")
                    .setText(R.id.tv_online, if (item.isonline == "1") "下架" else "上架")
                    .addOnClickListener(R.id.tv_online, R.id.tv_delete)
        }
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.wmall_activity_list

    override fun initData(savedInstanceState: Bundle?) {
        title("商品管理")
        rows(adapter, null)
        findViewById<TextView>(R.id.nav_right)!!.apply {
            text = "添加商品"
            visibility = View.VISIBLE
            setOnClickListener { pickGoods() }
        }
        tabs(listOf("出售中", "已下架")) {
            isonline = if (it == 0) "1" else "0"
            load()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val goods = adapter.getItem(position)
            if (view.id == R.id.tv_online) {
                request({ IWMallService.pro_isonline(goods.id, if (goods.isonline == "1") "0" else "1") }) { load() }
            } else {
                request({ IWMallService.pro_arrDel(goods.id) }) { load() }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, GoodsEditActivity::class.java).putExtra("id", adapter.getItem(position)!!.id))
        }
        AppDatabase.getInstance().goodsDao().list().observe(this) { rows(adapter, it) }
        load()
    }

    override fun onRestart() {
        super.onRestart()
        load()
    }

    /** Fetches the tab's goods and replaces the cached ones with them. */
    private fun load() {
        request({ cache(IWMallService.getGoods(isonline)) }) {}
    }

    private fun cache(reply: ResponseVo<List<ShopGoodsVo>>): ResponseVo<List<ShopGoodsVo>> {
        if (reply.isSuccess()) {
            val db = AppDatabase.getInstance()
            db.runInTransaction {
                db.goodsDao().clear()
                db.goodsDao().insertAll(reply.data ?: emptyList())
            }
        }
        return reply
    }

    /** The shop's goods (spec_list): those checked go on the online mall. */
    private fun pickGoods() {
        request({ IWMallService.spec_list() }) { reply ->
            val goods: List<OfflineGoodsVo> = reply.data ?: emptyList()
            val names = goods.map { it.title ?: it.name ?: "" }.toTypedArray()
            AlertDialog.Builder(this).setTitle("选择门店商品")
                    .setMultiChoiceItems(names, BooleanArray(names.size)) { _, which, checked -> goods[which].selected = checked }
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定") { _, _ ->
                        val picked = goods.filter { it.selected }
                        request({
                            var last: ResponseVo<Any> = ResponseVo(result = "0")
                            for (g in picked) last = IWMallService.pro_add(g)
                            last
                        }) { load() }
                    }.show()
        }
    }
}
