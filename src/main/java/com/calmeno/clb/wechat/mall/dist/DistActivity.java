package com.calmeno.clb.wechat.mall.dist;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.ui.activity.MarketListActivity;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 一件代发: 商城代发的商品 (act distribution_goods_list). 营销页入口 3.
 */
public class DistActivity extends MarketListActivity {

    @Override
    protected String title() {
        return "一件代发";
    }

    @Override
    protected Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params) {
        return service.getReDistributionMall(act(params, "distribution_goods_list"));
    }
}
