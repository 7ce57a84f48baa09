/*
 * Binds each gift entry of a card model to a row with the gift's name and its quantity. For
 * example, numbers 3 shows "x 3".
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;

import java.util.List;

/**
 * 会员卡赠送项列表
 */

public class NewMenBerCardSeleteLookAdapter extends BaseQuickAdapter<CardModelInfo.ModelGiftBean, BaseViewHolder> {

    public NewMenBerCardSeleteLookAdapter(List<CardModelInfo.ModelGiftBean> data) {
        super(R.layout.newmenbercard_selete_look_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CardModelInfo.ModelGiftBean item) {

        TextView tvnumber = helper.getView(R.id.tv_number);
        TextView tvName = helper.getView(R.id.tv_name);
        tvnumber.setText("x " + item.getNumbers());
        // getInfo() must be non-null here, because its name is read directly.
        tvName.setText(item.getInfo().getName());

    }
}
