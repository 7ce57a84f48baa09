/*
 * Binds each FosterInfo record to a fostermennage_item row showing the member's name and phone,
 * pet name, breed, the stay period and the cost. The delete, print and top area views are
 * registered as child click targets, so taps on them go to the item-child click listener the owner
 * sets.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class FosterMennageAdapter extends BaseQuickAdapter<FosterInfo, BaseViewHolder> {
    public FosterMennageAdapter(List<FosterInfo> data) {
        super(R.layout.fostermennage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FosterInfo item) {

        TextView tv_menber_name = holder.getView(R.id.tv_menber_name);
        TextView tv_menber_phone = holder.getView(R.id.tv_menber_phone);
        TextView tv_pet_name = holder.getView(R.id.tv_pet_name);
        TextView tv_pet_gender = holder.getView(R.id.tv_kind);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_isPast = holder.getView(R.id.tv_isPast);
        TextView tv_cost = holder.getView(R.id.tv_cost);
        holder.addOnClickListener(R.id.tv_delete);
        holder.addOnClickListener(R.id.tv_print);
        holder.addOnClickListener(R.id.cst_top);


        tv_menber_name.setText(item.truename);
        tv_menber_phone.setText(item.phone);
        tv_pet_name.setText(item.petname);
        // An empty or null breed shows the placeholder "暂无" in place of a blank.
        if (TextUtils.isEmpty(item.breedname)) {
            tv_pet_gender.setText("暂无");
        } else {
            tv_pet_gender.setText(item.breedname);
        }
        // An endtime that is empty or "0" is treated as an open stay and shows the start date
        // followed by the "寄养中" label; otherwise it shows start -- end. startime, and endtime in
        // the second branch, must be numeric strings for Long.parseLong, or binding throws
        // NumberFormatException.
        if (TextUtils.isEmpty(item.endtime) || item.endtime.equals("0")) {
            tv_time.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.startime)) + " -- " + "寄养中                    ");
        } else {
            tv_time.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.startime)) + " -- " + TimeUtils.getTimeStrDate3(Long.parseLong(item.endtime)));
        }

        tv_isPast.setText("暂无");
        // ys_amount is parsed as a double and printed with two decimals, so "12.5" becomes
        // "￥12.50".
        tv_cost.setText("￥" + String.format("%.2f", Double.valueOf(item.ys_amount)));
    }
}
