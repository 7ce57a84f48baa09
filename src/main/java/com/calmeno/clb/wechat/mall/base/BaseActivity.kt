package com.calmeno.clb.wechat.mall.base

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.clb.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The WeChat mall's screens: a title bar (nav_back, nav_title) and the mall's API called off the main thread in the
 * screen's own scope, which ends with it.
 */
abstract class BaseActivity : com.jess.arms.base.BaseActivity<IPresenter>(), CoroutineScope by MainScope() {

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    protected fun title(title: String) {
        findViewById<TextView>(R.id.nav_title)!!.text = title
        findViewById<View>(R.id.nav_back)!!.setOnClickListener { finish() }
    }

    /** The tabs of a list screen (tab_layout), each selection handed on by its position; the first starts selected. */
    protected fun tabs(names: List<String>, selected: (Int) -> Unit) {
        findViewById<TabLayout>(R.id.tab_layout)!!.apply {
            visibility = View.VISIBLE
            names.forEach { addTab(newTab().setText(it)) }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) = selected(tab.position)
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    /** The list of a list screen (recyclerview) showing the adapter's rows, or tv_empty when it has none. */
    protected fun <T> rows(adapter: BaseQuickAdapter<T, BaseViewHolder>, data: List<T>?) {
        val list = findViewById<RecyclerView>(R.id.recyclerview)!!
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(this)
        if (list.adapter !== adapter) list.adapter = adapter
        adapter.setNewData(data ?: emptyList())
        findViewById<View>(R.id.tv_empty)!!.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Calls the API (and whatever goes with it, such as the cache) on the IO threads; a failure shows its message. */
    fun <T> request(call: suspend () -> ResponseVo<T>, done: (ResponseVo<T>) -> Unit) {
        launch {
            try {
                val reply = withContext(Dispatchers.IO) { call() }
                if (reply.isSuccess()) done(reply) else DialogUtil.showFail(reply.msg ?: "操作失败")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                DialogUtil.showFail("网络连接错误")
            }
        }
    }

    private var loading: Dialog? = null

    /** A dialog that waits (an upload), until closeLoading. */
    fun showLoading() {
        if (loading == null) loading = AlertDialog.Builder(this).setMessage("请稍候…").setCancelable(false).create()
        loading!!.show()
    }

    fun closeLoading() {
        loading?.dismiss()
    }

    override fun onDestroy() {
        closeLoading()
        cancel()
        super.onDestroy()
    }
}
