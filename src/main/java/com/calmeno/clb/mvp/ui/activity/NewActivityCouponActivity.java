package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 店铺给顾客的优惠券活动 (act coupon_activity_list). 营销页入口 9.
 */
public class NewActivityCouponActivity extends MarketListActivity {

    @Override
    protected String title() {
        return "优惠券";
    }

    @Override
    protected Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params) {
        return service.getNewMember(act(params, "coupon_activity_list"));
    }
}
