/*
 * Binds each product in a manual stock-out list: the same image, title, spec, stock and cost
 * fields as the stock-in pick list, plus a quantity stepper. The stepper shows the item's selected
 * count in tv_number between minus and plus buttons. The row, item_right, the number and both
 * buttons are all reported as child clicks, and the adapter changes no count itself. At a count of
 * "0" the number and the minus button are hidden, leaving only plus.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewManualOutStorageAdapter extends BaseQuickAdapter<NewInventoryData, BaseViewHolder> {
    public NewManualOutStorageAdapter(List<NewInventoryData> data) {
        super(R.layout.new_manual_outstorage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInventoryData item) {
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.item_right);
        SelectableRoundedImageView iv = helper.getView(R.id.iv);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_cost_price = helper.getView(R.id.tv_cost_price);
        TextView tv_stock = helper.getView(R.id.tv_stock);
        TextView tv_specifications = helper.getView(R.id.tv_specifications);

        ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
        // The title is brand in 【】, then name, then spec in [], with an empty brand or spec left
        // out.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(item.getBrand_name())) {
            stringBuffer.append("【" + item.getBrand_name() + "】");
        }
        stringBuffer.append(item.getName());
        if (!TextUtils.isEmpty(item.getSpec())) {
            stringBuffer.append("[" + item.getSpec() + "]");
        }
        tv_name.setText(stringBuffer.toString());
        if (TextUtils.isEmpty(item.getSpec())) {
            tv_specifications.setText("无");
        } else {
            tv_specifications.setText(item.getSpec());
        }

        // An empty stock shows "无". Values that isFloat accepts go through formatDouble and others
        // are shown as is, each followed directly by the unit name.
        if (!TextUtils.isEmpty(item.getNumbers())) {
            if (AppUtils.isFloat(item.getNumbers())) {
                tv_stock.setText(AppUtils.formatDouble(Float.valueOf(item.getNumbers())) + item.getUnit_name());
            } else {
                tv_stock.setText(item.getNumbers() + item.getUnit_name());
            }
        } else {
            tv_stock.setText("无");
        }
        tv_cost_price.setText(item.getAvg_price());

        // This replaces the raw cost price set just above when the permission check fails.
        if (!NewPermission.checkAvgPrice(mContext)) {
            tv_cost_price.setText(AppUtils.getAvgPricexx());
        }




        TextView tv_number = helper.getView(R.id.tv_number);
        TextView tv_item_drop = helper.getView(R.id.tv_item_drop);
        TextView tv_item_add = helper.getView(R.id.tv_item_add);

        // The number, minus and plus each report their own child-click id, so a listener can tell
        // them apart.
        helper.addOnClickListener(R.id.tv_number);
        helper.addOnClickListener(R.id.tv_item_drop);
        helper.addOnClickListener(R.id.tv_item_add);

        // getSeletebNumbers is passed straight to formatDouble for display; the visibility check
        // below compares the raw string instead.
        tv_number.setText(AppUtils.formatDouble(item.getSeletebNumbers()));
        // Only the exact string "0" hides the minus button and the number; a value like "0.0"
        // keeps them visible. Both branches set visibility, so recycled rows are reset.
        if (item.getSeletebNumbers().equals("0")) {//0即android 不显示
            tv_item_drop.setVisibility(View.GONE);
            tv_number.setVisibility(View.GONE);
        } else {
            tv_item_drop.setVisibility(View.VISIBLE);
            tv_number.setVisibility(View.VISIBLE);
        }
    }
}
