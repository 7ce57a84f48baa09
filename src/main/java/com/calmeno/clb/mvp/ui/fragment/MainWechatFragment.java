/*
 * Sets up the pad's WeChat management tab as three pages with their own fragments and eight
 * entries that open activities.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.wechat.mall.act.group.GroupActivity;
import com.calmeno.clb.wechat.mall.act.special.SpecialActivity;
import com.calmeno.clb.wechat.mall.act.spike.SpikeActivity;
import com.calmeno.clb.wechat.mall.dist.DistActivity;
import com.calmeno.clb.wechat.mall.goods.GoodsManagerActivity;
import com.calmeno.clb.wechat.mall.mvp.ui.fragment.LivingPadFragment;
import com.calmeno.clb.wechat.mall.mvp.ui.fragment.RechargePadFragment;
import com.calmeno.clb.wechat.mall.mvp.ui.fragment.SetmealPadFragment;
import com.calmeno.clb.wechat.mall.order.OrderActivity;
import com.calmeno.clb.wechat.mall.shop.ShopActivity;
import com.calmeno.clb.wechat.mall.wechat.WechatActivity;

/**
 * 平板主界面的微信管理 (标签 5): 微商城的活体, 充值活动, 套餐, 商品, 订单, 配置, 公众号, 一件代发和促销活动.
 */
public class MainWechatFragment extends PadTabFragment {

    public MainWechatFragment() {
        // page takes a fragment factory, so each page's fragment is made only through newInstance.
        page("活体", LivingPadFragment::newInstance);
        page("充值活动", RechargePadFragment::newInstance);
        page("套餐", SetmealPadFragment::newInstance);
        // open takes an activity class; these eight entries lead to separate screens.
        open("商品管理", GoodsManagerActivity.class);
        open("线上订单", OrderActivity.class);
        open("商城配置", ShopActivity.class);
        open("公众号", WechatActivity.class);
        open("一件代发", DistActivity.class);
        open("满减满送", SpecialActivity.class);
        open("拼单团购", GroupActivity.class);
        open("限时秒杀", SpikeActivity.class);
    }
}
