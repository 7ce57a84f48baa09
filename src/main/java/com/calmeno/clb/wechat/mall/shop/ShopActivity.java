package com.calmeno.clb.wechat.mall.shop;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.ui.activity.MarketListActivity;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 微商城店铺设置: 营业时间、配送、运费等设置项 (act shop_config_list); VersionLimit 是店铺的版本权限. 营销页入口 4.
 */
public class ShopActivity extends MarketListActivity {

    @Override
    protected String title() {
        return "店铺设置";
    }

    @Override
    protected Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params) {
        return service.getReShopMall(act(params, "shop_config_list"));
    }
}
