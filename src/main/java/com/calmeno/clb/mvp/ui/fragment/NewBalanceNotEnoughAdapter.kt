/*
 * Binds balance records into list rows, choosing one of two layouts by whether AppUtils.isPad is
 * true for the host fragment's activity. The true branch writes bare values and makes detailTv
 * clickable. The other branch prefixes each value with a Chinese label and makes main clickable,
 * so the fragment's child-click handler sees either id.
 */
package com.calmeno.clb.mvp.ui.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.entity.BalanceListBean
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.TimeUtils

internal class NewBalanceNotEnoughAdapter(
    private val fragment: NewBalanceNotEnoughFragment,
    layoutResId: Int,
    data: List<BalanceListBean>?) :
    BaseQuickAdapter<BalanceListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: BalanceListBean?) {
        if (AppUtils.isPad(fragment.activity)){
            helper.setText(R.id.tv_item_phone, item?.phone.toString())
            helper.setText(R.id.tv_item_name, item?.name.toString())
            // last_send must be non-null, because the !! throws before the remaining fields are
            // set. A null phone, name, total or integral only shows the text "null".
            helper.setText(R.id.tv_item_xcsj, TimeUtils.getTimeStrDate3(item?.last_send!!).toString())
            helper.setText(R.id.tv_item_zc, item?.total.toString())
            helper.setText(R.id.tv_item_jf, item?.integral.toString())
            helper.addOnClickListener(R.id.detailTv)
        }else{
            helper.setText(R.id.tv_item_phone, item?.phone.toString())
            helper.setText(R.id.tv_item_name, item?.name.toString())
            helper.setText(R.id.tv_item_xcsj, "上次发送短信时间：" + TimeUtils.getTimeStrDate3(item?.last_send!!))
            helper.setText(R.id.tv_item_jf, "积分：" + item?.integral)
            helper.setText(R.id.tv_item_zc, "资产：" + item?.total)
            helper.addOnClickListener(R.id.main)
        }
    }
}
