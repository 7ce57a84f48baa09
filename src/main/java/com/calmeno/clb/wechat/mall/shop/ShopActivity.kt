/*
 * Loads the shop's settings into the form once and posts the whole form back on save. The texts
 * and switches maps tie each server field name to the view that shows it, so loading and saving
 * walk the same keys. Adding a setting therefore needs an entry in one map and its value in the
 * matching mapping over shop_info's reply. When VersionLimit is "0", the two payment switches
 * cannot be turned on.
 */
package com.calmeno.clb.wechat.mall.shop

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Switch
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.activity.TopUpServiceActivity
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.IWMallService
import com.calmeno.clb.wechat.mall.base.BaseActivity

/**
 * 店铺设置: the online mall's name, phone, hours, delivery and payment settings (shop_info, saved by shop_edit). The
 * "VersionLimit" extra is the shop's competence: at "0" (no mini-program enterprise version) the payment switches
 * stay off and ask to top up, as the marketing tiles do.
 */
class ShopActivity : BaseActivity() {
    private val texts = mapOf("shopname" to R.id.et_shopname, "telephone" to R.id.et_telephone, "work_start" to R.id.et_work_start,
            "work_end" to R.id.et_work_end, "mini_amount" to R.id.et_mini_amount, "exp_amount" to R.id.et_exp_amount)
    private val switches = mapOf("shipping_home" to R.id.sw_shipping_home, "is_self" to R.id.sw_is_self,
            "ispay" to R.id.sw_ispay, "cardpay" to R.id.sw_cardpay)

    override fun initView(savedInstanceState: Bundle?) = R.layout.wmall_activity_shop

    override fun initData(savedInstanceState: Bundle?) {
        title("店铺设置")
        // getStringExtra gives null when the extra is absent, and null is not "0", so the limit
        // applies only when the caller passes "0".
        if (intent.getStringExtra("VersionLimit") == "0") {
            findViewById<View>(R.id.tv_version)!!.visibility = View.VISIBLE
            for (id in listOf(R.id.sw_ispay, R.id.sw_cardpay)) {
                findViewById<Switch>(id)!!.setOnCheckedChangeListener { button, checked ->
                    if (checked) {
                        // Unchecking at once keeps the switch off, so save sends "0" for it; the
                        // dialog's confirm button opens TopUpServiceActivity.
                        button.isChecked = false
                        DialogUtil.showNewCommonConfirm(this, "提示", "该功能需开通小程序企业版才可使用，请前往【充值服务】了解更多，是否前往？",
                                View.OnClickListener { startActivity(Intent(this, TopUpServiceActivity::class.java)) }, "确定", "取消")
                    }
                }
            }
        }
        findViewById<View>(R.id.tv_save)!!.setOnClickListener { save() }
        request({ IWMallService.shop_info() }) { reply ->
            val info = reply.data ?: return@request
            val values = mapOf("shopname" to info.shopname, "telephone" to info.telephone, "work_start" to info.work_start,
                    "work_end" to info.work_end, "mini_amount" to info.mini_amount, "exp_amount" to info.exp_amount)
            texts.forEach { (k, id) -> findViewById<EditText>(id)!!.setText(values[k] ?: "") }
            val flags = mapOf("shipping_home" to info.shipping_home, "is_self" to info.is_self, "ispay" to info.ispay, "cardpay" to info.cardpay)
            // Only the string "1" checks a switch; null or any other value shows it off.
            switches.forEach { (k, id) -> findViewById<Switch>(id)!!.isChecked = flags[k] == "1" }
        }
    }

    private fun save() {
        // The text keys and switch keys do not overlap, so the merged map holds all ten fields:
        // six trimmed texts and four flags as "1" or "0".
        val fields = texts.mapValues { findViewById<EditText>(it.value)!!.text.toString().trim() } +
                switches.mapValues { if (findViewById<Switch>(it.value)!!.isChecked) "1" else "0" }
        request({ IWMallService.shop_edit(fields) }) {
            DialogUtil.showCompleted("保存成功")
            // The screen closes after the success dialog is shown.
            finish()
        }
    }
}
