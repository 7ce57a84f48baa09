/*
 * Binds reward tiers of the recommend programme, comparing each tier's step against the shop's
 * recommendation count, which is given once for the whole list.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Recommend;

import java.util.List;

/**
 * 推荐有礼's reward tiers: each tier's prize, the shops to recommend for it, and whether the shop's count (numbers)
 * has reached it.
 */
public class RecommendAdapter extends BaseQuickAdapter<Recommend.PriceBean, BaseViewHolder> {
    /**
     * The shop's count as text; empty or null makes every tier read as not reached.
     */
    private final String numbers;

    public RecommendAdapter(List<Recommend.PriceBean> data, String numbers) {
        super(R.layout.item_recommend, data);
        this.numbers = numbers;
    }

    @Override
    protected void convert(BaseViewHolder helper, Recommend.PriceBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_step, "推荐" + item.getStep_num() + "家");
        // Both values are parsed as int only when non-empty; e.g. numbers "3" against step "5"
        // gives 未达成, and "5" against "5" gives 已达成. A non-numeric value throws
        // NumberFormatException.
        boolean reached = !TextUtils.isEmpty(numbers) && !TextUtils.isEmpty(item.getStep_num())
                && Integer.parseInt(numbers) >= Integer.parseInt(item.getStep_num());
        helper.setText(R.id.tv_state, reached ? "已达成" : "未达成");
    }
}
