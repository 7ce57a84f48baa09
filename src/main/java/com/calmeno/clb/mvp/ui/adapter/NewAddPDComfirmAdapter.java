/*
 * Binds each counted product of a stock count to one confirmation row: its picture, its name and
 * barcode, the counted number, the difference in number and the difference in amount. Each field
 * is copied straight from the bean, with no arithmetic.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewAddPDBean;

import java.util.List;

/**
 * Lines of a stock count to confirm: product, counted and book numbers, difference and its amount.
 */
public class NewAddPDComfirmAdapter extends BaseQuickAdapter<NewAddPDBean, BaseViewHolder> {
    public NewAddPDComfirmAdapter(List<NewAddPDBean> data) {
        super(R.layout.new_add_pd_comfirm_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewAddPDBean item) {
        ImageUrl.setImageURL(mContext, helper.getView(R.id.iv), item.getThumb(), 0);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_barcode, item.getBarcode());
        helper.setText(R.id.tv_numbers, item.getNumbers());
        helper.setText(R.id.tv_relative_numbers, item.getRelative_numbers());
        // The amount goes through String.valueOf, unlike the number fields above, so it reaches
        // setText as text whatever type the getter returns.
        helper.setText(R.id.tv_relative_amount, String.valueOf(item.getRelative_amount()));
    }
}
