/*
 * Shows a bottom sheet that lists coupons under one agency name; the confirm text only closes the
 * sheet. The inner adapter builds each row from the Coupon fields. The discount type picks the
 * price format and the unit of the spending threshold. Start and expiry timestamps in seconds pick
 * expired, not-yet-started or usable styling. The join and coupon-type codes pick fixed labels.
 * Tapping a row's main area passes that Coupon to the listener set with setOnItemClickListenter.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogCouponPopup extends BottomPopupView {
    ItemAdapter itemAdapter;
    ArrayList<Coupon> mCouponList;

    String agenname;

    public DialogCouponPopup(Context context, ArrayList<Coupon> couponList, String agenname) {
        super(context);
        this.mCouponList = couponList;
        this.agenname = agenname;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerViewCoupon = findViewById(R.id.recyclerview_coupon);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener((v) -> {
            dismiss();
        });

        recyclerViewCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
        itemAdapter = new ItemAdapter(mCouponList, agenname);
        recyclerViewCoupon.setAdapter(itemAdapter);
        // Handles a child click on R.id.main, which convert registers for each row with
        // addOnClickListener. The listener must be set before the first tap.
        itemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Coupon item = (Coupon) adapter.getItem(position);
            if (view.getId() == R.id.main) {
                mListener.OnItemClickListener(item);
            }
        });

    }

    /**
     * Shows the same agency name, passed in from the popup, on every row.
     */
    public class ItemAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {
        String agenname;

        public ItemAdapter(List<Coupon> data, String agenname) {
            super(R.layout.store_coupon_area_item, data);
            this.agenname = agenname;

        }

        @Override
        protected void convert(BaseViewHolder holder, Coupon item) {
            TextView price = holder.getView(R.id.tv_price);
            TextView couptype = holder.getView(R.id.tv_couptype);
            TextView discribe = holder.getView(R.id.tv_name);
            TextView usecondition = holder.getView(R.id.tv_menkan);
            TextView tvLimit = holder.getView(R.id.tv_limit);
            TextView time = holder.getView(R.id.tv_time);
            TextView go = holder.getView(R.id.tv_goto);
            TextView tv_agentname = holder.getView(R.id.tv_agentname);
            RelativeLayout main = holder.getView(R.id.main);
            holder.addOnClickListener(R.id.main);
            tv_agentname.setText(agenname);
            // Type "1" is a fixed amount formatted by AppUtils. Any other type is a rate stored in
            // tenths: edu "85" gives 8.5 and the text "8.5 折", and the span draws the last
            // character "折" at 0.4 times the size. Here edu must parse as a float.
            if (item.getDiscounttype().equals("1")) {
                AppUtils.setPriceYouHuiTextNoColor(mContext, item.getEdu(), price);
            } else {
                float scale = Float.parseFloat(item.getEdu()) / 10;
                SpannableString spannableString = new SpannableString(scale + " 折");
                spannableString.setSpan(new RelativeSizeSpan(0.4f), spannableString.length() - 1, spannableString.length(), 0);
                AppUtils.setTypeface(mContext, price);
                price.setText(spannableString);
            }

            // Resets the button at the start of each bind, because rows are recycled and a later
            // branch may disable it.
            go.setVisibility(View.GONE);
            go.setEnabled(true);
            // Timestamps are in seconds, so they are compared with the current time in
            // milliseconds divided by 1000. For example, an expiry of 1000 with a current time of
            // 1500000 ms (1500 s) marks the row expired. Expiry is checked before start, so a
            // coupon that is past expiry reads as expired even if it never started.
            if (!TextUtils.isEmpty(item.getStarttime()) && !TextUtils.isEmpty(item.getExptime())) {
                time.setText("有效期:" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getStarttime())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getExptime())));
                if (Long.parseLong(item.getExptime()) < System.currentTimeMillis() / 1000) {
                    main.setBackgroundResource(R.mipmap.coupon_bg_unusable);
                    go.setBackgroundResource(R.drawable.shangcheng_button_bg10);
                    go.setTextColor(Color.parseColor("#626262"));
                    usecondition.setTextColor(Color.parseColor("#626262"));
                    usecondition.setBackgroundResource(R.drawable.shangcheng_button_bg12);
                    go.setText("已过期");
                    go.setEnabled(false);
                } else if (Long.parseLong(item.getStarttime()) > System.currentTimeMillis() / 1000) {
                    //未开始
                    main.setBackgroundResource(R.mipmap.coupon_bg_unusable);
                    go.setBackgroundResource(R.drawable.shangcheng_button_bg10);
                    go.setTextColor(Color.parseColor("#626262"));
                    usecondition.setTextColor(Color.parseColor("#626262"));
                    usecondition.setBackgroundResource(R.drawable.shangcheng_button_bg12);
                    go.setText("暂不可用");
                    go.setEnabled(false);
                } else {
                    // A coupon is usable only when its start is not after now and its expiry is
                    // not before now.
                    main.setBackgroundResource(R.mipmap.coupon_bg_usable);
                    go.setBackgroundResource(R.drawable.shangcheng_button_bg2);
                    go.setTextColor(Color.parseColor("#FE3A22"));
                    usecondition.setTextColor(Color.parseColor("#FE3A22"));
                    usecondition.setBackgroundResource(R.drawable.shangcheng_button_bg11);
                    go.setText("去使用");
                }
            } else if (TextUtils.isEmpty(item.getStarttime()) && !TextUtils.isEmpty(item.getExptime())) {
                // With no start time, only the expiry is checked, and the start is shown as the
                // fixed date 1970-01-01.
                time.setText("有效期:1970-01-01" + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getExptime())));
                if (Long.parseLong(item.getExptime()) < System.currentTimeMillis() / 1000) {
                    main.setBackgroundResource(R.mipmap.coupon_bg_unusable);
                    go.setBackgroundResource(R.drawable.shangcheng_button_bg10);
                    go.setTextColor(Color.parseColor("#626262"));
                    usecondition.setTextColor(Color.parseColor("#626262"));
                    usecondition.setBackgroundResource(R.drawable.shangcheng_button_bg12);
                    go.setText("已过期");
                    go.setEnabled(false);
                } else {
                    main.setBackgroundResource(R.mipmap.coupon_bg_usable);
                    go.setBackgroundResource(R.drawable.shangcheng_button_bg2);
                    go.setTextColor(Color.parseColor("#FE3A22"));
                    usecondition.setTextColor(Color.parseColor("#FE3A22"));
                    usecondition.setBackgroundResource(R.drawable.shangcheng_button_bg11);
                    go.setText("去使用");
                }
            } else {
                // Reached when the expiry is empty, whether or not a start time exists. Such a
                // coupon is always styled as expired.
                time.setText("有效期:1970-01-01" + "至" + "1970-01-01");
                main.setBackgroundResource(R.mipmap.coupon_bg_unusable);
                go.setBackgroundResource(R.drawable.shangcheng_button_bg10);
                go.setTextColor(Color.parseColor("#626262"));
                usecondition.setTextColor(Color.parseColor("#626262"));
                usecondition.setBackgroundResource(R.drawable.shangcheng_button_bg12);
                go.setText("已过期");
                go.setEnabled(false);
            }

            // Only the code "1" gets the label for combining with activities; any other value gets
            // the opposite label.
            if (item.getIsjoin().equals("1")) {
                tvLimit.setText("可与活动同享");
            } else {
                tvLimit.setText("不可与活动同享");
            }
            // Sets the server's description first. A per-type default replaces it only when that
            // description is empty.
            discribe.setText(item.getDiscribe());
            // Types "1" and "2" state the threshold in yuan; any other type states it as a count
            // of items.
            if (item.getDiscounttype().equals("1")) {
                usecondition.setText("满" + item.getUsecondition() + "元可用");
                if (TextUtils.isEmpty(item.getDiscribe())) {
                    discribe.setText("满金额减金额活动优惠券");
                }
            } else if (item.getDiscounttype().equals("2")) {
                usecondition.setText("满" + item.getUsecondition() + "元可用");
                if (TextUtils.isEmpty(item.getDiscribe())) {
                    discribe.setText("满金额打折活动优惠券");
                }
            } else {
                usecondition.setText("满" + item.getUsecondition() + "件可用");
                if (TextUtils.isEmpty(item.getDiscribe())) {
                    discribe.setText("满数量打折活动优惠券");
                }
            }

            // Scope code "1" means goods, "2" means brand, and any other value means supplier.
            if (item.getCouptype().equals("1")) {
                couptype.setText("指定商品");
            } else if (item.getCouptype().equals("2")) {
                couptype.setText("指定品牌");
            } else {
                couptype.setText("指定供应商");
            }
        }
    }

    /**
     * Null until setOnItemClickListenter is called.
     */
    OnItemClickListener mListener;


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_coupon_popup_layout;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(Coupon coupon);


    }

    public void setOnItemClickListenter(OnItemClickListener listener) {
        mListener = listener;
    }
}
