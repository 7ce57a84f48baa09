/*
 * Binds each selectable card template row: name, cover image, validity text by valid_type, price,
 * and a quantity counter with minus and plus controls. The count comes from getSeletebNumbers as a
 * string. While the count is "0", the minus and number views are hidden, so only the plus control
 * shows until the host changes the count and the row is bound again. Clicks on the row, the
 * number, minus and plus are all routed to the adapter's child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 会员卡列表
 */

public class NewMenBerCardSeleteAdapter extends BaseQuickAdapter<MemberCardTemplate, BaseViewHolder> {

    public NewMenBerCardSeleteAdapter(List<MemberCardTemplate> data) {
        super(R.layout.newmenbercard_selete_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCardTemplate item) {
        TextView tvPrice = helper.getView(R.id.tv_member_price);
        TextView tvName = helper.getView(R.id.tv_membercard_name);
        TextView tvgift = helper.getView(R.id.tv_member_status);
        TextView tvvalid = helper.getView(R.id.tv_member_valid);
        SelectableRoundedImageView ivBg = helper.getView(R.id.iv_during);
        tvName.setText(item.getName());
        // With no thumb, the bundled card background is shown, so a reused row never keeps another
        // card's image.
        if (!TextUtils.isEmpty(item.getThumb())) {
            ImageUrl.setImageURL(mContext, ivBg,item.getThumb() ,0);

        }
        else {
            ivBg.setImageResource(R.mipmap.bg_card_img);
        }
        // Same validity rules as the card list: "1" permanent, "2" a begin to end range, "3" an
        // end date, "4" a day count. Timestamps are parsed with Long.parseLong, and valid_type
        // must be non-null.
        if (item.getValid_type().equals("1")) {
            tvvalid.setText("永久有效");
        }
        if (item.getValid_type().equals("2")) {
            String beginTime = TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin()));
            String endTime = TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd()));
            tvvalid.setText(beginTime + "至" + endTime);
        }
        if (item.getValid_type().equals("3")) {
            String endTime = TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd()));
            tvvalid.setText("有效期至" + endTime);
        }
        if (item.getValid_type().equals("4")) {
            tvvalid.setText(item.getDays() + "天后到期");
        }

        tvName.setText(item.getName());
        // The price string is handed to the formatter as-is, with no parsing here.
        AppUtils.setPriceTextNoColor(mContext, item.getPrice(), tvPrice);
        helper.addOnClickListener(R.id.main);


        TextView tvnumber = helper.getView(R.id.item_number);
        TextView tvdrop = helper.getView(R.id.tv_item_drop);
        TextView tvAdd = helper.getView(R.id.tv_item_add);

        // All three counter views report clicks, so the host can tell them apart by view id.
        helper.addOnClickListener(R.id.item_number);
        helper.addOnClickListener(R.id.tv_item_drop);
        helper.addOnClickListener(R.id.tv_item_add);

        // getSeletebNumbers must be non-null, because the next line calls equals on it.
        tvnumber.setText(item.getSeletebNumbers());
        // For example, a count of "0" hides the minus and number views. A count of "2" shows both
        // and gives minus the shangcheng_jian background.
        if (item.getSeletebNumbers().equals("0")) {
            tvdrop.setVisibility(View.GONE);
            tvnumber.setVisibility(View.GONE);
        } else {
            tvdrop.setVisibility(View.VISIBLE);
            tvnumber.setVisibility(View.VISIBLE);
            tvdrop.setBackgroundResource(R.mipmap.shangcheng_jian);
        }

    }
}
