package com.calmeno.clb.wechat.mall.base

import android.view.View
import android.widget.TextView
import com.calmeno.clb.R
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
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

    /** Calls the API (and whatever goes with it, such as the cache) on the IO threads; a failure shows its message. */
    fun <T> request(call: suspend () -> ResponseVo<T>, done: (ResponseVo<T>) -> Unit) {
        launch {
            try {
                val reply = withContext(Dispatchers.IO) { call() }
                if (reply.isSuccess()) done(reply) else DialogUtil.showFail(reply.msg ?: "操作失败")
            } catch (e: Exception) {
                DialogUtil.showFail("网络连接错误")
            }
        }
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
