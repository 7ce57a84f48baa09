/*
 * Shows a dialog that lists pushed coupons over a background image. The constructor stores the
 * coupon list, the background URL and the context. onCreate inflates the layout and then calls
 * initView, which makes the confirm button dismiss the dialog, picks the background and attaches
 * ItemAdapter to the RecyclerView. ItemAdapter.convert fills one row per coupon from its string
 * fields. The value text follows the discount type, the badge style follows how the start and
 * expiry timestamps compare with the current time, and the scope label follows the coupon type.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CouponPushBean;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class GetCouponViewPopup extends Dialog {

    List<CouponPushBean.CouponListBean> mCouponList;
    ItemAdapter itemAdapter;
    String thumb = "";
    Context mContext;

    public GetCouponViewPopup(Context context, List<CouponPushBean.CouponListBean> couponList, String thumb) {
        super(context);
        this.mCouponList = couponList;
        this.thumb = thumb;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_coupon_view_popup);
        initView();
    }


    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        ImageView iv_bg = findViewById(R.id.iv_bg);
        tv_confirm.setOnClickListener(view -> {
            dismiss();
        });

        // A non-empty thumb is loaded as the background image over a transparent colour; an empty
        // or null thumb falls back to the bundled coupon background drawable.
        if (!TextUtils.isEmpty(thumb)) {
            iv_bg.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            ImageUrl.setImageURL(mContext, iv_bg, thumb, 0);
        } else {
            iv_bg.setBackgroundResource(R.mipmap.get_coupon_bg);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is kept in itemAdapter and built directly from the list reference passed to
        // the constructor.
        recyclerView.setAdapter(itemAdapter = new ItemAdapter(mCouponList));
    }


    public class ItemAdapter extends BaseQuickAdapter<CouponPushBean.CouponListBean, BaseViewHolder> {

        public ItemAdapter(List<CouponPushBean.CouponListBean> list) {
            super(R.layout.get_coupon_view_popup_item, list);
        }

        @Override
        protected void convert(final BaseViewHolder holder, CouponPushBean.CouponListBean item) {

            TextView tv_price = holder.getView(R.id.tv_price);
            TextView tv_type = holder.getView(R.id.tv_type);
            TextView tv_title = holder.getView(R.id.tv_title);
            TextView tv_menkan = holder.getView(R.id.tv_menkan);
            TextView tv_time = holder.getView(R.id.tv_time);
            TextView tv_limit = holder.getView(R.id.tv_limit);
            // Makes tv_goto a child-click target, so taps on it are reported to whatever
            // item-child listener is set on this adapter.
            holder.addOnClickListener(R.id.tv_goto);


            // Discount type "1" is an amount off, formatted by AppUtils; every other type is shown
            // as a discount rate.
            if (item.getDiscounttype().equals("1")) { //减金额
                AppUtils.setPriceYouHuiTextNoColor(mContext, item.getEdu(), tv_price);
            } else { //打折

                // The value is divided by ten for display, so "85" becomes 8.5 and the text "8.5
                // 折", and "90" becomes "9.0 折"; the span shrinks only the last character, "折", to
                // 40% size.
                float edu = Float.parseFloat(item.getEdu());
                edu = edu / 10;
                String price = edu + " 折";

                SpannableString spanText = new SpannableString(price);
                spanText.setSpan(new RelativeSizeSpan(0.4f), spanText.length() - 1, spanText.length(), 0);

                AppUtils.setTypeface(mContext, tv_price);
                tv_price.setText(spanText);
            }


            // Timestamps are treated as seconds, since they are compared with
            // System.currentTimeMillis() / 1000. A non-numeric value makes Long.parseLong throw.
            // Expired or not-yet-started coupons get the grey bg12 badge, and usable ones get the
            // red bg11 badge.
            if (!TextUtils.isEmpty(item.getStarttime()) && !TextUtils.isEmpty(item.getExptime())) {


                String showtime = TimeUtils.getTimeStrDate2(Long.parseLong(item.getStarttime())) + "至" +
                        TimeUtils.getTimeStrDate2(Long.parseLong(item.getExptime()));
                tv_time.setText(showtime);

                //截至时间比当前时间小 说明过期了
                if (Long.parseLong(item.getExptime()) < System.currentTimeMillis() / 1000) {
                    tv_menkan.setTextColor(Color.parseColor("#626262"));
                    tv_menkan.setBackgroundResource(R.drawable.shangcheng_button_bg12);
                } else {
                    //当前时间比 开始时间小 说明还没开始 生效时间
                    if (Long.parseLong(item.getStarttime()) > System.currentTimeMillis() / 1000) {
                        tv_menkan.setTextColor(Color.parseColor("#626262"));
                        tv_menkan.setBackgroundResource(R.drawable.shangcheng_button_bg12);
                    } else {
                        //立即使用的状态
                        tv_menkan.setTextColor(Color.parseColor("#FE3A22"));
                        tv_menkan.setBackgroundResource(R.drawable.shangcheng_button_bg11);
                    }
                }

            } else if (TextUtils.isEmpty(item.getStarttime()) && !TextUtils.isEmpty(item.getExptime())) {


                String showtime = "至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getExptime()));
                tv_time.setText(showtime);

                //截至时间比当前时间小 说明过期了
                if (Long.parseLong(item.getExptime()) < System.currentTimeMillis() / 1000) {
                    tv_menkan.setTextColor(Color.parseColor("#626262"));
                    tv_menkan.setBackgroundResource(R.drawable.shangcheng_button_bg12);
                } else {
                    tv_menkan.setTextColor(Color.parseColor("#FE3A22"));
                    tv_menkan.setBackgroundResource(R.drawable.shangcheng_button_bg11);

                }
            } else {
                tv_time.setText("");
                tv_menkan.setTextColor(Color.parseColor("#626262"));
                tv_menkan.setBackgroundResource(R.drawable.shangcheng_button_bg12);
            }

            // The name is set first so the switch below can replace the title only when the name
            // is empty.
            tv_title.setText(item.getName());

            if (item.getIsjoin().equals("1")) {
                tv_limit.setText("可与活动同享");
            } else {
                tv_limit.setText("不可与活动同享");
            }


            // The threshold reads in 元 for types "1" and "2" and in 件 for type "3"; any other type
            // leaves the tv_menkan text unchanged.
            switch (item.getDiscounttype()) {
                case "1":
                    tv_menkan.setText("满" + item.getUsecondition() + "元可用");

                    if (TextUtils.isEmpty(item.getName()))
                        tv_title.setText("满金额减金额活动优惠券");
                    break;
                case "2":
                    //打折
                    tv_menkan.setText("满" + item.getUsecondition() + "元可用");

                    if (TextUtils.isEmpty(item.getName()))
                        tv_title.setText("满金额打折活动优惠券");

                    break;
                case "3":
                    //满数量
                    tv_menkan.setText("满" + item.getUsecondition() + "件可用");

                    if (TextUtils.isEmpty(item.getName()))
                        tv_title.setText("满数量打折活动优惠券");
                    break;
            }


            //coupType   优惠券类型 （1：指定商品 2 指定品牌 3 指定供应商）
            if (item.getCouptype().equals("1")) {
                tv_type.setText("指定商品");
            } else if (item.getCouptype().equals("2")) {
                tv_type.setText("指定品牌");
            } else {
                tv_type.setText("指定供应商");
            }


        }
    }
}
