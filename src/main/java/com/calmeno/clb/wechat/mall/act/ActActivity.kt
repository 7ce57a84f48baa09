package com.calmeno.clb.wechat.mall.act

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.calmeno.clb.R
import com.calmeno.clb.utils.TimeUtils
import com.calmeno.clb.wechat.mall.api.IWMallService
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The online mall's promotions (满减满送, 拼单团购, 限时秒杀): the activities of one kind (KIND_list) by their state
 * from their start and end times (进行中, 未开始, 已结束); one is added (add_KIND, from a form whose times are dates,
 * after a goods of the mall is picked where the kind sells one) or deleted (delete_KIND).
 */
abstract class ActActivity<T> : BaseActivity() {
    protected abstract val kind: String
    protected abstract val name: String

    /** The add form's fields and labels. */
    protected abstract val form: List<Pair<String, String>>

    /** Whether an activity of the kind sells one goods of the mall (goods_id, goods_name). */
    protected open val sellsGoods = false

    protected abstract suspend fun list(): ResponseVo<List<T>>
    protected abstract fun id(item: T): String
    protected abstract fun times(item: T): Pair<String?, String?>

    /** The row's name, rule and figures. */
    protected abstract fun show(helper: BaseViewHolder, item: T)

    private val states = listOf("进行中", "未开始", "已结束")
    private var state = 0
    private var all: List<T> = emptyList()

    private val adapter = object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.wmall_item_act) {
        override fun convert(helper: BaseViewHolder, item: T) {
            val (start, end) = times(item)
            helper.setText(R.id.tv_status, states[stateOf(item)])
                    .setText(R.id.tv_time, date(start) + " 至 " + date(end))
                    .addOnClickListener(R.id.tv_delete)
            show(helper, item)
        }
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.wmall_activity_list

    override fun initData(savedInstanceState: Bundle?) {
        title(name)
        rows(adapter, null)
        findViewById<TextView>(R.id.nav_right)!!.apply {
            text = "新建活动"
            visibility = View.VISIBLE
            setOnClickListener { if (sellsGoods) pickGoods() else addForm(emptyMap()) }
        }
        tabs(states) {
            state = it
            showState()
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            request({ IWMallService.act_operation("delete_$kind", mapOf("id" to id(adapter.getItem(position)))) }) { load() }
        }
        load()
    }

    private fun load() {
        request({ list() }) {
            all = it.data ?: emptyList()
            showState()
        }
    }

    private fun showState() {
        rows(adapter, all.filter { stateOf(it) == state })
    }

    /** 0 running, 1 not started, 2 ended, by the times (seconds) against now. */
    private fun stateOf(item: T): Int {
        val now = System.currentTimeMillis() / 1000
        val (start, end) = times(item)
        return when {
            (start?.toLongOrNull() ?: 0) > now -> 1
            (end?.toLongOrNull() ?: Long.MAX_VALUE) < now -> 2
            else -> 0
        }
    }

    private fun date(seconds: String?) = seconds?.toLongOrNull()?.let { TimeUtils.getTimeStrDate3(it).substringBefore(' ') } ?: ""

    /** The goods on sale in the online mall; the one picked goes into the form. */
    private fun pickGoods() {
        request({ IWMallService.getGoods("1") }) { reply ->
            val goods = reply.data ?: emptyList()
            if (goods.isEmpty()) {
                com.calmeno.clb.utils.DialogUtil.showFail("请先在商品管理中上架商品")
                return@request
            }
            AlertDialog.Builder(this).setTitle("选择商品").setItems(goods.map { it.title ?: "" }.toTypedArray()) { _, which ->
                addForm(mapOf("goods_id" to goods[which].id, "goods_name" to (goods[which].title ?: "")))
            }.show()
        }
    }

    private fun addForm(given: Map<String, String>) {
        val box = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(40, 20, 40, 0) }
        val inputs = form.map { (field, label) -> field to EditText(this).apply { hint = label; tag = field; box.addView(this) } }
        AlertDialog.Builder(this).setTitle("新建$name").setView(box).setNegativeButton("取消", null)
                .setPositiveButton("保存") { _, _ ->
                    val fields = given + inputs.associate { (field, input) -> field to input.text.toString().trim() }
                    request({ IWMallService.act_operation("add_$kind", fields) }) { load() }
                }.show()
    }
}
