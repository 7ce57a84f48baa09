/*
 * Binds each member points record to a row: input time and member name, the title in blue, and the
 * point change in a fixed colour with its sign.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberIntegral;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewMemberIntegralAdapter extends BaseQuickAdapter<MemberIntegral, BaseViewHolder> {
    public NewMemberIntegralAdapter(List<MemberIntegral> data) {
        super(R.layout.newmemberintegraladapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberIntegral item) {
        TextView tv_price=helper.getView(R.id.tv_price);
        TextView tv_nick=helper.getView(R.id.tv_nick);
        TextView tv_order=helper.getView(R.id.tv_order);
        // inputtime must be a numeric string, or Long.parseLong throws.
        tv_nick.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime())) + "|" + item.getTruename());
        // The title is wrapped in a font tag and rendered by Html.fromHtml, so any markup inside
        // the title is interpreted too.
        tv_order.setText(Html.fromHtml("<font color='#0290FE'>" + item.getTitle() + "</font>"));
        tv_price.setTextColor(Color.parseColor("#FF6B7D"));
        // point must parse as a float. Zero or positive values get a "+" prefix, so "5" shows
        // "+5"; negative values keep their own "-".
        if (Float.parseFloat(item.getPoint()) >= 0) {
            tv_price.setText("+" + item.getPoint());
        } else {
            tv_price.setText(item.getPoint());
        }


    }
}
