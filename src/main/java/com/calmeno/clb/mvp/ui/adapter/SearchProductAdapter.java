/*
 * Binds each SearchProduct to a searchproduct_item row showing a thumbnail, the name, a spec and
 * stock line, the price, the retail price and up to two activity tags in a TagFlowLayout. The tags
 * are collected into the shared propertyString field, which is cleared at the start of each bind
 * and deduplicated through isHas. The list is then passed to a new TagAdapter for that row. Taps
 * on the add area go to the adapter's child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.SearchProduct;
import com.calmeno.clb.mvp.model.entity.StoreProActTypeShowEntity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchProductAdapter extends BaseQuickAdapter<SearchProduct, BaseViewHolder> {

    com.zhy.view.flowlayout.TagAdapter adapterGoodsAct;
    /**
     * Scratch list of activity tags for the row being bound. It is reused on every convert call,
     * not recreated.
     */
    ArrayList<StoreProActTypeShowEntity> propertyString = new ArrayList<>();

    public SearchProductAdapter(List<SearchProduct> data) {
        super(R.layout.searchproduct_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProduct item) {
        ImageView iv_product_img = helper.getView(R.id.iv_product_img);
        ImageView iv_img = helper.getView(R.id.iv_jd);
        TagFlowLayout flowlayout = helper.getView(R.id.flowlayout);

        Log.e("print", "商品列表是否为京东类型: " + item.getType());
        if (!TextUtils.isEmpty(item.getType())) {
            if (item.getType().equals("1")){
                iv_img.setVisibility(View.VISIBLE);
            }else {
                iv_img.setVisibility(View.GONE);
            }
        }
        iv_img.setVisibility(View.GONE);
        ImageUrl.setImageURL(mContext, iv_product_img, item.getThumb(), 0);
        TextView tv_name = helper.getView(R.id.tv_tilte);
        tv_name.setText(item.getName());


        TextView tv_ml = helper.getView(R.id.tv_ml);
        // For type "1" the line shows only the spec and unit, or a no-spec placeholder, with no
        // stock. Every other type, including null, adds the stock state from
        // Constants.getInventoryState. For those types an empty spec leaves the spec part blank.
        if(item.getType()!=null && item.getType().equals("1")){
            if(TextUtils.isEmpty(item.getSpec())){
                tv_ml.setText("规格 " + "无");
            }else {
                tv_ml.setText("规格 " + item.getSpec() + "/" + item.getUnit());
            }
        }else {
            if(TextUtils.isEmpty(item.getSpec())){
                tv_ml.setText("规格 " + " 库存 " + Constants.getInventoryState(item.getInventory()));
            }else {
                tv_ml.setText("规格 " + item.getSpec() + "/" + item.getUnit() + " " + " 库存 " + Constants.getInventoryState(item.getInventory()));
            }
        }



        TextView tvPrice = helper.getView(R.id.tv_price);
        AppUtils.setPriceText(mContext, item.getReal_price(), tvPrice);
        TextView tv_jian = helper.getView(R.id.tv_jianyi);
        tv_jian.setText("零售价￥" + item.getMarketprice());

        // Registers the add area so taps on it reach the child-click listener rather than the row
        // click.
        helper.addOnClickListener(R.id.ll_add);
        flowlayout.setVisibility(View.VISIBLE);
        propertyString.clear();
        if(item.getActivity_list()!=null){
            // Walks the activity list from its last entry backwards and stops once two distinct
            // tags are held. For example, with [A(r1,t1), B(r2,t2), C(r2,t2)], C is added, B is
            // skipped because its range and type match C, A is added, and the loop breaks at size
            // 2.
            for (int a = item.getActivity_list().size() - 1; a >= 0; a--) {
                String range = item.getActivity_list().get(a).getRange();
                String type = item.getActivity_list().get(a).getType();
                String buy = item.getActivity_list().get(a).getBuy();
                String derate = item.getActivity_list().get(a).getDerate();
                if (!isHas(propertyString, range, type)) {
                    propertyString.add(new StoreProActTypeShowEntity(range, Constants.getStoreProActTypeHomeList(type, buy, derate), type));
                }
                if (propertyString.size() == 2) {
                    break;
                }
            }
        }


        // A new TagAdapter is built on each bind. Each tag inflates flowlayout_item13 against
        // flowlayout without attaching it and shows the entity's name.
        adapterGoodsAct = new com.zhy.view.flowlayout.TagAdapter<StoreProActTypeShowEntity>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, StoreProActTypeShowEntity o) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_item13,
                        flowlayout, false);

                tv.setText(o.getName());
                return tv;
            }
        };

        //set the adapter
        flowlayout.setAdapter(adapterGoodsAct);

    }


    /**
     * Returns true when some entry has both the same range and the same type. equals is called on
     * the stored values, so stored range and type must be non-null.
     */
    public boolean isHas(ArrayList<StoreProActTypeShowEntity> list, String range, String type) {
        for (int a = 0; a < list.size(); a++) {
            if (list.get(a).getRange().equals(range) && list.get(a).getType().equals(type)) {
                return true;
            }
        }
        return false;
    }
}
