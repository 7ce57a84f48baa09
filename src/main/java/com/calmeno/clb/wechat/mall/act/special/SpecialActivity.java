package com.calmeno.clb.wechat.mall.act.special;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.ui.activity.MarketListActivity;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 商城满减活动 (act special_list). 营销页入口 6.
 */
public class SpecialActivity extends MarketListActivity {

    @Override
    protected String title() {
        return "满减活动";
    }

    @Override
    protected Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params) {
        return service.getReMall(act(params, "special_list"));
    }
}
