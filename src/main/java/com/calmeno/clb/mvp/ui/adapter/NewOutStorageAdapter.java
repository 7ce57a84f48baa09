/*
 * Binds stock-out record rows: product name, out time, price, linked order number, type name,
 * thumbnail and quantity. The price is written first and then replaced with masked text when the
 * average-price permission check fails. That order lets the permission check win.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewOutStorageData;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 出库记录列表
 */

public class NewOutStorageAdapter extends BaseQuickAdapter<NewOutStorageData, BaseViewHolder> {

    public NewOutStorageAdapter(List<NewOutStorageData> data) {
        super(R.layout.new_out_storage_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewOutStorageData item) {
        helper.addOnClickListener(R.id.main);
        SelectableRoundedImageView iv = helper.getView(R.id.iv);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvInputTime = helper.getView(R.id.tv_inputtime);

        TextView tvPrice = helper.getView(R.id.tv_sell_price);
        TextView tvNumbers = helper.getView(R.id.tv_decrease_numbers);
        TextView tvLinkOrderNum = helper.getView(R.id.tv_link_order_num);
        TextView tvTypeName = helper.getView(R.id.tv_type_name);
        tvName.setText(item.getName());
        // Long.valueOf throws on empty or non-numeric inputtime, and the result is formatted by
        // getTimeStrDate3.
        String inputTime = TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime()));
        tvInputTime.setText("出库时间：" + inputTime);
        AppUtils.setPriceTextNoColorNo(mContext, item.getPrice(), tvPrice);

        // 无查看均价权限时隐藏价格
        if (!NewPermission.checkAvgPrice(mContext)) {
            // This runs after the formatted price is written, so it overwrites it. Moving it above
            // the setPriceTextNoColorNo call would show the real price.
            tvPrice.setText(AppUtils.getAvgPricexx());
        }
        tvLinkOrderNum.setText(item.getLink_order_num());
        tvTypeName.setText(item.getType_name());
        // The thumbnail loads on every bind, with no fallback image chosen here.
        ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
        // An empty quantity shows 无. When AppUtils.isFloat accepts the text, it is parsed with
        // Float.valueOf and formatted by formatDouble. Otherwise the raw string is shown
        // unchanged.
        if (!TextUtils.isEmpty(item.getNumbers())) {
            if (AppUtils.isFloat(item.getNumbers())) {
                tvNumbers.setText(AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
            } else {
                tvNumbers.setText(item.getNumbers());
            }
        } else {
            tvNumbers.setText("无");
        }
    }
}
