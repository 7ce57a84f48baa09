/*
 * Renders each count-card template as a list row with cover image, name, project name, buy/gift
 * counts, formatted price and validity text. It uses the same validity rules as the selectable
 * adapter but has no quantity stepper. Delete, edit and the row body are child click targets
 * handled by the list's owner.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MemberCardCiTemplateAdapter extends BaseQuickAdapter<MemberCiCardTemplate, BaseViewHolder> {

    public MemberCardCiTemplateAdapter(List<MemberCiCardTemplate> data) {
        super(R.layout.membercardtemplate_ci_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCiCardTemplate item) {
        ImageView  iv=helper.getView(R.id.iv);
        TextView tvName = helper.getView(R.id.tv_membercard_name);
        TextView tvPrice = helper.getView(R.id.tv_member_price);
        TextView tvNumbers = helper.getView(R.id.tv_member_numbers);
        TextView tvValidity = helper.getView(R.id.tv_member_validity);
        TextView pName = helper.getView(R.id.tv_member_xiangmu);


        // Empty or null thumb shows the bundled background. Both branches set an image, so
        // recycled rows are always overwritten.
        if (!TextUtils.isEmpty(item.getThumb())) {
            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
        } else {
            iv.setImageResource(R.mipmap.bg_card_img);
        }

        tvName.setText(item.getName());
        pName.setText(item.getPro_name());
        // Builds "买N送M" (buy N, get M), so numbers 10 and gift_numbers 2 give "买10送2".
        tvNumbers.setText("买"+item.getNumbers()+"送"+item.getGift_numbers());
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);

        // The price goes through AppUtils.setPriceTextNoColor rather than being set as raw text.
        AppUtils.setPriceTextNoColor(mContext,item.getPrice(),tvPrice);
        if (item.getValid_type().equals("1")) {//永久有效
            tvValidity.setText("永久有效");
        }
        if (item.getValid_type().equals("2")) {//自定义
            // Both begin and end must be numeric strings, or Long.parseLong throws
            // NumberFormatException.
            tvValidity.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin()))+"至"+  TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));
        }
        if (item.getValid_type().equals("3")) {//有效期至
            tvValidity.setText("有效期至"+  TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));

        }
        // The days value is shown unparsed, so days "30" yields "30天后到期".
        if (item.getValid_type().equals("4")) {//距离发卡几天后有效
            tvValidity.setText(item.getDays()+"天后到期");
        }



    }
}
