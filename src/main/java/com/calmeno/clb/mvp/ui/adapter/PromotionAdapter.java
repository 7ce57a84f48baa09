/*
 * Binds Promotion entries into promotion_item rows. Each row shows a thumbnail loaded through
 * ImageUrl.setImageURL, the name, and a spec/stock line. It also shows the real price through
 * AppUtils.setPriceText and a retail-price line built from getMarketprice. The ll_parent view is
 * registered as a child click target, so taps on it reach the host's item-child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Promotion;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;

import java.util.List;

public class PromotionAdapter extends BaseQuickAdapter<Promotion, BaseViewHolder> {

    public PromotionAdapter(List<Promotion> data) {
        super(R.layout.promotion_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Promotion item) {
        ImageView iv_product_img = helper.getView(R.id.iv_product_img);
        ImageView iv_jd = helper.getView(R.id.iv_jd);
        helper.addOnClickListener(R.id.ll_parent);
        ImageUrl.setImageURL(mContext, iv_product_img, item.getThumb(), 0);
        TextView tv_tilte = helper.getView(R.id.tv_tilte);
        tv_tilte.setText(item.getName());
        TextView tv_ml = helper.getView(R.id.tv_ml);
        // With no spec, type "1" shows only "规格 无", and other types add the stock text from
        // Constants.getInventoryState. With a spec, the line joins spec and unit with "/", so spec
        // "500" and unit "ml" read "规格 500/ml  库存 " followed by the stock state. getType must be
        // non-null when spec is empty.
        if (TextUtils.isEmpty(item.getSpec())) {
            if (item.getType().equals("1")) {
                tv_ml.setText("规格 无");
                iv_jd.setVisibility(View.VISIBLE);
            } else {
                iv_jd.setVisibility(View.GONE);
                tv_ml.setText("规格 无 库存 " + Constants.getInventoryState(item.getInventory()));
            }
        } else {
            tv_ml.setText("规格 " + item.getSpec() + "/" + item.getUnit() + " " + " 库存 " + Constants.getInventoryState(item.getInventory()));
        }

        iv_jd.setVisibility(View.GONE);

        TextView tv_price = helper.getView(R.id.tv_price);
        AppUtils.setPriceText(mContext, item.getReal_price(), tv_price);

        TextView tv_jianyi = helper.getView(R.id.tv_jianyi);
        tv_jianyi.setText("零售价￥" + item.getMarketprice());
    }

}
