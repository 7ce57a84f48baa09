/*
 * Shows invite tasks as goods rows (type 1) or coupon rows (type 2) with a status button. Both
 * types pass through setBtnStatus and setGift, and show the tip only in state 2. setBtnStatus maps
 * state 0, 1 and 2 to invalid, go-do and done styles. setGift shows either the system edition to
 * buy or the shop spending threshold.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.InviteTaskEntity;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class InviteTaskAdapter extends BaseMultiItemQuickAdapter<InviteTaskEntity, BaseViewHolder> {


    public InviteTaskAdapter(List<InviteTaskEntity> data) {
        super(data);

        // Type 1 is the goods task layout and type 2 is the coupon task layout.
        addItemType(1, R.layout.item_invite_task_layout);
        addItemType(2, R.layout.item_task_coupon_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, InviteTaskEntity item) {
        // These views are looked up before the type switch, so both layouts must contain tv_gift
        // and tv_tip.
        TextView tv_gift = helper.getView(R.id.tv_gift);
        TextView tv_tip = helper.getView(R.id.tv_tip);


        switch (helper.getItemViewType()) {
            case 1:

                // The status button click reaches the adapter's item-child click listener,
                // whatever the task state.
                helper.addOnClickListener(R.id.btn_status);

                helper.setText(R.id.tv_goodsname, item.getGoodsname());
                AppUtils.setPriceText(mContext, item.getPrice(), (TextView) helper.getView(R.id.tv_price));
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_columnimage), item.getThumb(),0);

                //Type 任务条件  1是购买账号系统；2是商城爆品购买
                //status 任务状态  0是已失效；1是去完成；2是已完成
                setBtnStatus(item, (TextView) helper.getView(R.id.btn_status));
                // The tip shows only for completed tasks (state 2) and is hidden otherwise, so
                // recycled rows do not keep a stale tip.
                if (item.getState() == 2) {
                    tv_tip.setVisibility(View.VISIBLE);
                } else {
                    tv_tip.setVisibility(View.GONE);
                }

                setGift(item, tv_gift);

                break;
            case 2:
                helper.addOnClickListener(R.id.btn_status);

                TextView tv_price = helper.getView(R.id.tv_price);

                AppUtils.setPriceText4(mContext, item.getCouponderate(), tv_price,"#FFFFFF");

                // The escaped-dot split keeps the integer part, so "10.00" shows as "10" followed
                // by the coupon suffix.
                helper.setText(R.id.tv_name, item.getCouponderate().split("\\.")[0] + "元优惠券");
                helper.setText(R.id.tv_coupon_explain, "满" + item.getCouponenenough() + "可用");


                //Type 任务条件  1是购买账号系统；2是商城爆品购买
                //status 任务状态  0是已失效；1是去完成；2是已完成
                setBtnStatus(item, (TextView) helper.getView(R.id.btn_status));
                if (item.getState() == 2) {
                    tv_tip.setVisibility(View.VISIBLE);
                } else {
                    tv_tip.setVisibility(View.GONE);
                }

                setGift(item, tv_gift);

                break;
        }

    }

    /**
     * Only states 0, 1 and 2 are styled. Any other value leaves the text, colour and background
     * from the previous binding.
     */
    private void setBtnStatus(InviteTaskEntity item, TextView btn_status) {
        switch (item.getState()) {
            case 0:
                btn_status.setText("已失效");
                btn_status.setTextColor(mContext.getResources().getColor(R.color.color_A6A6A6));
                btn_status.setBackgroundResource(R.drawable.shangcheng_button_bg5);

                break;
            case 1:
                btn_status.setTextColor(mContext.getResources().getColor(R.color.white));
                btn_status.setText("去完成");
                btn_status.setBackgroundResource(R.drawable.shangcheng_button_bg);

                break;
            case 2:
                btn_status.setText("已完成");
                btn_status.setTextColor(mContext.getResources().getColor(R.color.color_A6A6A6));
                btn_status.setBackgroundResource(R.drawable.shangcheng_button_bg5);

                break;
        }
    }

    /**
     * Task type "1" is a system-purchase task named by its level. Any other task type is treated
     * as a shop spending goal.
     */
    private void setGift(InviteTaskEntity item, TextView tv_gift) {
        if (item.getTasktype().equals("1")) {
            String levelName = "";
            // Levels 0, 1, 3 and 5 get edition names; any other level leaves an empty name between
            // the two spaces.
            if (item.getLevel() == 0) {
                levelName = "专业版";
            } else if (item.getLevel() == 1) {
                levelName = "基础版";
            } else if (item.getLevel() == 3) {
                levelName = "商业版";
            } else if (item.getLevel() == 5) {
                levelName = "旗舰版";
            }
            tv_gift.setText("购买系统 " + levelName + " 可领取");
        } else {
            // Shows the spending threshold from getTotals as a plain string, without price
            // formatting.
            tv_gift.setText("商城下单买满" + item.getTotals() + "可领取");
        }
    }

}
