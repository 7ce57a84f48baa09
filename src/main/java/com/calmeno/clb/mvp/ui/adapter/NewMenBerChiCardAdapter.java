/*
 * Binds each card-holder row with the holder's name, phone, a 会员卡号 label built from the id, a
 * balance or count, and the validity name. Only the row's click is registered.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ChiBerCard;

import java.util.List;

/**
 * 会员卡列表
 */

public class NewMenBerChiCardAdapter extends BaseQuickAdapter<ChiBerCard, BaseViewHolder> {

    public NewMenBerChiCardAdapter(List<ChiBerCard> data) {
        super(R.layout.newmenber_chicard_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ChiBerCard item) {

        TextView tvvalid = helper.getView(R.id.tv_member_valid);
        TextView tvcount = helper.getView(R.id.tv_count);
        TextView tvnum = helper.getView(R.id.tv_card_num);
        TextView tvphone = helper.getView(R.id.tv_phone);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        tvphone.setText(item.getPhone());
        tvnum.setText("会员卡号" + item.getId());
        // Type "0" shows the amount, and any other type shows the count. getType must be non-null.
        // The "" + concatenation turns the value into text, so a null reference would print
        // "null".
        if(item.getType().equals("0")){
            tvcount.setText(""+item.getAmount());
        }else {
            tvcount.setText(""+item.getCounts());
        }
        tvvalid.setText(item.getValid_name());
        helper.addOnClickListener(R.id.main);

    }
}
