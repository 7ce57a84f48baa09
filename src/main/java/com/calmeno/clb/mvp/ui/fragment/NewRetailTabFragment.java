/*
 * Declares the retail tab of the tablet main screen. Its constructor registers, in this order, one
 * page built by NewStoreMarketingFragment::newInstance and six entries bound to activity classes,
 * through the PadTabFragment helpers page and open.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.ElemeBindActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanBindActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanGoodManagerActivity;
import com.calmeno.clb.mvp.ui.activity.NewMemberMarketActivity;
import com.calmeno.clb.mvp.ui.activity.NewRetailElmActivity;
import com.calmeno.clb.mvp.ui.activity.NewRetailMeiTuanActivity;

/**
 * 平板主界面的零售管理 (标签 6): 营销活动 (优惠券, 赠送, 换购, 组合), 会员营销, 美团外卖 (订单与绑定管理的平板页), 美团商品, 饿了么外卖 (订单与商品的平板页), 饿了么绑定.
 */
public class NewRetailTabFragment extends PadTabFragment {

    public NewRetailTabFragment() {
        page("营销活动", NewStoreMarketingFragment::newInstance);
        // open is given only a label and an activity class, with no extras.
        open("会员营销", NewMemberMarketActivity.class);
        open("美团外卖", NewRetailMeiTuanActivity.class);
        open("美团商品", MeituanGoodManagerActivity.class);
        open("美团绑定", MeituanBindActivity.class);
        open("饿了么外卖", NewRetailElmActivity.class);
        open("饿了么绑定", ElemeBindActivity.class);
    }
}
