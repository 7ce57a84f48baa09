/*
 * Binds the lines of an order being confirmed: product picture, name, spec and quantity, with the
 * price shown through AppUtils.setPriceText so it matches the app's other price texts.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

/**
 * One line of the order being confirmed: picture, name, spec, price and quantity.
 */
public class StockStoreOrderDetailAdapter extends BaseQuickAdapter<StockStoreOrderDetail.ListsBean, BaseViewHolder> {

    public StockStoreOrderDetailAdapter(List<StockStoreOrderDetail.ListsBean> data) {
        super(R.layout.stock_store_order_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockStoreOrderDetail.ListsBean item) {
        ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_product_img), item.getThumb(), 0);
        helper.setText(R.id.tv_product_name, item.getGoodsname());
        helper.setText(R.id.tv_guige, item.getPropertyname());
        // The quantity is prefixed with "x", e.g. numbers "2" shows "x2".
        helper.setText(R.id.tv_numbers, "x" + item.getNumbers());
        // AppUtils.setPriceText fills the price view, not setText here.
        AppUtils.setPriceText(mContext, item.getPrice(), helper.getView(R.id.tv_price));
    }
}
