/*
 * Manages the online mall's goods and categories on one list screen whose three tabs set tab: 0 on
 * sale, 1 off the shelf, 2 categories. For tabs 0 and 1, load fetches getGoods and cache swaps the
 * GoodsDao rows; the list is filled only by the observer of goodsDao().list(). Tab 2 refreshes
 * bases before fetching the mall categories and shows them directly. Each successful change
 * reloads the current tab, and so does coming back to the screen.
 */
package com.calmeno.clb.wechat.mall.goods

import android.content.Intent
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calmeno.clb.R
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.IWMallService
import com.calmeno.clb.wechat.mall.api.entity.GoodsCategoryVo
import com.calmeno.clb.wechat.mall.api.entity.OfflineCategoryVo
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
 * 商品分类 lists the mall's categories, each under one of the shop's own (base) categories: added, renamed and deleted here.
 */
class GoodsManagerActivity : BaseActivity() {
    /**
     * Decides what load fetches, what nav_right does, and whether cache changes reach the list.
     */
    private var tab = 0
    /**
     * Labels each mall category and offers the bases for a new one; kept from the last fetch that
     * had data.
     */
    private var bases: List<OfflineCategoryVo> = emptyList()

    private val adapter = object : BaseQuickAdapter<ShopGoodsVo, BaseViewHolder>(R.layout.wmall_item_goods) {
        override fun convert(helper: BaseViewHolder, item: ShopGoodsVo) {
            // The button names the action, so a goods on sale (isonline "1") shows 下架.
            helper.setText(R.id.tv_title, item.title ?: "").setText(R.id.tv_catname, item.catname ?: "")
                    .setText(R.id.tv_online, if (item.isonline == "1") "下架" else "上架")
                    .addOnClickListener(R.id.tv_online, R.id.tv_delete)
        }
    }
    private val categories = object : BaseQuickAdapter<GoodsCategoryVo, BaseViewHolder>(R.layout.wmall_item_act) {
        override fun convert(helper: BaseViewHolder, item: GoodsCategoryVo) {
            // Matches base_category_id against bases; with no match the base name is empty.
            helper.setText(R.id.tv_name, item.catname ?: "").setText(R.id.tv_status, "")
                    .setText(R.id.tv_rule, "门店分类：" + (bases.find { it.id == item.base_category_id }?.name ?: ""))
                    .setText(R.id.tv_time, "").setText(R.id.tv_count, "").addOnClickListener(R.id.tv_delete)
        }
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.wmall_activity_list

    override fun initData(savedInstanceState: Bundle?) {
        title("商品管理")
        rows(adapter, null)
        val right = findViewById<TextView>(R.id.nav_right)!!.apply {
            text = "添加商品"
            visibility = View.VISIBLE
            setOnClickListener { if (tab == 2) pickBase() else pickGoods() }
        }
        tabs(listOf("出售中", "已下架", "商品分类")) {
            tab = it
            right.text = if (it == 2) "新增分类" else "添加商品"
            load()
        }
        // tv_delete is the only clickable child, so any child tap deletes that category.
        categories.setOnItemChildClickListener { _, _, position ->
            request({ IWMallService.category_operation("del_category", mapOf("id" to categories.getItem(position)!!.id)) }) { load() }
        }
        categories.setOnItemClickListener { _, _, position -> nameCategory(categories.getItem(position)!!, "") }
        adapter.setOnItemChildClickListener { _, view, position ->
            val goods = adapter.getItem(position)!!
            if (view.id == R.id.tv_online) {
                request({ IWMallService.pro_isonline(goods.id, if (goods.isonline == "1") "0" else "1") }) { load() }
            } else {
                request({ IWMallService.pro_arrDel(goods.id) }) { load() }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, GoodsEditActivity::class.java).putExtra("id", adapter.getItem(position)!!.id))
        }
        // Fires on every change to the goods table, but rows runs only on a goods tab, so a cache
        // write never replaces the categories list.
        AppDatabase.getInstance().goodsDao().list().observe(this) { if (tab < 2) rows(adapter, it) }
        load()
    }

    /**
     * Returning from GoodsEditActivity or any other screen reloads, so saved edits show.
     */
    override fun onRestart() {
        super.onRestart()
        load()
    }

    /** Fetches the tab's goods and replaces the cached ones with them, or lists the categories (with the shop's own). */
    private fun load() {
        // A bases reply without data keeps the old bases, and the second tab check drops a
        // category reply that arrives after the user left tab 2. The goods branch has an empty
        // callback because the observer shows the rows.
        if (tab == 2) request({ bases = IWMallService.base_category_list().data ?: bases; IWMallService.getGoodsCategoryList() }) { if (tab == 2) rows(categories, it.data) }
        else request({ cache(IWMallService.getGoods(if (tab == 0) "1" else "0")) }) {}
    }

    /** The shop's category that a new category goes under. */
    private fun pickBase() {
        AlertDialog.Builder(this).setTitle("选择门店分类").setItems(bases.map { it.name ?: "" }.toTypedArray()) { _, which ->
            nameCategory(null, bases[which].id)
        }.show()
    }

    /** Names a new category (under base) or renames one. */
    private fun nameCategory(category: GoodsCategoryVo?, base: String) {
        val name = EditText(this).apply { hint = "请输入分类名称"; setText(category?.catname ?: "") }
        AlertDialog.Builder(this).setTitle(if (category == null) "新增分类" else "编辑分类").setView(name).setNegativeButton("取消", null)
                .setPositiveButton("保存") { _, _ ->
                    val catname = name.text.toString().trim()
                    if (catname.isEmpty()) DialogUtil.showFail("请输入分类名称")
                    else request({
                        if (category == null) IWMallService.category_operation("add_category", mapOf("catname" to catname, "base_category_id" to base))
                        else IWMallService.category_operation("edit_category", mapOf("id" to category.id, "catname" to catname))
                    }) { load() }
                }.show()
    }

    /**
     * Runs on the IO thread inside request. Only a success touches the cache, and clear and
     * insertAll share one transaction, so observers never see the table empty in between. A
     * success with null data empties it.
     */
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
            // All items start unchecked; each tap sets selected on that OfflineGoodsVo, so the
            // picks live in this fetch's list.
            AlertDialog.Builder(this).setTitle("选择门店商品")
                    .setMultiChoiceItems(names, BooleanArray(names.size)) { _, which, checked -> goods[which].selected = checked }
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定") { _, _ ->
                        val picked = goods.filter { it.selected }
                        request({
                            // With nothing picked the loop never runs, and this reply, built with
                            // result "0", is what request checks.
                            var last: ResponseVo<Any> = ResponseVo(result = "0")
                            var failed: ResponseVo<Any>? = null
                            // A failure does not stop the loop. With three picks where the second
                            // fails, the third is still added and the second's reply is returned,
                            // so its message shows and load is skipped.
                            for (g in picked) last = IWMallService.pro_add(g).also { if (!it.isSuccess() && failed == null) failed = it }
                            failed ?: last
                        }) { load() }
                    }.show()
        }
    }
}
