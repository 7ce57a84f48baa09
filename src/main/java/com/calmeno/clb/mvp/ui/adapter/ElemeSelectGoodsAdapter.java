/*
 * Binds local products to meituan_select_good_item rows with image, stock, name, price and
 * barcode. The select button is registered as a child click, so the list's child click listener
 * handles picking.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

/**
 * A local product row of the Eleme goods picker, with its 选择 button (the Meituan picker's row).
 */
public class ElemeSelectGoodsAdapter extends BaseQuickAdapter<ElemeSelectGoodBean, BaseViewHolder> {
    public ElemeSelectGoodsAdapter(List<ElemeSelectGoodBean> data) {
        super(R.layout.meituan_select_good_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElemeSelectGoodBean item) {
        helper.addOnClickListener(R.id.tv_select);
        // thumb may hold several comma-separated URLs, and only the first is loaded: a,b loads a.
        // A value made only of commas splits into nothing, and then the whole value is passed on.
        String thumb = StringUtils.isEmpty(item.getThumb()) ? "" : item.getThumb().split(",").length == 0 ? item.getThumb() : item.getThumb().split(",")[0];
        ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), thumb, 0);
        // A missing stock or barcode shows as 0 and a missing name as 无; the price is printed as
        // it is.
        helper.setText(R.id.tv_kucun, "库存：" + (StringUtils.isEmpty(item.getNumbers()) ? "0" : item.getNumbers()));
        helper.setText(R.id.tv_name, StringUtils.isEmpty(item.getName()) ? "无" : item.getName());
        helper.setText(R.id.tv_price, "" + item.getSell_price());
        helper.setText(R.id.tv_tiaoma, "条形码：" + (StringUtils.isEmpty(item.getBarcode()) ? "0" : item.getBarcode()));
    }
}
