/*
 * Binds RechargeActivitiesEntity items into recharge-activity rows. Each row shows an offer line
 * built from fullprice and give, a validity range, and a status tag. The range uses the start and
 * end timestamps formatted by TimeUtils.timeStampToDate with FORMAT_SHORT. tv_delete and main are
 * registered as child click targets.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.wechat.mall.mvp.entity.RechargeActivitiesEntity;

import java.util.ArrayList;

public class RechargeActivitiesAdapter extends BaseQuickAdapter<RechargeActivitiesEntity, BaseViewHolder> {

    public RechargeActivitiesAdapter(ArrayList<RechargeActivitiesEntity> data) {
        super(R.layout.item_recharge_activities_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RechargeActivitiesEntity item) {
        helper.addOnClickListener(R.id.tv_delete,R.id.main);
        // Values are joined exactly as returned, so fullprice 100 and give 20 read "充100送20".
        helper.setText(R.id.tv_name,"充"+item.getFullprice()+"送"+item.getGive());
        helper.setText(R.id.tv_time,"有效期:"+ TimeUtils.timeStampToDate(item.getStart_time(),TimeUtils.FORMAT_SHORT)+"至"+TimeUtils.timeStampToDate(item.getEnd_time(),TimeUtils.FORMAT_SHORT));
        // Status 0 and 1 use new_common_bg_type, and 2 uses the gray variant. Any other value is
        // shown like 0, so the tag's text and background are set on every bind and a recycled row
        // never keeps an old status.
        switch (item.getStatus()){
            case 0:
                helper.setText(R.id.tv_type,"未开始");
                helper.setBackgroundRes(R.id.tv_type,R.drawable.new_common_bg_type);
                break;
            case 1:
                helper.setText(R.id.tv_type,"进行中");
                helper.setBackgroundRes(R.id.tv_type,R.drawable.new_common_bg_type);
                break;
            case 2:
                helper.setText(R.id.tv_type,"已过期");
                helper.setBackgroundRes(R.id.tv_type,R.drawable.new_common_bg_type_gray);
                break;
            default:
                helper.setText(R.id.tv_type,"未开始");
                helper.setBackgroundRes(R.id.tv_type,R.drawable.new_common_bg_type);
                break;

        }
    }

}
