package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 平板主界面的会员服务 (标签 4): 会员 (NewMemberTabFragment), 会员卡模板 (NewMemberCardModelTabFragment), 提醒 (NewTabRemindFragment).
 */
public class NewMemberCenterTabFragment extends PadTabFragment {

    public NewMemberCenterTabFragment() {
        pages.add(new Page("会员管理", "member_list", "truename", UserService::getNewMember));
        pages.add(new Page("会员卡", "card_model_list", "name", UserService::getNewMember));
        pages.add(new Page("提醒", "remind_list", "content", UserService::getNewMember));
    }
}
