package com.calmeno.clb.mvp.ui.adapter;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CardList2;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A row of the old card list: the card's name, its balance (a stored-value card) or counts left (a count card),
 * with 退卡, 编辑, 充卡 and 充值记录.
 */
public class CardList2Adapter extends BaseQuickAdapter<CardList2, BaseViewHolder> {

    public CardList2Adapter(List<CardList2> data) {
        super(R.layout.cardlist2_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardList2 item) {
        boolean counts = !"0".equals(item.getType());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_balance, counts ? "剩余" + item.getCounts() + "次 赠送" + item.getGift_counts() + "次"
                : "余额：" + AppUtils.StringFormat(item.getAmount()) + " 赠送：" + AppUtils.StringFormat(item.getGift_amount()));
        helper.addOnClickListener(R.id.tv_return);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_rechenge);
        helper.addOnClickListener(R.id.tv_rechenge_record);
    }
}
