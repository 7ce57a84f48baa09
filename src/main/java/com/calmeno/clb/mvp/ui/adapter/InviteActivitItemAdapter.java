/*
 * Binds invite-activity rows of two view types, goods (type 1) and coupon (type 2), into a
 * RecyclerView list. Each row's state picks the button label and whether the header group and
 * record-time text show. In state 1 the row runs a one-second CountDownTimer until the item's end
 * time. The timer lives on the recycled holder and is cancelled before each rebind. Every started
 * timer is also kept in one of two SparseArrays, so that cancelAllTimers can stop them when the
 * list is torn down.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chinalwb.are.android.inner.Html;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.InviteActivitDetail;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.KLog;

import java.util.List;

/**
 * Each view type maps to its own layout and its own timer slot: type 1 uses countDownTimer and
 * countDownMap, type 2 uses countDownTimer2 and countDownMap2.
 */
public class InviteActivitItemAdapter extends BaseMultiItemQuickAdapter<InviteActivitDetail, InviteActivitItemAdapter.MyViewHolder> {

    public InviteActivitItemAdapter(List<InviteActivitDetail> data) {
        super(data);
        // Item type 1 is the goods row and type 2 is the coupon row; convert switches on the same
        // numbers.
        addItemType(1, R.layout.item_invite_system_layout);
        addItemType(2, R.layout.item_invite_coupon_layout);
        // The maps are created here, so cancelAllTimers finds them non-null once the adapter is
        // built.
        countDownMap = new SparseArray<>();
        countDownMap2 = new SparseArray<>();
    }

    /**
     * Holds goods-row timers keyed by the hashCode of the row's tv_record_time view. A holder
     * keeps the same view when it is rebound, so its new timer replaces the old entry instead of
     * adding one.
     */
    public SparseArray<CountDownTimer> countDownMap;

    public SparseArray<CountDownTimer> countDownMap2;

    //管理CountDownTimer 我们的列表项目会出现复用的问题，所以需要管理CountDownTimer，当CountDownTimer使用完毕后，要对其进行cancel处理
    public class MyViewHolder extends BaseViewHolder {
        public CountDownTimer countDownTimer;

        public CountDownTimer countDownTimer2;

        public MyViewHolder(View view) {
            super(view);
        }
    }
    @Override
    protected void convert(MyViewHolder helper, InviteActivitDetail item) {

        switch (helper.getItemViewType()) {
            case 1:

                // Registers a child click for the invite button, which the adapter forwards to its
                // item-child click listener.
                helper.addOnClickListener(R.id.btn_invite);

                helper.setText(R.id.tv_goodsname, item.getGoodsname());
                helper.setText(R.id.tv_task, item.getTask());
                helper.setText(R.id.tv_inventory, "奖品数量："+item.getInventory());
                AppUtils.setPriceText(mContext, item.getPrice(), (TextView) helper.getView(R.id.tv_price));
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_columnimage), item.getThumb(),0);
                setBtnBg((TextView) helper.getView(R.id.btn_invite), item);

                // In BaseViewHolder, setGone(true) makes the view VISIBLE and setGone(false) makes
                // it GONE, so the second header image shows only when more than one person is
                // needed.
                if (Integer.valueOf(item.getPeople()) > 1) {
                    helper.setGone(R.id.iv_header2,true);
                } else {
                    helper.setGone(R.id.iv_header2,false);
                }

