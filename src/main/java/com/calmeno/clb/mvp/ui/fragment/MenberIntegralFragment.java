package com.calmeno.clb.mvp.ui.fragment;

/**
 * 会员 (MenbersNewFragment) 的 "按剩余积分" 页: the members as JoinDateFragment lists them, the largest integral first.
 */
public class MenberIntegralFragment extends JoinDateFragment {
    @Override
    protected int sort() {
        return 4;
    }

    @Override
    protected String order() {
        return "integral";
    }
}
