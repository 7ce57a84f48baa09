/*
 * Binds one product's stock movements, one per row, each showing its kind, number, operator, order
 * number and a formatted time. The screen's filter can replace the type through setType, which
 * redraws the whole list.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.NewInventoryDetailsBean;
import com.calmeno.clb.utils.TimeUtils;

import android.text.TextUtils;

import java.util.List;

/**
 * One product's stock movements: kind, number, time, operator and order number.
 */
public class NewInventoryDetailAdapter extends BaseQuickAdapter<NewInventoryDetailsBean, BaseViewHolder> {
    /**
     * Which movements the list shows, as the screen's filter sets it.
     */
    private int type;

    public NewInventoryDetailAdapter(List<NewInventoryDetailsBean> data) {
        super(R.layout.new_inventory_detail_item, data);
    }

    /**
     * Stores the filter and calls notifyDataSetChanged, so every visible row is bound again
     * through convert.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInventoryDetailsBean item) {
        helper.setText(R.id.tv_type_name, item.getType_name());
        helper.setText(R.id.tv_numbers, item.getNumbers());
        // An empty or null time shows as blank; anything else is parsed as a long for TimeUtils,
        // so a non-numeric value throws NumberFormatException.
        helper.setText(R.id.tv_inputtime, TextUtils.isEmpty(item.getInputtime()) ? "" : TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())));
        helper.setText(R.id.tv_user_name, item.getUser_name());
        helper.setText(R.id.tv_order_num, item.getOrder_num());
    }
}