                // Resets visibility, because a holder last bound in state 2 left this text hidden.
                helper.setVisible(R.id.tv_record_time,true);
                // Stops the countdown of whatever item this holder showed before. Without this, an
                // old timer would keep writing its time into a row that now shows state 0 or 2.
                if (helper.countDownTimer != null) {
                    helper.countDownTimer.cancel();
                }
                switch (item.getState()) {
                    case 0:
                        helper.setText(R.id.tv_record_time, Html.fromHtml("邀<font color=\"#ff361e\"><big>" + item.getPeople() + "</big></font>人购买可得"));
                        helper.setVisible(R.id.ll_header,false);
                        break;
                    case 1:
                        helper.setVisible(R.id.ll_header,true);
                        if (helper.countDownTimer != null) {

                            helper.countDownTimer.cancel();
                        }

                        // getEnd is in seconds, so it is scaled to milliseconds before the current
                        // time is subtracted. The result is the time left until the activity ends.
                        Long end = Long.valueOf(item.getEnd())*1000 - System.currentTimeMillis();

                        KLog.d("endend","end=" + end + "  " + Long.valueOf(item.getEnd()) + "-" + System.currentTimeMillis() / 1000);

                        helper.countDownTimer = new CountDownTimer(end, 1000) {

                            /**
                             * Callback fired on regular interval.
                             *
                             * @param millisUntilFinished The amount of time until finished.
                             */
                            @Override
                            public void onTick(long millisUntilFinished) {

                                // Splits the remaining time into whole days, hours, minutes and
                                // seconds. For 90,061,000 ms this gives day 1, hour 1, minute 1
                                // and second 1.
                                long day = millisUntilFinished / (1000 * 24 * 60 * 60); // 单位天，相对于日期而言
                                long hour = (millisUntilFinished - day * (1000 * 24 * 60 * 60)) / (1000 * 60 * 60); // 相对于小时而言
                                long minute = (millisUntilFinished - day * (1000 * 24 * 60 * 60) - hour * (1000 * 60 * 60)) / (1000 * 60); //相对于分钟而言
                                long second = (millisUntilFinished - day * (1000 * 24 * 60 * 60) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000; // 相对于秒而言

                                // Folds days into the hour field, so the example above shows as
                                // "剩余25:01:01" and not as a separate day count.
                                String timeLeft = "剩余" + getTimeUnit(day * 24 + hour) + ":" + getTimeUnit(minute) + ":" + getTimeUnit(second);

                                helper.setText(R.id.tv_record_time, timeLeft);
                            }

                            /**
                             * Callback fired when the time is up.
                             */
                            @Override
                            public void onFinish() {
                                helper.setText(R.id.tv_record_time, "活动已到期");
                            }
                        };
                        helper.countDownTimer.start();
                        // Records the timer so cancelAllTimers can reach it even after the holder
                        // has been detached.
                        countDownMap.put(helper.getView(R.id.tv_record_time).hashCode(), helper.countDownTimer);
                        break;

                    case 2:

                        helper.setVisible(R.id.ll_header,false);
                        // setVisible(false) makes the view INVISIBLE, so the time text still takes
                        // its space while hidden.
                        helper.setVisible(R.id.tv_record_time,false);

                        break;
                }
                break;

            case 2:

                helper.addOnClickListener(R.id.btn_invite);

                helper.setText(R.id.tv_task, item.getTask());
                // Splitting on an escaped dot keeps the integer part of the amount, so "20.00" is
                // shown as "20" followed by the coupon suffix.
                helper.setText(R.id.tv_goodsname, item.getCouponderate().split("\\.")[0] + "元优惠券");
                helper.setText(R.id.tv_coupon_explain, "满" + item.getCouponenenough() + "可用");
                item.getDiscounttype();

                AppUtils.setPriceText4(mContext, item.getCouponderate(), (TextView) helper.getView(R.id.tv_price),"#FFFFFF");

                if (Integer.valueOf(item.getPeople()) > 1) {
                    helper.setGone(R.id.iv_header2,true);
                } else {
                    helper.setGone(R.id.iv_header2,false);
                }
                setBtnBg((TextView) helper.getView(R.id.btn_invite), item);

                helper.setVisible(R.id.tv_record_time,true);
                // Same reset as in the goods row, but for the coupon timer slot.
                if (helper.countDownTimer2 != null) {
                    helper.countDownTimer2.cancel();
                }
                switch (item.getState()) {
                    case 0:
                        helper.setText(R.id.tv_record_time, Html.fromHtml("邀<font color=\"#ff361e\"><big>" + item.getPeople() + "</big></font>人购买可得"));
                        helper.setText(R.id.tv_goodsname, item.getCouponderate().split("\\.")[0] + "元优惠券");
                        helper.setVisible(R.id.ll_header,false);
                        break;
                    case 1:

                        helper.setVisible(R.id.ll_header,true);

                        if (helper.countDownTimer2 != null) {

                            helper.countDownTimer2.cancel();
                        }

                        // Seconds-to-milliseconds conversion as in the goods branch; both branches
                        // must stay in step.
                        Long end = Long.valueOf(item.getEnd())*1000 - System.currentTimeMillis();

                        KLog.d("endend","end=" + end + "  " + Long.valueOf(item.getEnd()) + "-" + System.currentTimeMillis() / 1000);

                        helper.countDownTimer2 = new CountDownTimer(end, 1000) {

                            /**
                             * Callback fired on regular interval.
                             *
                             * @param millisUntilFinished The amount of time until finished.
                             */
                            @Override
                            public void onTick(long millisUntilFinished) {

                                long day = millisUntilFinished / (1000 * 24 * 60 * 60); // 单位天，相对于日期而言
                                long hour = (millisUntilFinished - day * (1000 * 24 * 60 * 60)) / (1000 * 60 * 60); // 相对于小时而言
                                long minute = (millisUntilFinished - day * (1000 * 24 * 60 * 60) - hour * (1000 * 60 * 60)) / (1000 * 60); //相对于分钟而言
                                long second = (millisUntilFinished - day * (1000 * 24 * 60 * 60) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000; // 相对于秒而言

                                String timeLeft = "剩余" + getTimeUnit(day * 24 + hour) + ":" + getTimeUnit(minute) + ":" + getTimeUnit(second);

                                helper.setText(R.id.tv_record_time, timeLeft);
                            }

                            /**
                             * Callback fired when the time is up.
                             */
                            @Override
                            public void onFinish() {
                                helper.setText(R.id.tv_record_time, "活动已到期");
                            }
                        };
                        helper.countDownTimer2.start();
                        // Kept in its own map, apart from goods timers, so the two view types
                        // never overwrite each other's entries.
                        countDownMap2.put(helper.getView(R.id.tv_record_time).hashCode(), helper.countDownTimer2);
                        break;
                    case 2:
                        helper.setVisible(R.id.ll_header,false);
                        helper.setVisible(R.id.tv_record_time,false);

                        break;
                }

                break;
        }
    }

