/*
 * Binds ShopServiceManage items into service rows. Each row shows the name, a thumbnail loaded
 * through ImageUrl.setImageURL3, the sell price through AppUtils.setPriceText and a "会员价: ￥"
 * member-price line. The item's selected flag drives the selected state of both rootView and main.
 * tv_changyong, tv_delete, tv_edit and main are registered as child click targets.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class RsServiceManageAdapter extends BaseQuickAdapter<ShopServiceManage, BaseViewHolder> {

    public RsServiceManageAdapter(List<ShopServiceManage> data) {
        super(R.layout.rs_servicemanageadapter_item, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, ShopServiceManage item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_menber_price = helper.getView(R.id.tv_menber_price);
        View rootView = helper.getView(R.id.rootView);
        View main = helper.getView(R.id.main);
        // Both views are set from the same flag on every bind, so their selected-state backgrounds
        // stay in step and a recycled row never keeps the previous item's selection.
        rootView.setSelected(item.isSelected());
        main.setSelected(item.isSelected());
        tv_menber_price.setText("会员价: ￥" + item.getMember_price());
        AppUtils.setPriceText(mContext, item.getSell_price(), tv_price);
        tv_name.setText(item.getName());
        ImageUrl.setImageURL3(mContext, iv, item.getThumb(), 0);
        TextView tv_changyong = helper.getView(R.id.tv_changyong);
        // is_frequent "1" places icon_ch_cy above the tv_changyong text, and any other value
        // places icon_ch_sc there. getIs_frequent must be non-null because equals is called on it.
        if (item.getIs_frequent().equals("1")) {
            tv_changyong.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_ch_cy), null, null);
        } else {
            tv_changyong.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_ch_sc), null, null);
        }
        helper.addOnClickListener(R.id.tv_changyong);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);
    }
}
