/*
 * Binds store coupons. Each row shows a scope label from couptype, and a condition label and
 * amount from discounttype. A claim area is replaced by a claimed icon once has_collect is
 * non-zero. Type 1 shows the raw amount with tv_price_fh visible. Types 2 and 3 show the amount
 * divided by ten with tv_price_z visible. Taps on the claim area go to the item-child click
 * listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.HongDongBean;

import java.util.List;

/**
 * 店铺详情：优惠券
 */
public class CommerceDpxqYhqAdater extends BaseQuickAdapter<HongDongBean.CouponListBean, BaseViewHolder> {

    public CommerceDpxqYhqAdater(List<HongDongBean.CouponListBean> addSchedule_dataList) {
        super(R.layout.item_dpxq_yhq, addSchedule_dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HongDongBean.CouponListBean item) {
        helper.addOnClickListener(R.id.ll_lingqu);
        helper.setText(R.id.tv_type1, getCoupname(item.getCouptype()));
        TextView tv_price_fh = helper.getView(R.id.tv_price_fh);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_price_z = helper.getView(R.id.tv_price_z);
        LinearLayout ll_lingqu = helper.getView(R.id.ll_lingqu);
        ImageView iv_lingqu = helper.getView(R.id.iv_lingqu);

        //判断满减通用类型
        if (!getDiscountname(item.getDiscounttype(), item).equals("")) {
            helper.setText(R.id.tv_type2, getDiscountname(item.getDiscounttype(), item));
            helper.setVisible(R.id.tv_type2, true);

            //优惠数额
            if (item.getDiscounttype().equals("1")) {  //抵用券
                tv_price_fh.setVisibility(View.VISIBLE);
                tv_price_z.setVisibility(View.GONE);
                tv_price.setText(item.getEdu() + "");
            } else if (item.getDiscounttype().equals("2")) {  //折扣券
                tv_price_fh.setVisibility(View.GONE);
                tv_price_z.setVisibility(View.VISIBLE);
                tv_price.setText(getZk(item.getEdu()));
            } else if (item.getDiscounttype().equals("3")) {  //折扣券
                tv_price_fh.setVisibility(View.GONE);
                tv_price_z.setVisibility(View.VISIBLE);
                tv_price.setText(getZk(item.getEdu()));
            }
        }
        //按钮显示
        if (item.getHas_collect() == 0) {
            ll_lingqu.setVisibility(View.VISIBLE);
            iv_lingqu.setVisibility(View.GONE);
        } else { //已领取
            // INVISIBLE keeps the claim area's layout space, unlike GONE, while the claimed icon
            // is shown.
            ll_lingqu.setVisibility(View.INVISIBLE);
            iv_lingqu.setVisibility(View.VISIBLE);
        }
    }

    //优惠立折
    public String getZk(String s) {
        // For example, "85" becomes 8.5 and "80" becomes "8.0". Non-numeric text throws
        // NumberFormatException, and wrapping the text in a SpannableString and calling toString
        // returns the same text.
        float v = Float.parseFloat(s) / 10;
        return new SpannableString("" + v).toString();
    }

    public String getCoupname(String couptype) {
        String coupname = "";
        // A null couptype throws NullPointerException from the string switch. Values other than
        // "0", "1" and "2" keep the empty label.
        switch (couptype) {
            case "0":
                coupname = "指定供应商";
                break;
            case "1":
                coupname = "指定商品";
                break;
            case "2":
                coupname = "指定品牌";
                break;
        }
        return coupname;
    }

    public String getDiscountname(String discountname, HongDongBean.CouponListBean item) {
        String coupname = "";
        // Types 1 and 2 both produce "满" + usecondition + "可用", and type 3 inserts the unit "件".
        // Any other type gives "", which the caller uses to skip the condition and amount views.
        switch (discountname) {
            case "1":
                coupname = "满" + item.getUsecondition() + "可用";
                break;
            case "2":
                coupname = "满" + item.getUsecondition() + "可用";
                break;
            case "3":
                coupname = "满" + item.getUsecondition() + "件可用";
                break;
        }
        return coupname;
    }

}
