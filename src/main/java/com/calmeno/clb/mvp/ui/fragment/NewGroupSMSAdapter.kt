/*
 * Binds SMS send records into list rows. The send time is formatted and flattened to one line, and
 * the delete button is made clickable in every row. The remaining fields are written either as
 * bare values with a detailTv click target or with Chinese label prefixes and a main click target,
 * depending on AppUtils.isPad for the host fragment's activity.
 */
package com.calmeno.clb.mvp.ui.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.entity.RecordListBean
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.TimeUtils

internal class NewGroupSMSAdapter(
    private val fragment: NewGroupSMSFragment,
    layoutResId: Int, data: List<RecordListBean>?) :
    BaseQuickAdapter<RecordListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: RecordListBean?) {
        // send_time must be non-null, because the !! throws before any view in the row is set.
        var timeStrDate: String = TimeUtils.getTimeStrDate(item?.send_time!!.toLong())
        // Any line break in the formatted time becomes a space so the value stays on one line of
        // tv_item_time.
        timeStrDate = timeStrDate.replace("\n"," ")
        helper.setText(R.id.tv_item_time, timeStrDate)
        helper.addOnClickListener(R.id.tv_delete)
        if (AppUtils.isPad(fragment.activity)){
            helper.addOnClickListener(R.id.detailTv)
            helper.setText(R.id.tv_item_name, item?.manager_name.toString())
            helper.setText(R.id.tv_numbers, item?.numbers.toString())
            helper.setText(R.id.tv_fee, item?.fee.toString())
        }else{
            helper.addOnClickListener(R.id.main)
            helper.setText(R.id.tv_item_name, "操作人：" + item?.manager_name)
            helper.setText(R.id.tv_numbers, "发送条数：" + item?.numbers)
            helper.setText(R.id.tv_fee, "计费条数：" + item?.fee)
        }
    }
}
