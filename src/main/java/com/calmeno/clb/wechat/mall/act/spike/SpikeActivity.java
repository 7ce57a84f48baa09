package com.calmeno.clb.wechat.mall.act.spike;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.ui.activity.MarketListActivity;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 商城秒杀活动 (act spike_list). 营销页入口 8.
 */
public class SpikeActivity extends MarketListActivity {

    @Override
    protected String title() {
        return "秒杀活动";
    }

    @Override
    protected Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params) {
        return service.getReMall(act(params, "spike_list"));
    }
}
