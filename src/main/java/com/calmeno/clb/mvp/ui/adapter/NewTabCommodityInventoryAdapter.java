/*
 * Binds one inventory row per product: barcode, spec, stock count, average cost, a composed
 * display name and a thumbnail loaded through ImageUrl. An empty spec or stock falls back to 无.
 * The cost is masked last when NewPermission.checkAvgPrice denies the current context. Taps on the
 * detail view go to the item-child click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

/**
 * 商品库存
 */
public class NewTabCommodityInventoryAdapter extends BaseQuickAdapter<NewInventoryData, BaseViewHolder> {
    public NewTabCommodityInventoryAdapter(List<NewInventoryData> datas) {
        super(R.layout.newtab_commodityinventory_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInventoryData item) {
        helper.addOnClickListener(R.id.tv_detail);
        QMUIRadiusImageView2 image_2 = helper.getView(R.id.image_2);
        TextView tv_pro_name = helper.getView(R.id.tv_pro_name);
        TextView tv_guige = helper.getView(R.id.tv_guige);
        TextView tv_kucun = helper.getView(R.id.tv_kucun);
        TextView tv_tiaoxingma = helper.getView(R.id.tv_tiaoxingma);
        TextView tv_avg_price = helper.getView(R.id.tv_avg_price);
        tv_tiaoxingma.setText(item.getBarcode());
        if (!TextUtils.isEmpty(item.getSpec())) {
            tv_guige.setText(item.getSpec());
        } else {
            tv_guige.setText("无");
        }
        // When AppUtils.isFloat accepts the stock string, it is parsed as a float and passed to
        // AppUtils.formatDouble. Any other non-empty value is shown unchanged, and null or empty
        // shows 无.
        if (!TextUtils.isEmpty(item.getNumbers())) {
            if (AppUtils.isFloat(item.getNumbers())) {
                tv_kucun.setText(AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
            } else {
                tv_kucun.setText(item.getNumbers());
            }
        } else {
            tv_kucun.setText("无");
        }
        tv_avg_price.setText(item.getAvg_price());
        // The title is built as 【brand】name[spec], and each bracket is added only when its part is
        // non-empty. For example, brand A, name Food and spec 1kg give 【A】Food[1kg], while no
        // brand and no spec give just Food.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(item.getBrand_name())) {
            stringBuffer.append("【" + item.getBrand_name() + "】");
        }
        stringBuffer.append(item.getName());
        if (!TextUtils.isEmpty(item.getSpec())) {
            stringBuffer.append("[" + item.getSpec() + "]");
        }
        tv_pro_name.setText(stringBuffer.toString());
        ImageUrl.setImageURL4(mContext, image_2, item.getThumb(), 0);
        // Runs after the price is set so that the masked text from AppUtils.getAvgPricexx replaces
        // it. If this were moved earlier, the real average cost would overwrite the mask.
        if (!NewPermission.checkAvgPrice(mContext)) {
            tv_avg_price.setText(AppUtils.getAvgPricexx());
        }
    }
}
