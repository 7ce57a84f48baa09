package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 美团商品与本店商品的同步 (act syn_goods_list). 营销页入口 22.
 */
public class MeituanSynManagerActivity extends MarketListActivity {

    @Override
    protected String title() {
        return "美团同步管理";
    }

    @Override
    protected Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params) {
        return service.getReMeituan(act(params, "syn_goods_list"));
    }
}
