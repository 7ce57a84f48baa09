/*
 * Binds each product in a pick list for manual stock-in: image, composed title, spec, stock with
 * unit, average cost, and a checkbox. Taps on the main area and on item_right are reported as
 * child clicks. The adapter changes no state itself; the checkbox only mirrors the item's isSelete
 * flag, which is read on every bind.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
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

public class NewManuaInStorageAdapter extends BaseQuickAdapter<NewInventoryData, BaseViewHolder> {
    public NewManuaInStorageAdapter(List<NewInventoryData> data) {
        super(R.layout.new_select_in_storage_item, data);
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
        CheckBox checkBox = helper.getView(R.id.checkBox);

        ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
        // The title is 【brand】name[spec], and the brand or spec part is left out when empty. For
        // example, brand "A", name "Milk" and spec "1L" give "【A】Milk[1L]".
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
        // are shown as is; either way the unit name follows directly.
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
        // Set on every bind so a recycled row never keeps the previous item's check state.
        checkBox.setChecked(item.isSelete());
        // The cost price is set raw above and replaced here when the permission check fails.
        if (!NewPermission.checkAvgPrice(mContext)) {
            tv_cost_price.setText(AppUtils.getAvgPricexx());
        }

    }
}
