package com.calmeno.clb.wechat.mall.wechat;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.ui.activity.MarketListActivity;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 公众号: 商城绑定的微信公众号 (act wechat_list). 营销页入口 5.
 */
public class WechatActivity extends MarketListActivity {

    @Override
    protected String title() {
        return "公众号";
    }

    @Override
    protected Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params) {
        return service.getReMall(act(params, "wechat_list"));
    }
}
