package com.calmeno.clb.mvp.ui.fragment;

/**
 * 平板主界面的微信管理 (标签 5): 微商城的活体 (LivingPadFragment), 活体分类, 充值活动 (RechargePadFragment), 套餐 (SetmealPadFragment).
 */
public class MainWechatFragment extends PadTabFragment {

    public MainWechatFragment() {
        pages.add(new Page("活体", "living_list", "name"));
        pages.add(new Page("活体分类", "living_type_list", "name"));
        pages.add(new Page("充值活动", "recharge_list", "name"));
        pages.add(new Page("套餐", "gift_list", "name"));
    }
}
