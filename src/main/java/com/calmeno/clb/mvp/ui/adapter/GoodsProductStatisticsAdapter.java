/*
 * Reuses item_goods_statistics for live-animal entries: the name with its breed, the purchase
 * price, and a sold flag with the creation time.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.GoodsLivingStatistics;
import com.calmeno.clb.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 活体进货统计的行: 名字与品种, 进价, 是否售出与入库时间.
 */
public class GoodsProductStatisticsAdapter extends BaseQuickAdapter<GoodsLivingStatistics.ListsBean, BaseViewHolder> {

    public GoodsProductStatisticsAdapter(List<GoodsLivingStatistics.ListsBean> data) {
        super(R.layout.item_goods_statistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsLivingStatistics.ListsBean item) {
        // A state of 0 shows 未售; every other value, null included, shows 已售.
        helper.setText(R.id.tv_name, item.name + "  " + (item.breedname == null ? "" : item.breedname))
                .setText(R.id.tv_amount, "¥" + item.p_price)
                .setText(R.id.tv_info, ("0".equals(item.state) ? "未售" : "已售") + "  " + TimeUtils.timeStamp2Date(item.create_time));
    }
}
