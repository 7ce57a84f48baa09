package com.calmeno.clb.wechat.mall.order;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.ui.activity.MarketListActivity;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 微商城订单: 顾客在线上商城下的订单 (act order_list). 营销页入口 2.
 */
public class OrderActivity extends MarketListActivity {

    @Override
    protected String title() {
        return "订单管理";
    }

    @Override
    protected Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params) {
        return service.getOnLineOrderlist(act(params, "order_list"));
    }
}
