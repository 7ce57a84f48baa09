package com.calmeno.clb.wechat.mall.goods;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.ui.activity.MarketListActivity;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 微商城商品管理: 上架在线商城的商品 (act goods_list). 营销页入口 1.
 */
public class GoodsManagerActivity extends MarketListActivity {

    @Override
    protected String title() {
        return "商品管理";
    }

    @Override
    protected Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params) {
        return service.getReMall(act(params, "goods_list"));
    }
}
