package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 饿了么的订单 (act ele_order_list). 营销页入口 18.
 */
public class ElemeOrderManageActivity extends MarketListActivity {

    @Override
    protected String title() {
        return "饿了么订单管理";
    }

    @Override
    protected Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params) {
        return service.getReEleme(act(params, "ele_order_list"));
    }
}
