/*
 * Binds reminder entries: name, the person reminded with their phone in parentheses, the remind
 * time followed by a sent or not-sent status, a highlighted background for checked entries, and a
 * note row shown only when a note exists. Taps on item_main reach the host's item-child-click
 * listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewTabRemindData;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewRemindListAdapter extends BaseQuickAdapter<NewTabRemindData, BaseViewHolder> {

    String state = "";

    public NewRemindListAdapter(List<NewTabRemindData> data, String state) {
        super(R.layout.new_remindlist_item,data);
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewTabRemindData item) {
        helper.addOnClickListener(R.id.item_main);

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_remindman = helper.getView(R.id.tv_remindman);
        TextView tv_remind_time = helper.getView(R.id.tv_remind_time);
        LinearLayout ll_main = helper.getView(R.id.item_main);
        TextView tv_note = helper.getView(R.id.tv_note);
        LinearLayout ll_note = helper.getView(R.id.ll_note);


        tv_name.setText(item.getName());
        tv_remindman.setText(item.getRemindman()+"("+item.getPhone()+")");
        // The status reads sent when either is_sms or is_wechat equals "1"; both getters are
        // called with equals, so neither may return null. Without a remind time only the status is
        // shown, with no separator.
        if (!TextUtils.isEmpty(item.getRemind_time())) {
            String dateString = TimeUtils.getTimeStrDate3(Long.valueOf(item.getRemind_time()));

            if (item.getIs_sms().equals("1") || item.getIs_wechat().equals("1")) {
                tv_remind_time.setText(dateString + " | " + "已发送");
            } else {
                tv_remind_time.setText(dateString + " | " + "未发送");
            }

        } else {
            if (item.getIs_sms().equals("1") || item.getIs_wechat().equals("1")) {
                tv_remind_time.setText("已发送");
            } else {
                tv_remind_time.setText("未发送");
            }
        }
        // Both branches set a background so a recycled view never keeps the other state's look.
        if (item.isCheck()) {
            ll_main.setBackgroundResource(R.drawable.new_common_bg2_selete_huang);

        } else {
            ll_main.setBackgroundResource(R.drawable.new_common_bg2);

        }
        // The note row is hidden with GONE rather than INVISIBLE, so an entry without a note
        // reserves no space for it.
        if (TextUtils.isEmpty(item.getNote())) {
            ll_note.setVisibility(View.GONE);
        } else {
            ll_note.setVisibility(View.VISIBLE);
            tv_note.setText(item.getNote());

        }

    }
}
