/*
 * Binds name and value pairs to tv_name and tv_value in a row layout chosen by the caller.
 */
package com.calmeno.clb.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MarketStatistics;

import java.util.List;

/**
 * Rows of a statistics ranking: name and value.
 */
public class MarketStatisticsAdapter extends BaseQuickAdapter<MarketStatistics, BaseViewHolder> {
    /**
     * Any layout passed in must contain both tv_name and tv_value, because convert writes to each
     * of them.
     */
    public MarketStatisticsAdapter(int layoutResId, @Nullable List<MarketStatistics> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketStatistics item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_value, item.getValue());
    }
}
