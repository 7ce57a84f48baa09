package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 美团门店的设置项 (act store_setting_list). 营销页入口 23.
 */
public class MeituanStoreSettingActivity extends MarketListActivity {

    @Override
    protected String title() {
        return "美团门店设置";
    }

    @Override
    protected Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params) {
        return service.getReMeituan(act(params, "store_setting_list"));
    }
}
