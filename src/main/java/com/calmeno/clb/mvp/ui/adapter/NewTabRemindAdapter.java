/*
 * Binds reminders to rows of project name, member with phone, remind time with sent status, and a
 * note. Edit, delete, SMS and WeChat taps are reported as item-child clicks for the fragment to
 * handle.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewTabRemindData;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 平板的提醒列表 (NewTabRemindFragment): 提醒项目, 会员与电话, 提醒时间与是否已发送, 备注; 编辑、删除、短信、微信.
 */
public class NewTabRemindAdapter extends BaseQuickAdapter<NewTabRemindData, BaseViewHolder> {

    public NewTabRemindAdapter(List<NewTabRemindData> data) {
        super(R.layout.new_tab_remind_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewTabRemindData item) {
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_del);
        helper.addOnClickListener(R.id.tv_sms);
        helper.addOnClickListener(R.id.tv_wechat);
        helper.setText(R.id.tv_name, item.getName());
        // Member and phone are joined as name(phone).
        helper.setText(R.id.tv_remindman, item.getRemindman() + "(" + item.getPhone() + ")");
        // A reminder counts as sent if either channel flag is "1": is_sms "0" with is_wechat "1"
        // gives "已发送"; any other value, null included, counts as not sent.
        String sent = "1".equals(item.getIs_sms()) || "1".equals(item.getIs_wechat()) ? "已发送" : "未发送";
        // With no time the row shows only the status; otherwise the time is formatted and the two
        // are joined by " | ". A non-numeric time throws.
        helper.setText(R.id.tv_remind_time, TextUtils.isEmpty(item.getRemind_time()) ? sent
                : TimeUtils.getTimeStrDate3(Long.valueOf(item.getRemind_time())) + " | " + sent);
        helper.setText(R.id.tv_note, item.getNote());
    }
}
