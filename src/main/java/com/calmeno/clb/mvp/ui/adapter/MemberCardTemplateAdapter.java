/*
 * Binds member card templates to list rows showing a cover image, card name, formatted price and
 * validity text. Unlike the count-card adapters, it shows no project name or buy/gift counts.
 * Delete, edit and the row body are child click targets for the list's owner.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MemberCardTemplateAdapter extends BaseQuickAdapter<MemberCardTemplate, BaseViewHolder> {

    public MemberCardTemplateAdapter(List<MemberCardTemplate> data) {
        super(R.layout.membercardtemplate_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCardTemplate item) {
        ImageView  iv=helper.getView(R.id.iv);
        // pName shows the card name from getName.
        TextView pName = helper.getView(R.id.tv_membercard_name);
        TextView tvPrice = helper.getView(R.id.tv_member_price);
        TextView tvValidity = helper.getView(R.id.tv_member_validity);



        // An empty or null thumb uses the bundled card background, and both branches set an image
        // on the recycled view.
        if (!TextUtils.isEmpty(item.getThumb())) {
            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
        } else {
            iv.setImageResource(R.mipmap.bg_card_img);
        }

        pName.setText(item.getName());
        AppUtils.setPriceTextNoColor(mContext,item.getPrice(),tvPrice);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);

        // Validity depends on the valid_type string. "1" is permanent, "2" shows begin–end dates,
        // "3" shows the end date and "4" shows the day count unparsed. valid_type must be
        // non-null.
        if (item.getValid_type().equals("1")) {//永久有效
            tvValidity.setText("永久有效");
        }
        if (item.getValid_type().equals("2")) {//自定义
            // begin and end must be numeric strings, or Long.parseLong throws.
            tvValidity.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin()))+"至"+  TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));
        }
        if (item.getValid_type().equals("3")) {//有效期至
            tvValidity.setText("有效期至"+  TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));

        }
        if (item.getValid_type().equals("4")) {//距离发卡几天后有效
            tvValidity.setText(item.getDays()+"天后到期");
        }



    }
}
