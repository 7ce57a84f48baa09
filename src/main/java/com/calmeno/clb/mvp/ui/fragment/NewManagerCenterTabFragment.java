package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.BookkeepingBookActivity;
import com.calmeno.clb.mvp.ui.activity.NewRecycledActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabAddShopActivity;

/**
 * 平板主界面的经营中心 (标签 8): 打印设置, 记账本, 新增门店, 回收站.
 */
public class NewManagerCenterTabFragment extends PadTabFragment {

    public NewManagerCenterTabFragment() {
        page("打印设置", NewTabPrintSettingFragment::newInstance);
        open("记账本", BookkeepingBookActivity.class);
        open("新增门店", NewTabAddShopActivity.class, "type", "0");
        open("回收站", NewRecycledActivity.class);
    }
}
