package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 平板主界面的零售管理 (标签 6): 美团 (NewRetailMeiTuanActivity) 与饿了么 (NewRetailElmActivity) 的本店商品.
 */
public class NewRetailTabFragment extends PadTabFragment {

    public NewRetailTabFragment() {
        pages.add(new Page("美团", "local_list_app", "name", UserService::getReMeituan));
        pages.add(new Page("饿了么", "local_list", "name", UserService::getReEleme));
    }
}
