/*
 * Binds single-item promotion rows: image, name, sell price, a retail-price line, and up to two
 * activity tags in a TagFlowLayout. Activities are read from the end of the item's list backwards,
 * and the loop stops at two tags. isHas, called with range fixed at "1", keeps one tag per
 * activity type. Each bind builds a fresh tag list and a fresh TagAdapter through
 * configTagLayoutGoods, so rows share no tag state.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.DanpinPromotion;
import com.calmeno.clb.mvp.model.entity.StoreProActTypeShowEntity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：单品促销
 */
public class DanpinPromotionAdapter extends BaseQuickAdapter<DanpinPromotion, BaseViewHolder> {
    public DanpinPromotionAdapter(List<DanpinPromotion> data) {
        super(R.layout.danpinpromotion_item, data);
    }

    /**
     * Inflating with attachToRoot false gives the tag the flow layout's layout params and leaves
     * adding the returned view to the TagFlowLayout.
     */
    void configTagLayoutGoods(TagFlowLayout flowlayout, ArrayList<StoreProActTypeShowEntity> titles) {
        flowlayout.setAdapter(new TagAdapter<StoreProActTypeShowEntity>(titles) {
            @Override
            public View getView(FlowLayout parent, int position, StoreProActTypeShowEntity s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_item13,
                        flowlayout, false);
                tv.setText(s.getName());
                return tv;
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, DanpinPromotion item) {
        ImageView iv = helper.getView(R.id.iv_product_img);
        ImageView iv_jd = helper.getView(R.id.iv_jd);
        ImageView iv_delete = helper.getView(R.id.iv_delete);

        // Delete taps reach the host through the child-click listener.
        helper.addOnClickListener(R.id.iv_delete);

        TagFlowLayout flowlayout = helper.getView(R.id.flowlayout_huodong);

        if(item.getType() != null && item.getType().equals("0")){
            iv_jd.setVisibility(View.GONE);
        }

        if(item.getType() != null && item.getType().equals("1")){
            iv_jd.setVisibility(View.VISIBLE);
        }
        iv_jd.setVisibility(View.GONE);

        //图片
        ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
        TextView tv_tilte = helper.getView(R.id.tv_tilte);
        tv_tilte.setText(item.getName());

        TextView tv_ml = helper.getView(R.id.tv_ml);


        //活动
        flowlayout.setVisibility(View.GONE);
        if (item.getActivity() != null && item.getActivity().size() > 0) {
            flowlayout.setVisibility(View.VISIBLE);
            ArrayList<StoreProActTypeShowEntity> propertyString = new ArrayList<>();
            // Walking backwards shows the last activities first. E.g. types [B, A, A] give A at
            // i=2, skip the second A as a duplicate at i=1, then add B at i=0, reaching the
            // two-tag cap.
            for (int i = item.getActivity().size() - 1; i >= 0; i--) {
                String type = item.getActivity().get(i).getType();
                String buy = item.getActivity().get(i).getBuy();
                String derate = item.getActivity().get(i).getDerate();

                if(!isHas(propertyString,"1",type)){
                    // The stored name is the display text built by
                    // Constants.getStoreProActTypeHomeList from the type, buy and derate values,
                    // and the raw type is kept for the duplicate check.
                    propertyString.add(new StoreProActTypeShowEntity("1", Constants.getStoreProActTypeHomeList(type,buy,derate), type));

                }

                if (propertyString.size() == 2) {
                    break;
                }
            }
            configTagLayoutGoods(flowlayout, propertyString);
        } else {
            flowlayout.setVisibility(View.GONE);
        }

        TextView tv_price = helper.getView(R.id.tv_price);
        AppUtils.setPriceText(mContext, item.getSellprice(), tv_price);

        //建议零售价
        TextView tv_jianyi = helper.getView(R.id.tv_jianyi);
        // The retail line concatenates marketprice unformatted after the ￥ sign, unlike the sell
        // price, which goes through AppUtils.setPriceText.
        tv_jianyi.setText("零售价￥" + item.getMarketprice());

    }


    /**
     * Returns true once an entry with equal range and type is found, scanning linearly; here the
     * list never holds more than two entries.
     */
    public boolean isHas(ArrayList<StoreProActTypeShowEntity> titles,String range, String type) {
        for (int i = 0; i < titles.size(); i++) {

            if(titles.get(i).getRange().equals(range) && titles.get(i).getType().equals(type)){
                return true;
            }
        }
        return false;
    }
}
