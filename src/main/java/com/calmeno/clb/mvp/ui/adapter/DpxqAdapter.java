/*
 * Binds product rows for item_dpxq_sp: image, name, real price in a fixed red through
 * AppUtils.setPriceText3, a retail line, and up to two activity tags. Duplicate tags are judged on
 * both the activity's range and its type. The tag list lives in the adapter field propertyString
 * and is cleared and refilled on every bind, and adapterGoodsAct is replaced each time, so both
 * hold only the most recently bound row's data.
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
import com.calmeno.clb.mvp.model.entity.DpxqGoodBean;
import com.calmeno.clb.mvp.model.entity.StoreProActTypeShowEntity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DpxqAdapter extends BaseQuickAdapter<DpxqGoodBean, BaseViewHolder> {


    public DpxqAdapter(List<DpxqGoodBean> data) {
        super(R.layout.item_dpxq_sp, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DpxqGoodBean item) {
        // Both the add-to-stock button and the row root report taps through the child-click
        // listener.
        helper.addOnClickListener(R.id.iv_add_stockstore, R.id.main);

        TextView tv_price = helper.getView(R.id.tv_price);

        ImageView iv_product_img = helper.getView(R.id.iv_product_img);

        ImageUrl.setImageURL(mContext, iv_product_img,item.getThumb(), 0);
        helper.setText(R.id.tv_tilte, "" + item.getName());
        AppUtils.setPriceText3(mContext, item.getReal_price(), tv_price,"#FE3A22");
        helper.setText(R.id.tv_jianyi, "零售价 ￥" + item.getSellprice());


        TagFlowLayout flowlayout = helper.getView(R.id.flowlayout);

        // The list is reused across rows. Without this clear, the previous row's tags would be
        // added to this row and the two-tag cap would be reached early.
        propertyString.clear();
        if (item.getActivity_list() != null) {
            //最多展示两种活动
            for (int i =item.getActivity_list().size() - 1; i >= 0; i--) {
                String range = item.getActivity_list().get(i).getRange();
                String type = item.getActivity_list().get(i).getType();
                String buy = item.getActivity_list().get(i).getBuy();
                String derate = item.getActivity_list().get(i).getDerate();
                if(!isHas(propertyString,range,type)){
                    propertyString.add(new StoreProActTypeShowEntity(range, Constants.getStoreProActTypeHomeList(type,buy,derate), type));
                }

                if (propertyString.size() == 2) {
                    break;
                }
            }
        }


        // A TagAdapter is set even when activity_list is null, so the row gets an empty tag layout
        // instead of a recycled row's old tags.
        adapterGoodsAct = new TagAdapter<StoreProActTypeShowEntity>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, StoreProActTypeShowEntity s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_item13,
                        flowlayout, false);
                tv.setText(s.getName());
                return tv;
            }
        };
        flowlayout.setAdapter(adapterGoodsAct);



    }

    ArrayList<StoreProActTypeShowEntity> propertyString = new ArrayList<>();
    TagAdapter adapterGoodsAct;


    public boolean isHas(ArrayList<StoreProActTypeShowEntity> titles,String range, String type) {
        for (int i = 0; i < titles.size(); i++) {

            if(titles.get(i).getRange().equals(range) && titles.get(i).getType().equals(type)){
                return true;
            }
        }
        return false;
    }
}
