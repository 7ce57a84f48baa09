/*
 * Declares the management tab entries in display order from the constructor. page(...) takes a
 * fragment factory and open(...) takes an activity class with optional extra key, value pairs.
 * Nine entries are registered.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.BookkeepingBookActivity;
import com.calmeno.clb.mvp.ui.activity.MessageServiceActivity;
import com.calmeno.clb.mvp.ui.activity.NewPushSettingActivity;
import com.calmeno.clb.mvp.ui.activity.NewRecycledActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabAddShopActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabSysConfigEditActivity;
import com.calmeno.clb.mvp.ui.activity.StoreLayoutManagerActivity;

/**
 * 平板主界面的经营中心 (标签 8): 员工管理, 排班管理, 系统设置, 打印设置, 记账本, 新增门店, 回收站.
 */
public class NewManagerCenterTabFragment extends PadTabFragment {

    public NewManagerCenterTabFragment() {
        // Static newInstance factories stand in for the fragment constructors here, for both
        // pages.
        page("员工管理", NewTabManagerFragment::newInstance);
        open("排班管理", StoreLayoutManagerActivity.class);
        open("系统设置", NewTabSysConfigEditActivity.class);
        page("打印设置", NewTabPrintSettingFragment::newInstance);
        open("记账本", BookkeepingBookActivity.class);
        // The trailing pair reaches NewTabAddShopActivity as the intent extra "type" = "0".
        open("新增门店", NewTabAddShopActivity.class, "type", "0");
        open("回收站", NewRecycledActivity.class);
        // These last two entries come after 回收站, so their positions are 7 and 8.
        open("短信服务", MessageServiceActivity.class);
        open("推送设置", NewPushSettingActivity.class);
    }
}
