/*
 * Binds member records into list rows. Phone and name are set the same way in both layouts. Last
 * consume time, points and balance then follow, either as bare values or with Chinese label
 * prefixes, chosen by AppUtils.isPad for the host fragment's activity, with detailTv or main
 * registered as the clickable child.
 */
package com.calmeno.clb.mvp.ui.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.entity.MemberLossBean
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.TimeUtils

/**
 *  会员流失用户
 */
internal class NewInactiveUsersAdapter(
    private val fragment: NewInactiveUsersFragment,
    layoutResId: Int,
    data: MutableList<MemberLossBean>?
) : BaseQuickAdapter<MemberLossBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: MemberLossBean?) {
        helper.setText(R.id.tv_item_phone, item?.phone.toString())
        helper.setText(R.id.tv_item_name, item?.name.toString())
        if (AppUtils.isPad(fragment.activity)){
            // last_consume and balance must both be non-null, because each !! throws and leaves
            // the row partly filled. A null integral just shows "null".
            helper.setText(R.id.tv_item_xcsj, TimeUtils.getTimeStrDate3(item?.last_consume!!.toLong()).toString())
            helper.setText(R.id.tv_item_jf, item?.integral.toString())
            helper.setText(R.id.tv_item_zc, item?.balance!!.toString())
            helper.addOnClickListener(R.id.detailTv)
        }else{
            helper.setText(R.id.tv_item_xcsj, "最后消费时间：" + TimeUtils.getTimeStrDate3(item?.last_consume!!.toLong()))
            helper.setText(R.id.tv_item_jf, "积分：" + item?.integral)
            helper.setText(R.id.tv_item_zc, "资产：" + item?.balance!!)
            helper.addOnClickListener(R.id.main)
        }
    }
}
