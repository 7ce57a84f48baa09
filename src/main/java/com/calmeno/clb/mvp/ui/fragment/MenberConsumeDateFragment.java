package com.calmeno.clb.mvp.ui.fragment;

/**
 * 会员 (MenbersNewFragment) 的 "按消费金额" 页: the members as JoinDateFragment lists them, the largest consume_amount first.
 */
public class MenberConsumeDateFragment extends JoinDateFragment {
    @Override
    protected int sort() {
        return 2;
    }

    @Override
    protected String order() {
        return "consume_amount";
    }
}
