package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 饿了么的商品 (act ele_goods_list). 营销页入口 19.
 */
public class ElemeGoodManageActivity extends MarketListActivity {

    @Override
    protected String title() {
        return "饿了么商品管理";
    }

    @Override
    protected Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params) {
        return service.getReEleme(act(params, "ele_goods_list"));
    }
}
