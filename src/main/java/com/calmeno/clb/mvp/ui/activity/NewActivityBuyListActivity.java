package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 加价换购活动 (act buy_activity_list). 营销页入口 11.
 */
public class NewActivityBuyListActivity extends MarketListActivity {

    @Override
    protected String title() {
        return "换购活动";
    }

    @Override
    protected Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params) {
        return service.getNewMember(act(params, "buy_activity_list"));
    }
}
