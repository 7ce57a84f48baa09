package com.calmeno.clb.mvp.ui.fragment;

/**
 * 会员 (MenbersNewFragment) 的 "按消费次数" 页: the members as JoinDateFragment lists them, the largest consume_numbers first.
 */
public class MenberNumberFragment extends JoinDateFragment {
    @Override
    protected int sort() {
        return 3;
    }

    @Override
    protected String order() {
        return "consume_numbers";
    }
}
