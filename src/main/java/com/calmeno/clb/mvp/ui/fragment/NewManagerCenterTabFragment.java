package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 平板主界面的经营中心 (标签 8): 员工 (NewTabManagerFragment), 岗位 (NewTabGroupManagerActivity), 打印设置 (NewTabPrintSettingFragment).
 */
public class NewManagerCenterTabFragment extends PadTabFragment {

    public NewManagerCenterTabFragment() {
        pages.add(new Page("员工管理", "manager_list", "truename", UserService::getNewReManager));
        pages.add(new Page("岗位管理", "manager_group_list", "name", UserService::getNewReManager));
        pages.add(new Page("打印设置", "get_base_tickets_info", "name", UserService::getReConfig));
    }
}
