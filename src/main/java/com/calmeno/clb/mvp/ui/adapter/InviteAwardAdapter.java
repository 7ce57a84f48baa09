/*
 * Shows the user's received rewards as goods rows (type 1) or coupon rows (type 2). For goods, the
 * state string sets the status button text, colour and background. A non-empty trace list then
 * overrides this to a shipped look and shows the logistics link. Coupons show only expired or
 * claimed, and the prize type picks an inviter or invitee reward label.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MineAward;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class InviteAwardAdapter extends BaseMultiItemQuickAdapter<MineAward, BaseViewHolder> {

    public InviteAwardAdapter(List<MineAward> data) {
        super(data);

        // Type 1 is the goods reward layout and type 2 is the coupon layout; convert switches on
        // these numbers.
        addItemType(1, R.layout.item_mine_award_layout);
        addItemType(2, R.layout.item_mine_coupon_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, MineAward item) {

        switch (helper.getItemViewType()) {

            case 1:
                helper.addOnClickListener(R.id.tv_logistics);
                helper.setText(R.id.tv_good_name, item.getGoodsname());
                // Only "1" and "2" set the label. Any other prize type keeps the text from the
                // holder's previous binding.
                if (item.getPrizetype().equals("1")) {
                    helper.setText(R.id.tv_role_award, "邀请人奖励");
                } else if (item.getPrizetype().equals("2")) {
                    helper.setText(R.id.tv_role_award, "被邀请人奖励");
                }

                AppUtils.setPriceText(mContext, item.getPrice(), (TextView) helper.getView(R.id.tv_price));
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_columnimage), item.getThumb(),0);

                TextView btn_status = helper.getView(R.id.btn_status);
                // The logistics link is hidden first, so a recycled row only shows it when the
                // trace check below turns it back on.
                helper.setVisible(R.id.tv_logistics, false);
                helper.addOnClickListener(R.id.btn_status);
                //领取状态 0是待领取 1是已领取 2是已过期,
                if (item.getState().equals("0")) {
                    helper.setText(R.id.btn_status, "待领取");
                    helper.setTextColor(R.id.btn_status, ContextCompat.getColor(mContext,R.color.white));
                    btn_status.setBackground(ContextCompat.getDrawable(mContext,R.drawable.btn_award_bg));
                } else if (item.getState().equals("1")) {
                    helper.setText(R.id.btn_status, "已领取");
                    helper.setTextColor(R.id.btn_status, ContextCompat.getColor(mContext,R.color.color_A6A6A6));
                    btn_status.setBackground(ContextCompat.getDrawable(mContext,R.drawable.btn_award_normal));
                } else if (item.getState().equals("2")) {
                    helper.setText(R.id.btn_status, "已过期");
                    helper.setTextColor(R.id.btn_status, ContextCompat.getColor(mContext,R.color.color_A6A6A6));
                    btn_status.setBackground(ContextCompat.getDrawable(mContext,R.drawable.btn_award_normal));
                }
                // Runs after the state branch on purpose: once trace records exist, the shipped
                // label wins over any claim state.
                if (item.getTraces().size() > 0) {
                    helper.setText(R.id.btn_status, "已发货");
                    helper.setTextColor(R.id.btn_status, ContextCompat.getColor(mContext,R.color.color_A6A6A6));
                    btn_status.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_award_normal));
                    helper.setVisible(R.id.tv_logistics, true);
                }

                break;
            case 2:

                helper.setText(R.id.tv_name, item.getCouponderate().split("\\.")[0] + "元优惠券");
                helper.setText(R.id.tv_coupon_explain, "满" + item.getCouponenenough() + "可用");
                item.getDiscounttype();

                TextView tv1 = helper.getView(R.id.btn_status);
                if (item.getPrizetype().equals("1")) {
                    helper.setText(R.id.tv_gift, "邀请人奖励");
                } else if (item.getPrizetype().equals("2")) {
                    helper.setText(R.id.tv_gift, "被邀请人奖励");
                }

                AppUtils.setPriceText4(mContext, item.getCouponderate(), (TextView) helper.getView(R.id.tv_price),"#FFFFFF");
                //领取状态 0是待领取 1是已领取 2是已过期
                if (item.getState().equals("2")) {
                    helper.setText(R.id.btn_status, "已过期");
                    helper.setTextColor(R.id.btn_status, ContextCompat.getColor(mContext,R.color.color_A6A6A6));
                    tv1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_award_normal));
                } else {
                    helper.setText(R.id.btn_status, "已领取");
                    helper.setTextColor(R.id.btn_status, ContextCompat.getColor(mContext,R.color.color_A6A6A6));
                    tv1.setBackground(ContextCompat.getDrawable(mContext,R.drawable.btn_award_normal));
                }
                break;
        }

    }


}
