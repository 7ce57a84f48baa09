package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 会员营销: 卡快到期、余额不足、久未到店、生日的会员 (act member_market_list). 营销页入口 14.
 */
public class NewMemberMarketActivity extends MarketListActivity {

    @Override
    protected String title() {
        return "会员营销";
    }

    @Override
    protected Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params) {
        return service.getNewMember(act(params, "member_market_list"));
    }
}
