/*
 * Binds expiring-card records into list rows. It first maps the type code to a display label, then
 * fills a layout chosen by AppUtils.isPad on the host fragment's activity. The two branches
 * register different clickable children, detailTv or main, for the fragment's child-click handler.
 */
package com.calmeno.clb.mvp.ui.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.entity.CardValidListBean
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.TimeUtils

internal class NewCardAboutExpireAdapter(
    private val fragment: NewCardAboutExpireFragment,
        layoutResId: Int, data: List<CardValidListBean>?) :
    BaseQuickAdapter<CardValidListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: CardValidListBean?) {
        // Type "0" maps to 会员卡 and "1" to 次卡; any other code, or a null item, leaves the label
        // empty.
        var type = ""
        if (item?.type == "0") {
            type = "会员卡"
        } else if (item?.type == "1") {
            type = "次卡"
        }
        if (AppUtils.isPad(fragment.activity)){
            helper.setText(R.id.tv_item_phone, item?.phone.toString())
            helper.setText(R.id.tv_item_name, item?.name.toString())
            // end must be non-null in both branches, because the !! throws before the remaining
            // views are filled.
            helper.setText(R.id.tv_item_xcsj, TimeUtils.getTimeStrDate3(item?.end!!.toLong()).toString())
            helper.setText(R.id.tv_item_zc, type)
            // Concatenating with an empty string turns a null model_name into the text "null"
            // instead of failing.
            helper.setText(R.id.tv_item_jf, "" + item?.model_name)
            helper.addOnClickListener(R.id.detailTv)
        }else{
            helper.setText(R.id.tv_item_name, item?.name.toString())
            helper.setText(R.id.tv_item_phone, item?.phone.toString())
            helper.setText(R.id.tv_item_synm, item?.model_name.toString())
            helper.setText(R.id.tv_item_xcsj, "到期时间：" + TimeUtils.getTimeStrDate3(item?.end!!.toLong()))
            helper.setText(R.id.tv_item_type, type)
            helper.addOnClickListener(R.id.main)
        }
    }
}
