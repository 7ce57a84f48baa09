package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 消费满额送礼活动 (act gift_activity_list). 营销页入口 10.
 */
public class NewActivityGiftListActivity extends MarketListActivity {

    @Override
    protected String title() {
        return "满就送";
    }

    @Override
    protected Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params) {
        return service.getNewMember(act(params, "gift_activity_list"));
    }
}
