/*
 * Binds products to rows showing a picture, name, spec, barcode, sell price and stock count. The
 * row mirrors the bean's selected flag and reports its taps as item-child clicks, so the screen
 * can toggle that flag and refresh.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;

import java.util.List;

/**
 * Products: picture, name, spec, barcode, price and stock; row taps are item-child clicks.
 */
public class NewPhoneProductManageAdapter extends BaseQuickAdapter<NewPhoneProductManage, BaseViewHolder> {
    public NewPhoneProductManageAdapter(List<NewPhoneProductManage> data) {
        super(R.layout.new_phone_product_manage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPhoneProductManage item) {
        ImageUrl.setImageURL(mContext, helper.getView(R.id.iv), item.getThumb(), 0);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_spec, item.getSpec());
        helper.setText(R.id.tv_barcode, item.getBarcode());
        helper.setText(R.id.tv_price, "￥" + item.getSell_price());
        // The stock count is prefixed with "库存 ", e.g. numbers "12" reads "库存 12".
        helper.setText(R.id.tv_numbers, "库存 " + item.getNumbers());
        // The selected state is set again on every bind, because a recycled view would otherwise
        // keep the previous product's state.
        helper.getView(R.id.main).setSelected(item.isSelected());
        helper.addOnClickListener(R.id.main);
    }
}