    /**
     * Pads values below 10 with a leading zero, so 5 becomes "05" and 25 stays "25".
     */
    private String getTimeUnit(long time){

        String timeStr = "";

        timeStr = time < 10 ? "0" + time : time + "";

        return timeStr;
    }

    /**
     * Cancels every timer recorded by convert, first in the goods map and then in the coupon map.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        CountDownTimer cdt;

        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }

        // Leaving here also skips the coupon loop. In practice both maps are set in the
        // constructor.
        if (countDownMap2 == null) {
            return;
        }

        for (int i = 0, length = countDownMap2.size(); i < length; i++) {
            cdt = countDownMap2.get(countDownMap2.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * States 0 and 1 share one background and state 2 uses the red one. Any other state leaves the
     * button as the previous binding left it.
     */
    private void setBtnBg(TextView tv, InviteActivitDetail item) {
        switch (item.getState()) {
            case 0:
                tv.setText("免费领");
                tv.setBackground(ContextCompat.getDrawable(mContext,R.drawable.btn_award_record_bg));

                break;
            case 1:
                tv.setText("去邀请");
                tv.setBackground(ContextCompat.getDrawable(mContext,R.drawable.btn_award_record_bg));
                break;
            case 2:
                tv.setText("领取奖励");
                tv.setBackground(ContextCompat.getDrawable(mContext,R.drawable.btn_award_red));
                break;
        }

    }

}
