/*
 * Binds each member card row: its name, an optional gift label, a cover image, a validity line
 * chosen by valid_type, and the amount plus gift amount written through the price formatter.
 * BaseQuickAdapter calls convert for every row it binds and reuses the holder, so a view left
 * untouched on some path keeps the text of the row it showed before. Clicks on the row and on its
 * edit button are registered here and reach the host through the adapter's child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 会员卡列表
 */

public class NewMenBerCardAdapter extends BaseQuickAdapter<NewMenBerCard, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data, and each row inflates newmenbercard_item.
     */
    public NewMenBerCardAdapter(List<NewMenBerCard> data) {
        super(R.layout.newmenbercard_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewMenBerCard item) {
        TextView tvPrice = helper.getView(R.id.tv_member_price);
        TextView tvName = helper.getView(R.id.tv_membercard_name);
        TextView tvcount = helper.getView(R.id.tv_member_xiangmu);
        TextView tvgift = helper.getView(R.id.tv_gift_count);
        TextView tvvalid = helper.getView(R.id.tv_member_valid);
        ImageView ivBg = helper.getView(R.id.iv_during);
        tvName.setText(item.getName());
        // The project-count view is hidden for every card in this list.
        tvcount.setVisibility(View.GONE);
        // The gift label shows only when pid is non-empty and not "0" and get_way is "0" or "1".
        // For example, pid "12" with get_way "1" shows 充值赠送, get_way "0" shows 开卡赠送, and get_way
        // "2" hides the label.
        if (!TextUtils.isEmpty(item.getPid()) && !item.getPid().equals("0") &&
                !TextUtils.isEmpty(item.getGet_way()) && (item.getGet_way().equals("0") || item.getGet_way().equals("1"))) {
            tvgift.setText(item.getGet_way().equals("1") ? "充值赠送" : "开卡赠送");
            tvgift.setVisibility(View.VISIBLE);
        } else {
            tvgift.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(item.getThumb())) {
            ImageUrl.setImageURL(mContext, ivBg,item.getThumb() ,0);

        }
        else {
            ivBg.setImageResource(R.mipmap.bg_card_img);
        }
        // The four valid_type checks are independent, and valid_type must be non-null. Begin and
        // end go through Long.parseLong, which throws on empty or non-numeric text; any other
        // valid_type sets no validity text here.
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
        // The same view is passed to AppUtils.setPriceTextNoColor below with the summed value.
        tvPrice.setText("剩余x" + item.getAmount() + " 赠送x" + item.getGift_amount());
        double d1;
        // An empty amount or gift amount counts as zero, and Double.valueOf throws on non-numeric
        // text. For example, amount "50" with gift_amount "" gives d = 50.0, and String.valueOf
        // turns it into "50.0".
        if (!TextUtils.isEmpty(item.getAmount())) {
            d1 = Double.valueOf(item.getAmount());
        } else {
            d1 = 0;
        }

        double d2;
        if (!TextUtils.isEmpty(item.getGift_amount())) {
            d2 = Double.valueOf(item.getGift_amount());
        } else {
            d2 = 0;
        }

        double d = d1 + d2;
        String price = String.valueOf(d);
        AppUtils.setPriceTextNoColor(mContext, price, tvPrice);
        // Registering these ids sends their clicks to the adapter's item-child click listener, not
        // to the row click listener.
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.tv_edit);

    }
}
