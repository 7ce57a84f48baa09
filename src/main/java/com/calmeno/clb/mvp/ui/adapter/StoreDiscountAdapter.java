/*
 * Binds each Coupon to one coupon row and fills in its price, threshold, validity, sharing and
 * scope labels. A type "1" coupon shows its edu value as an amount, and any other type shows it as
 * a discount figure with a shrunken suffix. The start and expiry times are compared with the
 * current clock, read as seconds, and the result picks either the usable or the greyed-out style
 * for the row. It also sets the action button's text and whether the button is enabled. The inCart
 * flag is fixed at construction and only hides or shows that button, whose taps go to the
 * adapter's child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class StoreDiscountAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {

    /**
     * When true, the action button tv_goto is hidden on every row, though its text and style are
     * still set.
     */
    boolean inCart;

    public StoreDiscountAdapter(List<Coupon> data, boolean inCart) {
        super(R.layout.store_coupon_area_item, data);
        this.inCart = inCart;
    }

    /**
     * Runs for each row as it is bound. Rows are reused, so every validity branch sets the row
     * background, both button and threshold colours, the backgrounds and the button text. Without
     * this, a reused row could keep the style of a previous coupon.
     */
    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {
        TextView priceTv = helper.getView(R.id.tv_price);
        TextView couponyTypeTv = helper.getView(R.id.tv_coupon_type);
        TextView tv_discribeTv = helper.getView(R.id.tv_name);
        TextView tv_menkanTv = helper.getView(R.id.tv_menkan);
        TextView tvLimit = helper.getView(R.id.tv_limit);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tv_goto = helper.getView(R.id.tv_goto);
        TextView tv_agentname = helper.getView(R.id.tv_agentname);
        RelativeLayout main = helper.getView(R.id.main);
        // Makes tv_goto a child click target, so a listener set on the adapter receives its taps
        // along with the position.
        helper.addOnClickListener(R.id.tv_goto);
        tv_agentname.setText(item.getAgentname());
        // Only type "1" is drawn through AppUtils as an amount. Every other type parses edu as a
        // float, so text that is not a number throws NumberFormatException.
        if (item.getDiscounttype().equals("1")) {
            AppUtils.setPriceYouHuiTextNoColor(mContext, item.getEdu(), priceTv);
        } else {
            // Example: edu "85" gives 85.0, divided by 10 is 8.5, and the text becomes "8.5 折". An
            // edu of "90" shows as "9.0 折", because a float always prints its decimal.
            float number = Float.parseFloat(item.getEdu());
            float showNum = number / 10;
            SpannableString spContext = new SpannableString(showNum + " 折");
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.4f);
            // The span covers only the last character, the 折 suffix, and draws it at 40% of the
            // view's text size.
            spContext.setSpan(relativeSizeSpan, spContext.length() - 1, spContext.length(), 0);
            AppUtils.setTypeface(mContext, priceTv);//设置字体
            priceTv.setText(spContext);
        }
        if (inCart) {
            tv_goto.setVisibility(View.GONE);
        } else {
            tv_goto.setVisibility(View.VISIBLE);
        }
        // Re-enabled on every bind, because the expired and not-yet-started branches disable the
        // button and the view may be reused.
        tv_goto.setEnabled(true);
        // There are three cases, chosen by which times are present: both, expiry only, or anything
        // else. A coupon with a start time but no expiry goes to the last branch and is shown as
        // expired.
        if (!TextUtils.isEmpty(item.getStarttime()) && !TextUtils.isEmpty(item.getExptime())) {
            tvTime.setText("有效期:" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getStarttime())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getExptime())));
            // Times are compared with milliseconds divided by 1000, so both fields are treated as
            // epoch seconds. Example: an exptime of 5000 against a clock of 6,000,000 ms (6000 s)
            // is expired.
            if (Long.parseLong(item.getExptime()) < System.currentTimeMillis() / 1000) { //过期时间小于当前时间，显示已过期
                main.setBackgroundResource(R.mipmap.coupon_bg_unusable);
                tv_goto.setBackgroundResource(R.drawable.shangcheng_button_bg10);
                tv_goto.setTextColor(Color.parseColor("#626262"));
                tv_menkanTv.setTextColor(Color.parseColor("#626262"));
                tv_menkanTv.setBackgroundResource(R.drawable.shangcheng_button_bg12);
                tv_goto.setText("已过期");
                tv_goto.setEnabled(false);
            } else if (Long.parseLong(item.getStarttime()) > System.currentTimeMillis() / 1000) {//开始时间大于当前时间，显示暂不可用
                main.setBackgroundResource(R.mipmap.coupon_bg_unusable);
                tv_goto.setBackgroundResource(R.drawable.shangcheng_button_bg10);
                tv_goto.setTextColor(Color.parseColor("#626262"));
                tv_menkanTv.setTextColor(Color.parseColor("#626262"));
                tv_menkanTv.setBackgroundResource(R.drawable.shangcheng_button_bg12);
                tv_goto.setText("暂不可用");
                tv_goto.setEnabled(false);
            } else {//在有效期内，显示去使用
                main.setBackgroundResource(R.mipmap.coupon_bg_usable);
                tv_goto.setBackgroundResource(R.drawable.shangcheng_button_bg2);
                tv_goto.setTextColor(Color.parseColor("#FE3A22"));
                tv_menkanTv.setTextColor(Color.parseColor("#FE3A22"));
                tv_menkanTv.setBackgroundResource(R.drawable.shangcheng_button_bg15);
                tv_goto.setText("去使用");
            }
        } else if (TextUtils.isEmpty(item.getStarttime()) && !TextUtils.isEmpty(item.getExptime())) {
            // A missing start is printed as a fixed placeholder date, and only the expiry decides
            // whether the coupon is usable.
            tvTime.setText("有效期:1970-01-01" + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getExptime())));
            if (Long.parseLong(item.getExptime()) < System.currentTimeMillis() / 1000) { //过期时间小于当前时间，显示已过期
                main.setBackgroundResource(R.mipmap.coupon_bg_unusable);
                tv_goto.setBackgroundResource(R.drawable.shangcheng_button_bg10);
                tv_goto.setTextColor(Color.parseColor("#626262"));
                tv_menkanTv.setTextColor(Color.parseColor("#626262"));
                tv_menkanTv.setBackgroundResource(R.drawable.shangcheng_button_bg12);
                tv_goto.setText("已过期");
                tv_goto.setEnabled(false);
            } else {//在有效期内，显示去使用
                main.setBackgroundResource(R.mipmap.coupon_bg_usable);
                tv_goto.setBackgroundResource(R.drawable.shangcheng_button_bg2);
                tv_goto.setTextColor(Color.parseColor("#FE3A22"));
                tv_menkanTv.setTextColor(Color.parseColor("#FE3A22"));
                tv_menkanTv.setBackgroundResource(R.drawable.shangcheng_button_bg15);
                tv_goto.setText("去使用");
            }
        } else {
            // With no expiry, the coupon is always shown as expired and its button disabled,
            // whatever the start time is.
            tvTime.setText("有效期:1970-01-01" + "至1970-01-01");
            main.setBackgroundResource(R.mipmap.coupon_bg_unusable);
            tv_goto.setBackgroundResource(R.drawable.shangcheng_button_bg10);
            tv_goto.setTextColor(Color.parseColor("#626262"));
            tv_menkanTv.setTextColor(Color.parseColor("#626262"));
            tv_menkanTv.setBackgroundResource(R.drawable.shangcheng_button_bg12);
            tv_goto.setText("已过期");
            tv_goto.setEnabled(false);
        }
        // Only isjoin "1" is shown as combinable with promotions, and any other value as not
        // combinable.
        if (item.getIsjoin().equals("1")) {
            tvLimit.setText("可与活动同享");
        } else {
            tvLimit.setText("不可与活动同享");
        }
        tv_discribeTv.setText(item.getDiscribe());
        // Types "1" and "2" state the threshold as an amount in 元, and any other type as an item
        // count in 件. When discribe is empty, a default description for the type replaces it.
        if (item.getDiscounttype().equals("1")) {
            tv_menkanTv.setText("满" + item.getUsecondition() + "元可用");
            if (TextUtils.isEmpty(item.getDiscribe())) {
                tv_discribeTv.setText("满金额减金额活动优惠券");
            }
        } else if (item.getDiscounttype().equals("2")) {
            tv_menkanTv.setText("满" + item.getUsecondition() + "元可用");
            if (TextUtils.isEmpty(item.getDiscribe())) {
                tv_discribeTv.setText("满金额打折活动优惠券");
            }
        } else {
            tv_menkanTv.setText("满" + item.getUsecondition() + "件可用");
            if (TextUtils.isEmpty(item.getDiscribe())) {
                tv_discribeTv.setText("满数量打折活动优惠券");
            }
        }
        // couptype "1" shows a product scope and "2" a brand scope. Every other value, including
        // unknown ones, shows the supplier scope.
        if (item.getCouptype().equals("1")) {//1.商品券
            couponyTypeTv.setText("指定商品");
        } else if (item.getCouptype().equals("2")) {
            couponyTypeTv.setText("指定品牌");
        } else {
            couponyTypeTv.setText("指定供应商");
        }
    }
}
