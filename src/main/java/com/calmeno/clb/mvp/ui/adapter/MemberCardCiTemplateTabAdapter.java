/*
 * Fills a detailed tab-style row for each count-card template with shop scope, note, name, raw
 * price text, project name, buy/gift counts and validity. The shop scope comes from the item's
 * is_share flag or from the logged-in user's shop name in UserManage, so UserManage must hold a
 * user before a non-shared row binds. Delete, edit, detail, the row body and the project-name view
 * are registered as child click targets.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MemberCardCiTemplateTabAdapter extends BaseQuickAdapter<MemberCiCardTemplate, BaseViewHolder> {
    public MemberCardCiTemplateTabAdapter(List<MemberCiCardTemplate> data) {
        super(R.layout.membercardtemplate_ci_tab_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCiCardTemplate item) {

        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_detail);

        TextView tv_member_name=helper.getView(R.id.tv_member_name);
        TextView tv_price=helper.getView(R.id.tv_price);
        TextView tv_member_numbers=helper.getView(R.id.tv_member_numbers);
        TextView tv_numbers=helper.getView(R.id.tv_number);
        TextView tv_validity=helper.getView(R.id.tv_validity);
        TextView tv_note=helper.getView(R.id.tv_note);
        TextView shop_name=helper.getView(R.id.tv_shop_name);
        // Either branch below overwrites this text, so the raw is_share value is never left
        // showing.
        shop_name.setText(item.getIs_share());

        // is_share "1" shows "所有店铺" (all shops). Any other non-null value shows the current user's
        // shopname.
        if(item.getIs_share().equals("1")){
            shop_name.setText("所有店铺");
        }else {
            shop_name.setText(UserManage.getInstance().getUser().shopname);
        }



        tv_note.setText(item.getNote());
        tv_member_name.setText(item.getName());
        // The price is set as the raw string here, unlike the list adapters that format it through
        // AppUtils.
        tv_price.setText(item.getPrice());
        tv_member_numbers.setText(item.getPro_name());
        tv_numbers.setText("买"+item.getNumbers()+"送"+item.getGift_numbers());



        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);
        // tv_member_numbers holds the project name and is itself clickable.
        helper.addOnClickListener(R.id.tv_member_numbers);

        if (item.getValid_type().equals("1")) {//永久有效
            tv_validity.setText("永久有效");
        }
        if (item.getValid_type().equals("2")) {//自定义
            // begin and end must parse as longs, or NumberFormatException is thrown.
            tv_validity.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin()))+"至"+  TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));
        }
        if (item.getValid_type().equals("3")) {//有效期至
            tv_validity.setText("有效期至"+  TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));

        }
        if (item.getValid_type().equals("4")) {//距离发卡几天后有效
            tv_validity.setText(item.getDays()+"天后到期");
        }

    }
}
