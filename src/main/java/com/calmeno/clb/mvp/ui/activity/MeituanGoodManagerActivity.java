package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 美团外卖的商品 (act mt_goods_list). 营销页入口 16/21.
 */
public class MeituanGoodManagerActivity extends MarketListActivity {

    @Override
    protected String title() {
        return "美团商品管理";
    }

    @Override
    protected Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params) {
        return service.getReMeituan(act(params, "mt_goods_list"));
    }
}
