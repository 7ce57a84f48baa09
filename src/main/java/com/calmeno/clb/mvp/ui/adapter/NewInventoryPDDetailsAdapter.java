/*
 * Binds each line of a stock-take record: image, name, barcode, spec, average cost, book stock
 * with unit, counted quantity, and the difference in quantity and in amount. Empty spec, stock or
 * counted values show "无". Numeric strings accepted by AppUtils.isFloat are reformatted with
 * formatDouble. When the price permission check fails, the cost and the difference amount are
 * replaced.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInventoryPDDetailsBean;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewInventoryPDDetailsAdapter extends BaseQuickAdapter<NewInventoryPDDetailsBean, BaseViewHolder> {
    public NewInventoryPDDetailsAdapter(List<NewInventoryPDDetailsBean> data) {
        super(R.layout.new_inventory_pd_details_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInventoryPDDetailsBean item) {
        helper.addOnClickListener(R.id.main);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_barcode = helper.getView(R.id.tv_barcode);
        TextView tv_spec = helper.getView(R.id.tv_spec);
        // Local names differ from the ids: tv_costprice is the tv_avg_price view, tv_stock is the
        // tv_numbers view, and the counted quantity goes to tv_pd_numbers.
        TextView tv_costprice = helper.getView(R.id.tv_avg_price);
        TextView tv_stock = helper.getView(R.id.tv_numbers);
        TextView tv_pd_numbers = helper.getView(R.id.tv_pd_numbers);
        TextView tv_relative_numbers = helper.getView(R.id.tv_relative_numbers);
        TextView tv_relative_amount = helper.getView(R.id.tv_relative_amount);
        SelectableRoundedImageView iv = helper.getView(R.id.iv);


        ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
        tv_name.setText(item.getName());
        tv_barcode.setText(item.getBarcode());
        if (TextUtils.isEmpty(item.getSpec())) {
            tv_spec.setText("无");
        } else {
            tv_spec.setText(item.getSpec());
        }
        // String.valueOf turns avg_price into text, which the helper formats into tv_costprice.
        AppUtils.setPriceTextNoColorNo(mContext, String.valueOf(item.getAvg_price()), tv_costprice);
        if (!TextUtils.isEmpty(item.getInventory())) {
            if (AppUtils.isFloat(item.getInventory())) {
                // The unit name is appended straight after the number, with no space.
                tv_stock.setText(AppUtils.formatDouble(Float.valueOf(item.getInventory())) + item.getUnit_name());
            } else {
                tv_stock.setText(item.getInventory() + item.getUnit_name());
            }
        } else {
            tv_stock.setText("无");
        }


        if (!TextUtils.isEmpty(item.getNumbers())) {
            if (AppUtils.isFloat(item.getNumbers())) {
                tv_pd_numbers.setText(AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
            } else {
                tv_pd_numbers.setText(item.getNumbers());
            }
        } else {
            tv_pd_numbers.setText("无");
        }

        // relative_numbers is shown through plain string concatenation, so it is not reformatted
        // the way stock and count are.
        tv_relative_numbers.setText(item.getRelative_numbers() + "");
        tv_relative_amount.setText(AppUtils.setPriceTextNormal(String.valueOf(item.getRelative_amount())));

        // This runs last, so it overrides both money fields; the quantity fields stay visible.
        if (!NewPermission.checkAvgPrice(mContext)) {
            tv_relative_amount.setText(AppUtils.getAvgPricexx());
            tv_costprice.setText(AppUtils.getAvgPricexx());
        }

    }
}
