/*
 * Lists coupon promotions by filling in the hooks of NewActivityPackageListFragment. The hooks
 * supply the title, the act stem that the list and delete requests are built from, the
 * add/edit/detail screen, the permission codes, the Gson row type and the row binding. The base
 * class owns paging, the state filter and the clicks; this class only says what a coupon row holds
 * and how to show it. showCoupon is public and static, so it binds a coupon row without a fragment
 * instance.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewActivityCouponList;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityCouponActivity;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 优惠券: the coupons the shop gives its customers (act coupon_activity_list), in NewActivityCouponActivity on the
 * phone and as the pad's marketing page 1.
 */
public class NewActivityCouponFragment extends NewActivityPackageListFragment {

    @Override
    protected String title() {
        return "优惠券";
    }

    @Override
    protected String kind() {
        // The base class builds coupon_activity_list from this to load rows, and
        // delete_coupon_activity to remove one.
        return "coupon_activity";
    }

    @Override
    protected Class<? extends Activity> addScreen() {
        return AddNewActivityCouponActivity.class;
    }

    @Override
    protected String[] access() {
        // Add, edit and delete all check the same code, 203; the base class reads this array at
        // index 0, 1 and 2 for those three actions.
        return new String[]{"203", "203", "203"};
    }

    @Override
    protected Type rowType() {
        // Gson needs the full generic type to build NewActivityCouponList items, and the anonymous
        // TypeToken subclass keeps the type argument at run time.
        return new TypeToken<ArrayList<NewActivityCouponList>>() {
        }.getType();
    }

    @Override
    protected String idOf(Serializable item) {
        return ((NewActivityCouponList) item).getId();
    }

    @Override
    protected void convertRow(BaseViewHolder helper, Serializable row) {
        showCoupon(helper, (NewActivityCouponList) row);
    }

    /** A coupon's row: its value and name, its threshold and goods, its dates and state (also the coupon pickers'). */
    public static void showCoupon(BaseViewHolder helper, NewActivityCouponList item) {
        helper.setText(R.id.tv_title, "¥" + item.getPrice() + " " + item.getName());
        // An empty menkan, or one that parses to 0 such as "0.00", reads 无门槛, while "50" reads
        // 满¥50可用. When use_type is "1", 限 and the zhiding text follow.
        helper.setText(R.id.tv_menkan, (TextUtils.isEmpty(item.getMenkan()) || Double.parseDouble(item.getMenkan()) == 0 ? "无门槛" : "满¥" + item.getMenkan() + "可用")
                + ("1".equals(item.getUse_type()) ? "，限" + item.getZhiding() : ""));
        // valid_type "1" counts days from receipt instead of a date range: time_day 7 gives
        // 领取后7天内有效. This case always shows 进行中, whatever active_status holds.
        if ("1".equals(item.getValid_type())) {
            helper.setText(R.id.tv_date, "领取后" + item.getTime_day() + "天内有效");
            helper.setText(R.id.tv_state, "进行中");
        } else {
            // Any other valid_type goes through the shared begin/end and active_status formatter
            // of the base class.
            setDateAndState(helper, item.getBegin(), item.getEnd(), item.getActive_status());
        }
    }
}
