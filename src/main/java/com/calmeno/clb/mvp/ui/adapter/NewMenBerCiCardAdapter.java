/*
 * Binds each times-card row: name, cover image, card state, project name, validity text by
 * valid_type, and a remaining-and-gift count line. Clicks on the row and on the edit button reach
 * the adapter's child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewMenBerCiCard;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 会员卡列表
 */

public class NewMenBerCiCardAdapter extends BaseQuickAdapter<NewMenBerCiCard, BaseViewHolder> {

    public NewMenBerCiCardAdapter(List<NewMenBerCiCard> data) {
        super(R.layout.newmenbercicard_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewMenBerCiCard item) {
        TextView tvPrice = helper.getView(R.id.tv_member_price);
        TextView tvName = helper.getView(R.id.tv_membercard_name);
        TextView tvvalid = helper.getView(R.id.tv_member_valid);
        TextView tvgift = helper.getView(R.id.tv_gift_count);
        TextView tvcount = helper.getView(R.id.tv_member_xiangmu);
        SelectableRoundedImageView ivBg = helper.getView(R.id.iv_during);
        tvName.setText(item.getName());
        // With a thumb, the image loads through setImageURL4. Without one, the drawable is cleared
        // first so an image left from a reused row cannot cover the default background set next.
        if (!TextUtils.isEmpty(item.getThumb())) {
            ImageUrl.setImageURL4(mContext, ivBg,item.getThumb() ,0);

        }
        else {
            ivBg.setImageDrawable(null);
            ivBg.setBackgroundResource(R.mipmap.bg_card_img);
        }

        tvgift.setText(item.getCard_state());
        tvcount.setText(item.getPro_name());
        // This logs pid at error level under the tag "print" on every bind.
        Log.e("print","convert: "+item.getPid());

        // Validity follows valid_type: "1" permanent, "2" range, "3" end date, "4" days left. Any
        // other value sets no text, and begin and end must be numeric for Long.parseLong.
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

        // For example, counts 5 and gift_counts 2 show "剩余x5 赠送x2".
        tvPrice.setText("剩余x" + item.getCounts() + " 赠送x" + item.getGift_counts());
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.tv_edit);

    }
}
