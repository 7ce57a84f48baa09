/*
 * Binds one inventory row per NewInventoryData into commodity_inventory_item: a thumbnail, a
 * composed title, the spec, the stock with its unit, and a cost price.
 * AppUtils.setPriceTextNoColorNo writes the cost price first. When NewPermission.checkAvgPrice
 * returns false, the AppUtils.getAvgPricexx text replaces it, so that check must stay after the
 * price is set.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class CommodityInventoryAdapter extends BaseQuickAdapter<NewInventoryData, BaseViewHolder> {

    public CommodityInventoryAdapter(List<NewInventoryData> data) {
        super(R.layout.commodity_inventory_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInventoryData item) {

        // Taps on the row root are registered here so the host screen receives them through the
        // adapter's child-click listener.
        helper.addOnClickListener(R.id.main);

        SelectableRoundedImageView iv = helper.getView(R.id.iv);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_cost_price = helper.getView(R.id.tv_cost_price);
        TextView tv_stock = helper.getView(R.id.tv_stock);
        TextView tv_specifications = helper.getView(R.id.tv_specifications);
        TextView tv_chengbenjia = helper.getView(R.id.tv_chengbenjia);

        //图片
        ImageUrl.setImageURL4(mContext,iv, item.getThumb(), 0);

        //商品名称
        StringBuffer sb = new StringBuffer();
        // The title is the brand in 【】, then the name, then the spec in []. Each bracketed part is
        // dropped when empty, e.g. brand "A", name "Tea" and an empty spec give "【A】Tea".
        if(!TextUtils.isEmpty(item.getBrand_name())){
            sb.append("【"+item.getBrand_name()+"】");
        }
        sb.append(item.getName());
        if(!TextUtils.isEmpty(item.getSpec())){
            sb.append("["+item.getSpec()+"]");
        }
        tv_name.setText(sb.toString());

        //规格
        tv_specifications.setText(item.getSpec());
        if (!TextUtils.isEmpty(item.getSpec())) {
            tv_specifications.setText(item.getSpec());
        }else {
            tv_specifications.setText("无");
        }


        //库存
        if(!TextUtils.isEmpty(item.getNumbers())){
            if(AppUtils.isFloat(item.getNumbers())){
                tv_stock.setText(AppUtils.formatDouble(Float.valueOf(item.getNumbers()))  + item.getUnit_name());
            }else {
                tv_stock.setText(item.getNumbers() + item.getUnit_name());
            }
        }else {
            tv_stock.setText("无");
        }

        AppUtils.setPriceTextNoColorNo(mContext,item.getAvg_price(),tv_cost_price); //成本价
        if(!NewPermission.checkAvgPrice(mContext)){
            tv_cost_price.setText(AppUtils.getAvgPricexx()); //成本价
        }
    }
}
