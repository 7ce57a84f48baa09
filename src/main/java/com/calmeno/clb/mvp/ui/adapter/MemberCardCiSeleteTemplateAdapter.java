/*
 * Binds each count-card template to a selectable list row showing the cover image, name, project
 * name, buy/gift counts, formatted price and validity text, plus a quantity stepper.
 * BaseQuickAdapter calls convert for every bound row. Delete, edit, the row body and all three
 * stepper views are registered as child click targets, so the hosting screen receives those clicks
 * by position. The minus button and the count view appear only when the item's selected count is
 * not "0".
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
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MemberCardCiSeleteTemplateAdapter extends BaseQuickAdapter<MemberCiCardTemplate, BaseViewHolder> {

    public MemberCardCiSeleteTemplateAdapter(List<MemberCiCardTemplate> data) {
        super(R.layout.membercardtemplate_ci_selete_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCiCardTemplate item) {
        ImageView  iv=helper.getView(R.id.iv);
        TextView tvName = helper.getView(R.id.tv_membercard_name);
        TextView tvPrice = helper.getView(R.id.tv_member_price);
        TextView tvNumbers = helper.getView(R.id.tv_member_numbers);
        TextView tvValidity = helper.getView(R.id.tv_member_validity);
        TextView pName = helper.getView(R.id.tv_member_xiangmu);


        tvName.setText(item.getName());
        pName.setText(item.getPro_name());
        tvNumbers.setText("买"+item.getNumbers()+"送"+item.getGift_numbers());

        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);

        // An empty or null thumb falls back to the bundled card background. Both branches set an
        // image, so a recycled row never keeps the previous item's picture.
        if (!TextUtils.isEmpty(item.getThumb())) {
            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
        } else {
            iv.setImageResource(R.mipmap.bg_card_img);
        }
        AppUtils.setPriceTextNoColor(mContext,item.getPrice(),tvPrice);
        // The four checks match by value and so cannot overlap. A valid_type outside "1" to "4"
        // sets no text here. valid_type must be non-null because equals is called on it.
        if (item.getValid_type().equals("1")) {//永久有效
            tvValidity.setText("永久有效");
        }
        if (item.getValid_type().equals("2")) {//自定义
            // begin and end are parsed as numeric timestamps and formatted by
            // TimeUtils.getTimeStrDate2. Non-numeric text throws NumberFormatException from
            // Long.parseLong.
            tvValidity.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin()))+"至"+  TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));
        }
        if (item.getValid_type().equals("3")) {//有效期至
            tvValidity.setText("有效期至"+  TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));

        }
        if (item.getValid_type().equals("4")) {//距离发卡几天后有效
            tvValidity.setText(item.getDays()+"天后到期");
        }



        TextView number=helper.getView(R.id.item_number);
        TextView tvDrop=helper.getView(R.id.tv_item_drop);
        TextView tvAdd=helper.getView(R.id.tv_item_add);
        helper.addOnClickListener(R.id.item_number);
        helper.addOnClickListener(R.id.tv_item_drop);
        helper.addOnClickListener(R.id.tv_item_add);

        // The selected count is a String compared with "0". A value of "0" hides both the minus
        // button and the count. Any other value, such as "2", shows both and gives the minus
        // button its background.
        number.setText(item.getSeletebNumbers());
        if(item.getSeletebNumbers().equals("0")){
            tvDrop.setVisibility(View.GONE);
            number.setVisibility(View.GONE);
        }else{
            tvDrop.setVisibility(View.VISIBLE);
            number.setVisibility(View.VISIBLE);
            tvDrop.setBackgroundResource(R.mipmap.shangcheng_jian);
        }




    }
}
