package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 平板主界面的个人中心 (标签 0, 左上角的头像): 账号与店铺的信息, 与手机的 NewPersonalCentersActivity 相同的内容.
 */
public class PersonalCenterFragment extends PadTabFragment {

    public PersonalCenterFragment() {
        pages.add(new Page("个人信息", "get_info_by_token", "truename", UserService::getNewReManager));
        pages.add(new Page("门店列表", "shop_list", "shopname", UserService::getNewReManager));
    }
}
