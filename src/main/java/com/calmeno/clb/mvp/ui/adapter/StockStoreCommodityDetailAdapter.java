/*
 * Binds a product's activities, full-reduction and package deals, one per row: the activity name
 * as a title, then a nested list of its rules built with CommentPopupAdapter from the item's
 * lists.
 */
package com.calmeno.clb.mvp.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;

import java.util.List;

/**
 * 商品详情：满减和套餐活动。Each row is one activity: its name, and under it its rules with their
 * gifts (CommentPopupAdapter).
 */
public class StockStoreCommodityDetailAdapter extends BaseQuickAdapter<Goodsdetail.ActivityBean.GoodsActivityBean, BaseViewHolder> {

    public StockStoreCommodityDetailAdapter(List<Goodsdetail.ActivityBean.GoodsActivityBean> data) {
        super(R.layout.item_stockstorecommodity_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goodsdetail.ActivityBean.GoodsActivityBean item) {
        // Joining with "" gives setText a String whatever getName returns.
        helper.setText(R.id.tv_title, "" + item.getName());
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        // The nested list gets a new layout manager and a new adapter on every bind, so a recycled
        // row shows only the current activity's rules.
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(new CommentPopupAdapter(item.getLists()));
    }
}
