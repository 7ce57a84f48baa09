package com.calmeno.clb.wechat.mall.act.group;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.ui.activity.MarketListActivity;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 商城拼团活动 (act group_list). 营销页入口 7.
 */
public class GroupActivity extends MarketListActivity {

    @Override
    protected String title() {
        return "拼团活动";
    }

    @Override
    protected Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params) {
        return service.getReMall(act(params, "group_list"));
    }
}
