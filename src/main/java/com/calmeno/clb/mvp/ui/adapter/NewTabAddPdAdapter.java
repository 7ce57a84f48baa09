/*
 * Binds each inventory item to a row with a title built from brand, name and spec, its barcode,
 * its stock count and average purchase price, and an add button whose look follows the item's
 * selected flag. Taps on the add area reach the host through the child click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewTabAddPdAdapter extends BaseQuickAdapter<NewInventoryData, BaseViewHolder> {

    public NewTabAddPdAdapter(List<NewInventoryData> data) {
        super(R.layout.newtab_add_pd_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInventoryData item) {
        helper.addOnClickListener(R.id.ll_add);

        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_sku_guige = helper.getView(R.id.tv_spec);    // 规格
        TextView tv_tiaoma = helper.getView(R.id.tv_tiaoma);//条码
        TextView tv_sku_number = helper.getView(R.id.tv_numbers);// 库存
        TextView tv_sku_price = helper.getView(R.id.tv_avg_price);// 进价

        TextView tv_add = helper.getView(R.id.tv_add);//添加

        // 库存
        if (!TextUtils.isEmpty(item.getNumbers())) {
            // A stock string that AppUtils.isFloat accepts is parsed and reformatted with
            // AppUtils.formatDouble; anything else is shown as it is. An empty or null value shows
            // "无".
            if (AppUtils.isFloat(item.getNumbers())) {
                tv_sku_number.setText(AppUtils.formatDouble(Float.parseFloat(item.getNumbers())));
            } else {
                tv_sku_number.setText(item.getNumbers());
            }
        } else {
            tv_sku_number.setText("无");
        }
        //进价
        tv_sku_price.setText(AppUtils.setPriceTextNormal(item.getAvg_price()));
        // The formatted price is written first, then replaced with the masking text from
        // AppUtils.getAvgPricexx when NewPermission.checkAvgPrice returns false.
        if (!NewPermission.checkAvgPrice(mContext)) {
            tv_sku_price.setText(AppUtils.getAvgPricexx());
        }
        // 条码
        tv_tiaoma.setText(item.getBarcode());

        //规格
        if (TextUtils.isEmpty(item.getSpec())) {
            tv_sku_guige.setText("无");
        } else {
            tv_sku_guige.setText(item.getSpec() + "");
        }

        // Title example: brand "A", name "Food" and spec "1kg" give "【A】Food[1kg]". An empty brand
        // or spec drops its bracketed part.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(item.getBrand_name())) {
            stringBuffer.append("【" + item.getBrand_name() + "】");
        }
        stringBuffer.append(item.getName());
        if (!TextUtils.isEmpty(item.getSpec())) {
            stringBuffer.append("[" + item.getSpec() + "]");
        }
        tv_title.setText(stringBuffer.toString());

        // Text, color and background all switch together on the selected flag, and they are set on
        // every bind so recycled rows show the current state.
        if(item.isSelete()){
            tv_add.setText("已添加");
            tv_add.setTextColor(Color.parseColor("#FFFFFF"));
            tv_add.setBackgroundResource(R.drawable.new_common_bg6);
        }else {
            tv_add.setText("添加");
            tv_add.setTextColor(Color.parseColor("#1A191E"));
            tv_add.setBackgroundResource(R.drawable.new_common_bg1);
        }
    }

}
