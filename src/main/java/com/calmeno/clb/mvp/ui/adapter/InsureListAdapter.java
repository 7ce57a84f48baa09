/*
 * Shows insurance orders from InsureListEntity: the coverage period, amount, a pet summary, a
 * state badge, and the business and insurance names. getStateName maps the numeric state to its
 * label and, as a side effect, sets the badge's background, so each bind restyles the badge before
 * its text is set.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.InsureListEntity;
import com.calmeno.clb.utils.DataFormatUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class InsureListAdapter extends BaseQuickAdapter<InsureListEntity, BaseViewHolder> {
    public InsureListAdapter(List<InsureListEntity> data) {
        super(R.layout.item_insure_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InsureListEntity item) {
        // Both timestamps are formatted with TimeUtils.FORMAT_SHORT and joined by "至".
        holder.setText(R.id.tv_date, TimeUtils.timeStampToDate(item.getBegin(), TimeUtils.FORMAT_SHORT) + "至" + TimeUtils.timeStampToDate(item.getEnd(), TimeUtils.FORMAT_SHORT));
        // The amount string is parsed to a Double before formatting, so a non-numeric amount
        // throws NumberFormatException.
        holder.setText(R.id.tv_price, "￥" + DataFormatUtils.formatDouble(Double.valueOf(item.getAmount())));
        // Only a pet_sex of "2" gives "妹妹"; any other value compares unequal and gives "弟弟".
        String sex = StringUtils.equals("2", item.getPet_sex()) ? "妹妹" : "弟弟";
        holder.setText(R.id.tv_pet, item.getPet_name() + " | " + item.getBreed_name() + " | " + sex);
        // tv_time serves as the state badge, so it is passed to getStateName for its background.
        TextView tvState = holder.getView(R.id.tv_time);
//        1  – 待支付；2  – 保单生成失败；3 – 保障中；4 – 已结束；5、保单生成中
        holder.setText(R.id.tv_time, getStateName(item.getState(), tvState));
        holder.setText(R.id.tv_person, item.getBusiness_name());
        holder.setText(R.id.tv_name, item.getInsurance_name());
    }

    /**
     * States 1, 3 and 5 use the new_common_bg_type background and states 2 and 4 the grey one. Any
     * other state returns "" and leaves the background untouched, so a recycled row keeps the
     * previous row's background.
     */
    private String getStateName(int state, TextView tvState) {
        switch (state) {
            case 1:
                tvState.setBackgroundResource(R.drawable.new_common_bg_type);
                return "待支付";
            case 2:
                tvState.setBackgroundResource(R.drawable.new_common_bg_type_gray);
                return "保单生成失败";
            case 3:
                tvState.setBackgroundResource(R.drawable.new_common_bg_type);
                return "保障中";
            case 4:
                tvState.setBackgroundResource(R.drawable.new_common_bg_type_gray);
                return "已结束";
            case 5:
                tvState.setBackgroundResource(R.drawable.new_common_bg_type);
                return "保单生成中";
        }
        return "";
    }
}
