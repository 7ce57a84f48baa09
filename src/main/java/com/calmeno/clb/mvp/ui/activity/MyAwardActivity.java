package com.calmeno.clb.mvp.ui.activity;

/**
 * 我的中奖记录 of 推荐有礼 (RecommendActivity's tv_mine): the prizes the shop won, as 我的奖品 lists and claims them.
 */
public class MyAwardActivity extends InviteAwardActivity {
}
