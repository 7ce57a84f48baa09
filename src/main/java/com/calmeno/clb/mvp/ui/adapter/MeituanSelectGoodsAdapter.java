/*
 * Binds selectable goods rows. Each row shows the first image of a comma-separated thumb list, the
 * stock from numbers, the name, the selling price and the barcode, with a click listener on the
 * select button so the host can act on the chosen item. Missing stock and a missing barcode both
 * show "0", and a missing name shows 无.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

public class MeituanSelectGoodsAdapter extends BaseQuickAdapter<MeituanSelectGoodsBean, BaseViewHolder> {
    public MeituanSelectGoodsAdapter(List<MeituanSelectGoodsBean> data
    ) {
        super(R.layout.meituan_select_good_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeituanSelectGoodsBean item) {
        helper.addOnClickListener(R.id.tv_select);
        // Only the first comma-separated thumb is loaded. An all-comma value such as "," splits
        // into nothing, so the raw value is passed, and an empty thumb passes "".
        if (!StringUtils.isEmpty(item.getThumb())) {
            String[] thumbs = item.getThumb().split(",");
            if (thumbs.length == 0) {
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), item.getThumb(), 0);
            } else {
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), thumbs[0], 0);
            }
        } else {
            ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), "", 0);
        }
        helper.setText(R.id.tv_kucun, "库存：" + (!StringUtils.isEmpty(item.getNumbers()) ? item.getNumbers() : "0"));
        helper.setText(R.id.tv_name, StringUtils.isEmpty(item.getName()) ? "无" : item.getName());

        helper.setText(R.id.tv_price, "" + item.getSell_price());
        helper.setText(R.id.tv_tiaoma, "条形码：" + (!StringUtils.isEmpty(item.getBarcode()) ? item.getBarcode() : "0"));
    }
}
