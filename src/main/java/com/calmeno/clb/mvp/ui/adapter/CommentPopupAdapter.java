/*
 * Binds a goods detail's promotion entries into a popup list. Each row gets a title built by
 * Constants.getStoreProActTypeDetails from the entry's type, buy and derate values. When the entry
 * has gifts, the row also gets a horizontal nested list driven by ZengsongAdapter1. Rows with a
 * null or empty gift list hide the whole gift container.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;

import java.util.List;

public class CommentPopupAdapter extends BaseQuickAdapter<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean, BaseViewHolder> {

    public CommentPopupAdapter(List<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> data) {
        super(R.layout.item_commentpopupadapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        LinearLayout rl_zengpin = helper.getView(R.id.rl_zengpin);

        tv_title.setText(Constants.getStoreProActTypeDetails(item.getType(), item.getBuy(),item.getDerate()));
        //下面的recyclerview
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // 赠品
        if (item.getGift() != null && item.getGift().size() > 0) {
            rl_zengpin.setVisibility(View.VISIBLE);
            // A new nested adapter is created on each bind, so it always reflects this row's gift
            // list.
            ZengsongAdapter1 zengsongAdapter = new ZengsongAdapter1(item.getGift());
            recyclerview.setAdapter(zengsongAdapter);
        } else {
            rl_zengpin.setVisibility(View.GONE);
        }
    }

    /**
     * Returns AppUtils.formatDouble of a non-empty string, and an empty string otherwise. The
     * input is first parsed with Float.parseFloat, so non-numeric text throws
     * NumberFormatException before formatting.
     */
    private String strToIntToStr(String a) {
        if (!TextUtils.isEmpty(a)) {
            float f = Float.parseFloat(String.valueOf(a));
            return AppUtils.formatDouble(a);
        }
        return "";
    }

}
