/*
 * Binds product list rows with a thumbnail, name, replacement price and wholesale-price label.
 * Taps on the add-to-store control are reported through the adapter's item-child listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.OneKeyProduct;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class OnekeyBehalProductAdapter extends BaseQuickAdapter<OneKeyProduct, BaseViewHolder> {

    public OnekeyBehalProductAdapter(List<OneKeyProduct> data) {
        super(R.layout.item_one_key_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneKeyProduct item) {
        ImageView iv_product_img = helper.getView(R.id.iv_product_img);
        ImageView iv_jd = helper.getView(R.id.iv_jd);
        // Logs each row's type at error level under the tag "print" on every bind.
        Log.e("print","商品列表是否为京东类型: "+item.getType());
        if(!TextUtils.isEmpty(item.getType())){
            if(item.getType().equals("1")){
                iv_jd.setVisibility(View.VISIBLE);
            }else{
                iv_jd.setVisibility(View.GONE);
            }
        }
        if(1==1){
            iv_jd.setVisibility(View.GONE);
        }
        ImageUrl.setImageURL(mContext,iv_product_img,item.getThumb(),0);
        TextView tv_tilte = helper.getView(R.id.tv_tilte);
        tv_tilte.setText(item.getName());
        TextView tv_ml = helper.getView(R.id.tv_ml);
        TextView tv_type_price = helper.getView(R.id.tv_type_price);
        // Replacement price is formatted by AppUtils.
        AppUtils.setPriceText(mContext,item.getReplace_price(),tv_type_price);
        TextView tv_jianyi = helper.getView(R.id.tv_jianyi);
        // Property price is appended as received after the wholesale label and yuan sign, without
        // the AppUtils formatting used above.
        tv_jianyi.setText("批发价￥"+item.getProperty_price());
        //点击事件
        helper.addOnClickListener(R.id.tv_add_store);

    }
}
