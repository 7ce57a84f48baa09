/*
 * Binds one selectable product row for stock-in: count, average cost, barcode, spec, a composed
 * title, and a check box that mirrors the item's isSelete flag. Taps on the main view reach the
 * host through the item-child click listener. The cost is masked last when
 * NewPermission.checkAvgPrice denies it.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

/**
 * 商品入库列表
 */
public class NewTabInStorageAdapter extends BaseQuickAdapter<NewInventoryData, BaseViewHolder> {
    public NewTabInStorageAdapter(List<NewInventoryData> datas) {
        super(R.layout.newtab_instorage_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInventoryData item) {
        helper.addOnClickListener(R.id.main);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_spec = helper.getView(R.id.tv_spec);
        TextView tv_barcode = helper.getView(R.id.tv_barcode);
        TextView tv_numbers = helper.getView(R.id.tv_numbers);
        TextView tv_avg_price = helper.getView(R.id.tv_avg_price);
        CheckBox checkBox = helper.getView(R.id.checkBox);
        // Float-like counts are reformatted with AppUtils.formatDouble, other non-empty text is
        // kept as is, and null or empty shows 无.
        if (!TextUtils.isEmpty(item.getNumbers())) {
            if (AppUtils.isFloat(item.getNumbers())) {
                tv_numbers.setText(AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
            } else {
                tv_numbers.setText(item.getNumbers());
            }
        } else {
            tv_numbers.setText("无");
        }
        tv_avg_price.setText(AppUtils.setPriceTextNormal(item.getAvg_price()));
        tv_barcode.setText(item.getBarcode());
        if (TextUtils.isEmpty(item.getSpec())) {
            tv_spec.setText("无");
        } else {
            tv_spec.setText(item.getSpec());
        }
        // Gives 【brand】name[spec], so a non-empty spec appears both in this title and in tv_spec.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(item.getBrand_name())) {
            stringBuffer.append("【" + item.getBrand_name() + "】");
        }
        stringBuffer.append(item.getName());
        if (!TextUtils.isEmpty(item.getSpec())) {
            stringBuffer.append("[" + item.getSpec() + "]");
        }
        tv_name.setText(stringBuffer.toString());
        // Set on every bind so a recycled check box never keeps the state of the product it showed
        // before.
        checkBox.setChecked(item.isSelete());
        // Kept after the setPriceTextNormal line so that the mask from AppUtils.getAvgPricexx wins
        // when the permission check fails.
        if (!NewPermission.checkAvgPrice(mContext)) {
            tv_avg_price.setText(AppUtils.getAvgPricexx());
        }
    }
}
