/*
 * Fills a tab-style detail row for each member card template with its use type, name, note, raw
 * price text and validity. Delete, edit, detail and the row body are registered as child click
 * targets so the hosting screen can act on the clicked position.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MemberCardTemplateTabAdapter extends BaseQuickAdapter<MemberCardTemplate, BaseViewHolder> {

    public MemberCardTemplateTabAdapter(List<MemberCardTemplate> data) {
        super(R.layout.membercardtemplate_tab_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCardTemplate item) {
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_detail);

        TextView tv_member_name=helper.getView(R.id.tv_member_name);
        TextView tv_price=helper.getView(R.id.tv_price);
        TextView tv_validity=helper.getView(R.id.tv_validity);
        // checked_not is the note view, tv_note.
        TextView checked_not=helper.getView(R.id.tv_note);
        TextView useType=helper.getView(R.id.tv_member_numbers);
        // Constants.getNewUseTypeToName turns the item's use_type into display text, shown in the
        // tv_member_numbers view.
        useType.setText(Constants.getNewUseTypeToName(item.getUse_type()));


        tv_member_name.setText(item.getName());
        checked_not.setText(item.getNote());
        // The price is shown as the raw string with no formatting.
        tv_price.setText(item.getPrice());


        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);

        // Only valid_type values "1" to "4" set validity text, and the value must be non-null.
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
