package com.calmeno.clb.mvp.ui.fragment;

import java.util.HashMap;

/**
 * 平板主界面的微信管理 (标签 5): 微商城的活体 (LivingPadFragment), 活体分类, 充值活动 (RechargePadFragment), 套餐 (SetmealPadFragment).
 */
public class MainWechatFragment extends PadTabFragment {

    public MainWechatFragment() {
        pages.add(new Page("活体", "living_list", "name", (service, map) -> service.getReMallLiving(new HashMap<String, Object>(map))));
        pages.add(new Page("活体分类", "living_type_list", "name", (service, map) -> service.getReLiving(new HashMap<String, Object>(map))));
        pages.add(new Page("充值活动", "recharge_list", "name", (service, map) -> service.getReMallRecharge(new HashMap<String, Object>(map))));
        pages.add(new Page("套餐", "gift_list", "name", (service, map) -> service.getReMallGift(new HashMap<String, Object>(map))));
    }
}
