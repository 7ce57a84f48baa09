/*
 * Lists invitation records with one layout, where the constructor's type string fixes one mode for
 * every row. Type "1" shows an unclaimed note, "3" an expired note, and "2" the completion time
 * plus a gift amount with a unit. Each row first decides whose gift to show by comparing the
 * invitee id with the logged-in user's id. getLevelName and timestamdp2Date turn the level code
 * and the task-done timestamp into display text.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.InviteRecord;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DataFormatUtils;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InviteRecordAdapter extends BaseQuickAdapter<InviteRecord, BaseViewHolder> {
    /**
     * Mode shared by all rows: "1" unclaimed, "2" completed, "3" expired. Any other value skips
     * the switch in convert, leaving the view visibility as the layout or last binding left it.
     */
    String type = "1";
    public InviteRecordAdapter(List<InviteRecord> data,String type) {
        super(R.layout.item_mine_award_record_layout,data);
        this.type = type;
    }
    @Override
    protected void convert(BaseViewHolder helper, InviteRecord item) {

        String gift = "";
        String numstr = "";
        String name = "";
        // When the current user is the invitee, the row shows the invitee's own gift and the name
        // "我". Otherwise it shows the invitee's phone as returned by getPhonexx and the inviter's
        // gift.
        if(StringUtils.equals(item.getInvitee_id(), UserManage.getInstance().getUser().id)){
            gift = item.getInvitee_gift();
            numstr = DataFormatUtils.getNotDecimalNum(item.getInvitee_gift_num());
            name = "我";
        }else{
            name = AppUtils.getPhonexx(item.getInvitee());
            gift = item.getGift();
            numstr = DataFormatUtils.getNotDecimalNum(item.getGift_num());
        }


        helper.setText(R.id.tv_name, name + "购买宠老板" + getLevelName(item.getLevel()));
        switch (type){
            case "1":
                helper.setText(R.id.tv_explain,"奖励未领取");
                helper.setGone(R.id.tv_money,false);
                helper.setGone(R.id.tv_record_time,false);
                helper.setGone(R.id.tv_explain,true);
                break;
            case "2":
                //任务完成
                helper.setText(R.id.tv_record_time, timestamdp2Date(item.getTask_done(), TimeUtils.FORMAT_LONG));
                // The gift name's prefix picks the unit. For example, gift "现金" with numstr "50"
                // gives "+现金50元". A gift with none of the three prefixes shows an empty string.
                if(gift.startsWith("现金")){
                    gift = "+"+gift + numstr + "元";
                }else if(gift.startsWith("短信")){
                    gift = "+"+gift + numstr + "条";
                }else if(gift.startsWith("年费")){
                    gift = "+"+gift + numstr + "年";
                }else{
                    gift = "";
                }

                helper.setText(R.id.tv_money,gift);
                // setGone(true) makes the view VISIBLE, so only the amount and time show in this
                // mode and the explain text collapses.
                helper.setGone(R.id.tv_money,true);
                helper.setGone(R.id.tv_record_time,true);
                helper.setGone(R.id.tv_explain,false);


                break;
            case "3":
                helper.setText(R.id.tv_explain,"奖励已过期");
                helper.setGone(R.id.tv_money,false);
                helper.setGone(R.id.tv_record_time,false);
                helper.setGone(R.id.tv_explain,true);

                break;
        }



    }

    /**
     * Maps level codes "1", "3", "5" and "0" to edition names; any other code gives an empty
     * string.
     */
    private String getLevelName(String level){
        String valus = "";
        switch(level){
            case "1":
                valus = "基础版";
                break;
            case "3":
                valus = "单店版";
                break;
            case "5":
                valus = "连锁版";
                break;
            case "0":
                valus = "免费版";
                break;
        }

        return valus;
    }



    /**
     * A 13-character string is read as milliseconds. Anything else is parsed as an int number of
     * seconds and multiplied by 1000L, so "1000" becomes 1,000,000 ms. Formatting uses the
     * device's default time zone.
     */
    public String timestamdp2Date(String timestamp , String pattern){

        SimpleDateFormat format = new SimpleDateFormat(pattern);

        if(timestamp.length() == 13){
            Date date = new Date(Long.parseLong(timestamp));
            String res = format.format(date);
            KLog.d("timestamp2Date将13位时间戳:" + timestamp + "转化为字符串:", res);
            return res;
        }else{
            Date date = new Date(Integer.parseInt(timestamp) * 1000L);
            String res = format.format(date);
            KLog.d("timestamp2Date将10位时间戳:" + timestamp + "转化为字符串:", res);
            return res;
        }
    }
}
