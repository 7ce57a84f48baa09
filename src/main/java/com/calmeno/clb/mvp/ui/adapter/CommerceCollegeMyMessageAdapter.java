/*
 * Binds message entries with title, subtitle and content, an unread marker, a details button and a
 * display date. Taps on the details button go to the adapter's item-child click listener. The
 * marker and button are driven by exact string codes, and the date comes from show_time read as a
 * number passed to TimeUtils.getTimeStrDate3.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeMyMessage;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 我的消息
 */
public class CommerceCollegeMyMessageAdapter extends BaseQuickAdapter<CommerceCollegeMyMessage, BaseViewHolder> {

    public CommerceCollegeMyMessageAdapter(List<CommerceCollegeMyMessage> addSchedule_dataList) {
        super(R.layout.commercecollegemymessage_item, addSchedule_dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommerceCollegeMyMessage item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_jianjie = helper.getView(R.id.tv_jianjie);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_xiangqing = helper.getView(R.id.tv_xiangqing);
        TextView tv_bg = helper.getView(R.id.tv_bg);
        //查看详情:点击
        helper.addOnClickListener(R.id.tv_xiangqing);


        tv_title.setText(item.getTitle());
        tv_jianjie.setText(item.getSubtitle());
        tv_content.setText(item.getContent());

        //is_read 是否已读：0 未读 1 已读
        if (item.getIs_read().equals("0")) {
            tv_bg.setVisibility(View.VISIBLE);
        }
        if (item.getIs_read().equals("1")) {
            tv_bg.setVisibility(View.GONE);
        }
        //是否展示：0不显示1显示
        if (item.getType().equals("0")) {
            // As with the marker, a type other than "0" or "1" leaves the button as it was.
            tv_xiangqing.setVisibility(View.GONE);
        }
        if (item.getType().equals("1")) {
            tv_xiangqing.setVisibility(View.VISIBLE);
        }

        // The zero test reads show_time, the same field the date is shown from, which must otherwise
        // parse as a long.
        if (TextUtils.isEmpty(item.getShow_time()) || item.getShow_time().equals("0")) {
            // An empty or zero show time shows the literal text "0" instead of a formatted date.
            tv_time.setText("0");
        } else {
            tv_time.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.getShow_time())));
        }
    }
}
